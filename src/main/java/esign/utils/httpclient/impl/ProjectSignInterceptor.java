/*
 * Signs outgoing request bodies and, optionally, checks signatures on response bodies for one
 * project credential. The constructor copies the project id, the algorithm and both keys from the
 * credential. It then registers the instance as both request and response handler on its own
 * inherited HttpConfig. Before sending, prepareEntity adds the project id, a fixed mode, the
 * algorithm label and a signature computed over the entity's full content. On response, onResponse
 * requires the signature header, decodes it and verifies it against the received bytes. Both
 * directions build a Signer on each call through createSigner.
 */
package esign.utils.httpclient.impl;

import esign.utils.asserts.Assertions;
import esign.utils.coding.Coder;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.httpclient.RequestEntityHandler;
import esign.utils.httpclient.ResponseHandler;
import esign.utils.httpclient.ctrl.AccessSignAlg;
import esign.utils.security.cipher.AsymmetricSignerProviderFactory;
import esign.utils.security.cipher.MacSignerProviderFactory;
import esign.utils.security.cipher.impl.SignerFactory;
import esign.utils.security.cipher.impl.Signer;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpMessage;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProjectSignInterceptor extends HttpConfig
        implements
        RequestEntityHandler, ResponseHandler{
    /**
     * Header names written on every request; the signature header name is also the one read back
     * from responses.
     */
    private static final String projectIdHeader = "X-valvotra-project-id";
    private static final String modeHeader = "X-valvotra-mode";
    private static final String signatureHeader = "X-valvotra-signature";
    private static final String signatureAlgHeader = "X-valvotra-signature-algorithm";

    private static final Logger logger = LoggerFactory.getLogger(ProjectSignInterceptor.class);

    private String projectId;
    private AccessSignAlg signAlg;
    private String signSecret;
    private String verifySecret;
    /**
     * When false, onResponse returns at once, so unsigned or wrongly signed responses pass.
     */
    private boolean verifyEnabled;

    public ProjectSignInterceptor(ProjectCredential projectAccesser) {
        // Response verification is on unless the two-argument constructor is given false.
        this(projectAccesser, true);
    }

    public ProjectSignInterceptor(ProjectCredential projectAccesser, boolean verify) {
        this.projectId = projectAccesser.getProjectId();
        this.signAlg = projectAccesser.getSignAlg();
        // The private key signs requests and the public key checks responses; with HMAC each
        // string is handed to the MAC signer as its key.
        this.signSecret = projectAccesser.getPrivateKey();
        this.verifySecret = projectAccesser.getPublicKey();
        this.verifyEnabled = verify;

        // The config being configured and this interceptor are the same object, so the handlers
        // are in place as soon as construction ends.
        registerRequestHandler(this);
        registerResponseHandler(this);
    }

    private static String signStream(AccessSignAlg signAlg, String secret, InputStream in) throws FormattedException {
        byte[] origin;
        try {
            // Reads the entire content into one byte array before signing; any read failure is
            // logged and rethrown as CODE_1000001.
            origin = StreamUtils.readBytes(in);
        }catch (Exception e){
            logger.error("read data form stream failed.",e);
            throw  ErrorCodes.CODE_1000001.newException(e);
        }
        return sign(origin,signAlg,secret);
    }

    private static String sign(byte[] stream,AccessSignAlg signAlg,String secret) throws IllegalStateException, FormattedException {
        byte[] signature = createSigner(signAlg,secret).sign(stream);
        // encode signature
        return Coder.BINARY.encode(signature);
    }

    private static boolean verify(byte[] stream,AccessSignAlg signAlg,String secret,byte[] signature) throws IllegalStateException, FormattedException {
        return createSigner(signAlg,secret).verify(stream,signature);
    }

    private static Signer createSigner(AccessSignAlg signAlg,String secret) throws FormattedException {
        SignerFactory factory;
        // Only HMAC-SHA256 is matched explicitly; any other value, in this enum only ALG_RSA,
        // selects RSA with SHA-1 digests.
        if (signAlg.equals(AccessSignAlg.ALG_HMAC_SHA256)) {
            factory = MacSignerProviderFactory.HMAC.factory(DigestAlgorithmModel.SHA256);
        } else {
            factory = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA1);
        }

        // setKey returns the signer itself, so this chain yields a signer already keyed with the
        // given secret.
        return factory.createSigner().setKey(secret);
    }

    @Override
    public void onResponse(HttpResponse response, byte[] data) throws FormattedException {
        if(!verifyEnabled){
            return;
        }
        Header header;
        // A response lacking the signature header fails with CODE_200201 before any verification
        // is tried.
        Assertions.requireNotNull(header = response.getFirstHeader(signatureHeader), ErrorCodes.CODE_200201.newException());
        byte[] signature = Coder.BINARY.decode(header.getValue());
        // Verification runs over the byte array passed to this handler, so it must be the exact
        // body bytes; a mismatch raises CODE_200105.
        if(!verify(data,signAlg,verifySecret,signature)){
            logger.error("verify failed.");
            throw ErrorCodes.CODE_200105.newException();
        }
    }

    @Override
    public void prepareEntity(HttpMessage method, HttpEntity entity) throws FormattedException {
        method.addHeader(projectIdHeader,projectId);
        // The mode header is always the literal value package.
        method.addHeader(modeHeader,"package");
        method.addHeader(signatureAlgHeader,signAlg.disc());
        try {
            // getContent may throw UnsupportedOperationException or IOException; both map to
            // CODE_1000001, the same code signStream uses for read failures.
            method.addHeader(signatureHeader, signStream(signAlg, signSecret, entity.getContent()));
        }catch (UnsupportedOperationException e){
            logger.error("get content failed.",e);
            throw ErrorCodes.CODE_1000001.newException(e);
        }catch (IOException e){
            logger.error("get content failed.",e);
            throw ErrorCodes.CODE_1000001.newException(e);
        }
    }

}
