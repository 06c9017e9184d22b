/*
 * Signs data and PDF files with an encrypted RSA private key whose AES key is derived from a
 * certificate date. signPkcs7 builds CMS signed data through BouncyCastle, and signDataByP7 builds
 * it through the sgn object with the caller's hash algorithm; both return JSON with errCode, msg
 * and, on success, Base64 signData. For PDFs, doSign loads the document into the shared pdfSigner,
 * hashes its bytes with SHA-256, signs that digest through signDataByP7 and passes the result on
 * with a timestamp server URL. It keeps the output in signedBytes, which the public methods write
 * back over the input file.
 */
package esign.sign.utils.sign.impl;

import com.valvotra.tgpdfsign.sign.c;
import com.valvotra.tgpdfsign.sign.m;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.util.Store;
import com.valvotra.tgtext.text.pdf.security.MakeSignature;
import com.valvotra.tgtext.text.pdf.security.aa;
import com.valvotra.tgtext.text.pdf.security.ag;
import com.valvotra.tgtext.text.pdf.security.n;
import com.valvotra.tgtext.text.pdf.security.o;
import com.valvotra.tgtext.text.pdf.security.x;

import esign.sign.utils.security.CryptoUtil;
import esign.sign.utils.sign.SignService;
import esign.util.constant.ErrorCodes;
import esign.util.constant.SystemConstant;
import esign.utils.Base64Utils;
import esign.utils.StringUtil;
import esign.utils.exception.FormattedException;
import esign.utils.security.provider.Provider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignServiceImpl implements SignService {

    private final static Logger LOGGER = LoggerFactory.getLogger(SignServiceImpl.class);

    /**
     * IV string whose bytes are passed to every AES/CBC key decryption in decryptPrivateKey.
     */
    private static String iv = "1111111111111111";

    /**
     * Reused by every doSign call and by the keyword lookup, so a loaded document stays until the
     * next load, and concurrent calls on one instance share it.
     */
    private c pdfSigner = new c();

    /**
     * Document bytes from the last successful doSign; the public PDF methods write them to the
     * file, and the keyword loop feeds them into the next signature.
     */
    private byte[] signedBytes;

    /**
     * Most recently built signature object, returned by getSignature.
     */
    private com.valvotra.tgpdfsign.signature.b signature;

    static {
        // Runs once at class load, before any code here asks for the provider named "BC".
        Provider.BC.install();
    }

    @Override
    public JSONObject signPkcs7(final Date certDate, final String priKey, final String cert, final String content) {
        String msg = null;
        int errCode = 0;
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] contentBytes = Base64Utils.decode(content);
            byte[] prikeyBytes = decryptPrivateKey(Base64Utils.decode(priKey), certDate);
            byte[] signResult = null;
            if ((signResult = getPkcs7Signature(contentBytes, prikeyBytes, Base64Utils.decode(cert))) != null) {
                jsonObject.put("signData", Base64Utils.encode(signResult));
            } else {
                errCode = 10000;
                msg = "获取pkcs7的签名失败";
            }
        } catch (Exception e) {
            LOGGER.error("pkcs7SignData failed.", e);
            errCode = 10000;
            msg = e.getMessage();
        }
        jsonObject.put("errCode", errCode);
        // On success msg is ErrorCodes' text for code 0; an exception message that is itself null
        // also falls back to the text for 10000.
        jsonObject.put("msg", msg == null ? ErrorCodes.getMessage(errCode) : msg);

        return jsonObject;
    }

    @Override
    public JSONObject signDataByP7(final byte[] plaintxt, final byte[] keybytes, final byte[] certbytes, final Date certDate,
        final String hashalg, final ag tsaClient) {
        int errCode = 0;
        String msg = null;
        JSONObject jsonObject = new JSONObject();
        try {
            InputStream fi = new ByteArrayInputStream(certbytes);
            Certificate cert = null;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Parses every certificate in the bytes and keeps only the last one, so with a chain
            // the last entry is used; empty bytes leave cert null.
            while (fi.available() > 0) {
                cert = cf.generateCertificate(fi);
            }
            // The decrypted bytes must form a PKCS#8 RSA key; any failure from here on is caught
            // and reported as code 10000.
            byte[] prikey = decryptPrivateKey(keybytes, certDate);

            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(prikey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

            o externalSignature = new aa(priKey, hashalg, "BC");
            n externalDigest = new com.valvotra.tgtext.text.pdf.security.a();

            x sgn = new x(null, new Certificate[] {cert}, externalSignature.a(), null, externalDigest, false);
            Calendar cal = Calendar.getInstance();
            // The bytes from this first pass go to externalSignature.a, whose result is handed
            // back to sgn before the second pass produces the encoded output with tsaClient.
            byte[] sh = sgn.a(plaintxt, cal, null, null, MakeSignature.CryptoStandard.CMS);
            byte[] extSignature = externalSignature.a(sh);
            sgn.a(extSignature, null, externalSignature.b());
            byte[] encodedSig = sgn.a(plaintxt, cal, tsaClient, null, null, MakeSignature.CryptoStandard.CMS);
            jsonObject.put("signData", Base64Utils.encode(encodedSig));
        } catch (Exception ex) {
            LOGGER.error("signDataByP7 failed.", ex);
            errCode = 10000;
            msg = ex.getMessage();
        }
        jsonObject.put("errCode", errCode);
        jsonObject.put("msg", msg == null ? ErrorCodes.getMessage(errCode) : msg);
        return jsonObject;
    }

    /**
     * Builds CMS signed data with SHA256withRSA, includes the certificate and encapsulates the
     * message (generate's true flag), and returns it DER-encoded; after logging any failure it
     * returns null.
     */
    private byte[] getPkcs7Signature(final byte[] message, final byte[] prikey, final byte[] certbytes) {
        try {
            InputStream fi = new ByteArrayInputStream(certbytes);
            Certificate cert = null;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            while (fi.available() > 0) {
                cert = cf.generateCertificate(fi);
            }
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(prikey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey pKey = keyFactory.generatePrivate(pkcs8KeySpec);

            List<Certificate> certList = new ArrayList<Certificate>();
            certList.add(cert);

            Store certs = new JcaCertStore(certList);

            CMSSignedDataGenerator gen = new CMSSignedDataGenerator();

            JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("BC")
                .setDirectSignature(true);
            gen.addSignerInfoGenerator(builder.build("SHA256withRSA", pKey, (X509Certificate) cert));

            gen.addCertificates(certs);

            CMSTypedData msg = new CMSProcessableByteArray(message);
            CMSSignedData s = gen.generate(msg, true);

            return s.toASN1Structure().getEncoded("DER");
        } catch (Exception ex) {
            LOGGER.error("getPkcs7Signature failed.", ex);
        }
        return null;
    }

    @Override
    final public int signPdf(final File signFile, final String sesealData, final String priKey, final String cert, final String certId,
          final Date certCreateDate, int signType, final String posPage, final float posX, final float posY, final m wm) {
      // Null TSA arguments make doSign fall back to SystemConstant.tsaUrl.
      return signPdf(signFile, sesealData, priKey, cert, certId, certCreateDate,
          signType, posPage, posX, posY, wm, null, null);
    }

    @Override
    final public int signPdf(final File signFile, final String sesealData, final String priKey, final String cert, final String certId,
            final Date certCreateDate, int signType, final String posPage, final float posX, final float posY, final m wm,
            final String tsaUrl, final List<String> bkTsaUrls) {

        int errCode = 0;
        try {
            // Create a signature instance
            signature = new com.valvotra.tgpdfsign.signature.b(signType, posPage, posX, posY);
            signature.f(cert);
            signature.b("ValvoTra");
            signature.d(certId.toString());
            signature.g(sesealData);
            signature.a(wm);
            // Sign PDF file
            if ((errCode = doSign(signature, priKey, cert, certCreateDate, signFile.getPath(), null, tsaUrl, bkTsaUrls)) == 0) {
                FileOutputStream fos = new FileOutputStream(signFile);
                fos.write(signedBytes);
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a file write error, becomes 10000; the stack trace goes to
            // standard error rather than to the logger.
            errCode = 10000;
        }
        return errCode;
    }

    @Override
    final public int signPdfByKeyword(final File signFile, final String key, final float posX, final float posY,
          final String sesealData, final String priKey,
          final String cert, final String certId, final Date certCreateDate, final m wm) {
        // Null TSA arguments, as in the short signPdf.
        return signPdfByKeyword(signFile, key, posX, posY, sesealData, priKey, cert, certId, certCreateDate, wm, null, null);
    }

    @Override
    final public int signPdfByKeyword(final File signFile, final String key, final float posX, final float posY,
            final String sesealData, final String priKey, final String cert, final String certId, final Date certCreateDate,
            final m wm, final String tsaUrl, final List<String> bkTsaUrls) {
        int errCode = 0;
        try {
            // Loads the file for the keyword lookup; a blank result from pdfSigner.d fails the
            // call with 5145.
            if ((errCode = pdfSigner.a(signFile.getPath(), "")) == 0) {
                String keyPos;
                if (StringUtil.isBlank(keyPos = pdfSigner.d(key))) {
                    errCode = 5145;
                } else {
                    // Keyword positions are "page,x,y" entries separated by '|'
                    String[] pos = keyPos.split("\\|");
                    // Cleared so the loop can tell the first successful signature from later ones.
                    signedBytes = null;
                    for (int i = 0; i < pos.length; i++) {
                        String[] loc = pos[i].trim().split(",");
                        // Entries that do not split into exactly three parts are skipped; a
                        // non-numeric coordinate throws and ends in 10000.
                        if (loc.length != 3) continue;
                        // Each signature uses signType 1 and the found position shifted by posX
                        // and posY: entry "2,100,200" with posX 10 and posY -5 gives page "2" at
                        // (110, 195).
                        signature = new com.valvotra.tgpdfsign.signature.b(1, loc[0], Float.parseFloat(loc[1]) + posX,
                            Float.parseFloat(loc[2]) + posY);
                        signature.f(cert);
                        signature.b("ValvoTra");
                        signature.d(certId.toString());
                        signature.g(sesealData);
                        signature.a(wm);
                        // The first signature starts from the file on disk and each later one from
                        // the previous signedBytes, so all positions end up in one document.
                        if (signedBytes == null) {
                            errCode = doSign(signature, priKey, cert, certCreateDate, signFile.getPath(), null, tsaUrl, bkTsaUrls);
                        } else {
                            errCode = doSign(signature, priKey, cert, certCreateDate, null, signedBytes, tsaUrl, bkTsaUrls);
                        }
                        // Stops at the first failed signature; the file is then not written, even
                        // if earlier positions were signed.
                        if (errCode != 0) break;
                    }
                    // No entry produced signed bytes, for example when every entry was malformed.
                    if (signedBytes == null) errCode = 5145;
                }
            }
            if (errCode == 0) {
                FileOutputStream fos = new FileOutputStream(signFile);
                fos.write(signedBytes);
                fos.close();
            }
        } catch (Exception ex) {
            LOGGER.error("key word sign failed.", ex);
            errCode = 10000;
        }
        return errCode;
    }

    /**
     * Each pdfSigner step runs only while errCode is still 0, and the first nonzero code is
     * returned; the key and certificate arrive Base64-encoded.
     */
    private int doSign(final com.valvotra.tgpdfsign.signature.b sign, final String priKey, final String cert, final Date certCreateDate,
                       final String signFile, final byte[] filebytes, final String tsaUrl, final List<String> bkTsaUrls)
            throws NoSuchAlgorithmException, FormattedException {

        int errCode = 0;
        // Sets a JVM-wide JAXP property that selects the JDK's built-in DocumentBuilderFactory; it
        // applies to every later DocumentBuilderFactory.newInstance call in the process, not only
        // here.
        System.setProperty("javax.xml.parsers.DocumentBuilderFactory",
                "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");

        // A non-blank path wins over filebytes; with neither, no load runs and pdfSigner keeps
        // whatever document it already held.
        if (!StringUtil.isBlank(signFile)) {
            errCode = pdfSigner.a(signFile, "");
        } else if (filebytes != null) {
            errCode = pdfSigner.a(filebytes);
        }
        if (errCode == 0) {
            errCode = pdfSigner.c(sign.q());
        }
        if (errCode == 0) {
            errCode = pdfSigner.f();
        }
        if (errCode == 0) {
            byte[] result;
            // Hash PDF byte contents
            {
                byte[] fileContentBytes = pdfSigner.m();
                // The 32-byte digest of pdfSigner.m()'s bytes, not the document, is what
                // signDataByP7 signs below.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(fileContentBytes);
                result = md.digest();
            }
            // Update signature info (hash, sign)
            {
                sign.j(Base64Utils.encode(result));
                // The digest is signed with hash algorithm SHA-256 and no timestamp client, and
                // the key is decrypted with certCreateDate.
                JSONObject obj = this.signDataByP7(result, Base64Utils.decode(priKey), Base64Utils.decode(cert), certCreateDate, "SHA-256",
                        null);

                // Returns at once with signDataByP7's code and skips the steps below, so
                // signedBytes keeps its previous value.
                if (0 != obj.getInt("errCode")) {
                    return obj.getInt("errCode");
                }

                sign.i(obj.getString("signData"));
            }
            // Update timestamp or not
            if (StringUtil.isBlank(tsaUrl)) {
                // A blank tsaUrl uses SystemConstant.tsaUrl with no backup URLs; otherwise
                // bkTsaUrls go along with tsaUrl.
                errCode = pdfSigner.a(sign.n(), sign.o(), SystemConstant.tsaUrl);
            } else {
                errCode = pdfSigner.a(sign.n(), sign.o(), tsaUrl, bkTsaUrls);
            }
        }
        // Only a fully successful run replaces signedBytes; after a failure the previous document
        // bytes remain.
        if (errCode == 0) {
            sign.h(pdfSigner.k());
            signedBytes = pdfSigner.j();
        }
        return errCode;
    }

    @Override
    public com.valvotra.tgpdfsign.signature.b getSignature() {
        return signature;
    }

    public void setSignature(final com.valvotra.tgpdfsign.signature.b signature) {
        this.signature = signature;
    }

    /**
     * The AES key text is the date as yyyyMMdd followed by eight '0' characters, formatted in the
     * default time zone. Returns the first non-null result from decryptSymmetric, or null once all
     * three day offsets have failed.
     */
    public byte[] decryptPrivateKey(final byte[] encKeyData, final Date pwd) {
        CryptoUtil cryptoUtil = new CryptoUtil();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd00000000");
        Calendar calendar = Calendar.getInstance();
        // Try the given day first, then the day after and the day before
        for (int i : new int[] {0, 1, -1}) {
            // Reset to pwd on each pass, so each offset applies to the original day rather than
            // adding to the previous one.
            calendar.setTime(pwd);
            calendar.add(Calendar.DATE, i);
            String key = sdf.format(calendar.getTime());
            // The key is the formatted string's default-charset bytes; the string is 16 characters
            // long, which gives a 128-bit AES key in a single-byte charset.
            byte[] decKeyData = cryptoUtil.decryptSymmetric("AES/CBC/PKCS5Padding", key.getBytes(), encKeyData, iv.getBytes());
            if (decKeyData != null) {
                return decKeyData;
            }
            LOGGER.error("decrypt secutiry key with key failed. day offset:{}", i);
        }
        LOGGER.error("decrypt security key failed.");
        return null;

    }

}
