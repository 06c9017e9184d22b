package esign.sign.utils.security;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import esign.sign.utils.security.sm.EcPoint;
import esign.sign.utils.security.sm.EsECPointCompressionFlag;
import esign.sign.utils.security.sm.LengthHolder;
import esign.sign.utils.security.sm.LongBytes;
import esign.sign.utils.security.sm.PrimeCurve;
import esign.sign.utils.security.sm.SM3Digest;
import esign.utils.Base64Utils;
import esign.utils.exception.FormattedException;
import esign.utils.security.cipher.AsymmetricSignerProviderFactory;
import esign.utils.security.cipher.CipherProvider;
import esign.utils.security.cipher.MacSignerProviderFactory;
import esign.utils.security.cipher.impl.CipherEngine;
import esign.utils.security.cipher.impl.Signer;
import esign.utils.security.model.AsymmetricAlgorithmModel;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.provider.DigestProivder;
import esign.utils.security.provider.Provider;
import esign.utils.security.provider.SecurityProvider;
import esign.utils.security.provider.SignerProivder;
import esign.utils.security.tsa.TsaClient;
import esign.utils.security.tsa.TsaResult;
import standin.TsaServer;

/** Jobs J17-J24 (crypto part), J21 digests, J22 timestamps. */
class CryptoTest {

    static TsaServer tsa;
    static KeyPair rsa;

    @BeforeAll
    static void start() throws Exception {
        tsa = new TsaServer(0);
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        rsa = kpg.generateKeyPair();
    }

    @AfterAll
    static void stop() {
        tsa.stop();
    }

    @Test
    void symmetricRoundTrip() throws Exception {
        CryptoUtil util = new CryptoUtil();
        byte[] key = "0123456789abcdef".getBytes(), iv = "1111111111111111".getBytes();
        byte[] data = "a message longer than one block".getBytes();
        byte[] enc = util.encryptSymmetric("AES/CBC/PKCS5Padding", key, data, iv);
        Cipher jdk = Cipher.getInstance("AES/CBC/PKCS5Padding");
        jdk.init(Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(iv));
        assertArrayEquals(data, jdk.doFinal(enc));
        assertArrayEquals(data, util.decryptSymmetric("AES/CBC/PKCS5Padding", key, enc, iv));
        assertNull(util.decryptSymmetric("AES/CBC/PKCS5Padding", "fedcba9876543210".getBytes(), enc, iv));
    }

    @Test
    void rsaKeyPairRawSignatureAndDnField() throws Exception {
        CryptoUtil util = new CryptoUtil();
        assertNotNull(util.generateRsaKeyPair());
        byte[] sig = CryptoUtil.sign(util.getPrivateKey().getEncoded(), "data".getBytes(), "SHA256withRSA");
        Signature v = Signature.getInstance("SHA256withRSA");
        v.initVerify(util.getPublicKey());
        v.update("data".getBytes());
        assertTrue(v.verify(sig));
        assertEquals("Acme", CryptoUtil.getDnField("CN=Tom, O=Acme, C=CN", "O"));
    }

    @Test
    void signersAndCiphers() throws Exception {
        Provider.BC.install();
        assertNotNull(SecurityProvider.Default.factory());
        String pem = "-----BEGIN PRIVATE KEY-----\n" + Base64Utils.encode(rsa.getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----";
        byte[] data = "payload".getBytes();
        Signer signer = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA256).createSigner().setKey(pem);
        byte[] sig = signer.sign(data);
        Signer verifier = AsymmetricSignerProviderFactory.RSA.factory(DigestAlgorithmModel.SHA256).createSigner()
                .setKey(rsa.getPublic().getEncoded());
        assertTrue(verifier.verify(data, sig));
        assertFalse(verifier.verify("other".getBytes(), sig));

        Signer hmac = MacSignerProviderFactory.HMAC.factory(DigestAlgorithmModel.SHA256).createSigner().setKey("k".getBytes());
        byte[] mac = hmac.sign(data);
        assertEquals(32, mac.length);
        assertTrue(hmac.verify(data, mac));
        assertFalse(hmac.verify(data, new byte[32]));

        Signature s = SignerProivder.from(AsymmetricAlgorithmModel.RSA).signer(DigestAlgorithmModel.SHA1, rsa.getPrivate().getEncoded());
        s.update(data);
        Signature jv = SignerProivder.from(AsymmetricAlgorithmModel.RSA).verifier(DigestAlgorithmModel.SHA1, rsa.getPublic().getEncoded());
        jv.update(data);
        assertTrue(jv.verify(s.sign()));
        assertEquals(200101, assertThrows(FormattedException.class,
                () -> SignerProivder.from(AsymmetricAlgorithmModel.RSA).signer(DigestAlgorithmModel.SHA1, new byte[] {1, 2})).getCode());

        byte[] big = new byte[400];
        Arrays.fill(big, (byte) 7);
        CipherEngine enc = CipherProvider.RSA.create().init(rsa.getPublic());
        byte[] ct = enc.encrypt(big);
        assertTrue(ct.length >= 512);
        assertArrayEquals(big, CipherProvider.RSA.create().init(rsa.getPrivate()).decrypt(ct));
    }

    @Test
    void digests() throws Exception {
        byte[] sha = MessageDigest.getInstance("SHA-256").digest("abc".getBytes());
        assertArrayEquals(sha, MessageDigestUtil.INSTANCE.digest("abc".getBytes(), DigestProivder.SHA256));
        assertEquals(Base64Utils.encode(sha), MessageDigestUtil.INSTANCE.digestB64("abc".getBytes(), DigestProivder.SHA256));
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
                MessageDigestUtil.INSTANCE.digest("abc".getBytes(), DigestProivder.MD5, esign.utils.coding.Coder.BINARY));
    }

    @Test
    void sm3AndPrimeCurve() throws Throwable {
        assertEquals("66C7F0F462EEEDD9D1F2D46BDC10E4E24167C4875CF2F7A2297DA02B8F4BA8E0", LongBytes.toHex(SM3Digest.digest("abc".getBytes())));
        assertEquals("DEBE9FF92275B8A138604889C18E5A4D6FDB70E5387E5765293DCBA39C0C5732",
                LongBytes.toHex(SM3Digest.digest("abcd".repeat(16).getBytes())));
        byte[] z = "shared".getBytes();
        byte[] counter1 = Arrays.copyOf(z, z.length + 4);
        counter1[counter1.length - 1] = 1;
        assertArrayEquals(SM3Digest.digest(counter1), LongBytes.deriveKey(z, 32));

        BigInteger p = new BigInteger("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF", 16);
        BigInteger a = new BigInteger("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC", 16);
        BigInteger b = new BigInteger("28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93", 16);
        BigInteger n = new BigInteger("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123", 16);
        PrimeCurve curve = new PrimeCurve(p, a, b);
        EcPoint g = curve.createPoint(new BigInteger("32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7", 16),
                new BigInteger("BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0", 16), false);
        assertTrue(g.multiply(n).isInfinity());
        assertEquals(g.twice(), g.add(g));
        EcPoint k = g.multiply(BigInteger.valueOf(12345));
        for (EsECPointCompressionFlag flag : EsECPointCompressionFlag.values()) {
            byte[] enc = k.getEncoded(flag);
            assertEquals(k, curve.decodePoint(enc, 0, new LengthHolder()), flag.toString());
        }
        assertEquals(65, k.getEncoded(EsECPointCompressionFlag.None).length);
        assertTrue(k.add(k.negate()).isInfinity());
    }

    @Test
    void timestampsFromTheStandIn() throws Exception {
        byte[] imprint = MessageDigest.getInstance("SHA-1").digest("document".getBytes(StandardCharsets.UTF_8));
        TsaResult<String> result;
        try (ServerSocket silent = new ServerSocket(0)) {
            TsaClient<String> client = new TsaClient<String>(List.of("http://127.0.0.1:1/dead",
                    "http://127.0.0.1:" + silent.getLocalPort() + "/tsa", "http://127.0.0.1:" + tsa.port() + "/tsa"), url -> url, null, null);
            result = assertTimeoutPreemptively(Duration.ofSeconds(60), () -> client.requestTimestamp(imprint));
        }
        assertTrue(result.getTsa().endsWith(tsa.port() + "/tsa"));
        assertTrue(TsaClient.verifyTimestamp(imprint, result.getData()));
        byte[] damaged = result.getData().clone();
        damaged[damaged.length - 1] ^= 1;
        assertFalse(TsaClient.verifyTimestamp(imprint, damaged));
        byte[] other = MessageDigest.getInstance("SHA-1").digest("other".getBytes());
        assertFalse(TsaClient.verifyTimestamp(other, result.getData()));
        TsaClient<String> dead = new TsaClient<String>("http://127.0.0.1:1/dead", url -> url, null, null);
        assertEquals(200058, assertThrows(FormattedException.class, () -> dead.requestTimestamp(imprint)).getCode());
        TsaClient<String> none = new TsaClient<String>(List.<String>of(), url -> url, null, null);
        assertEquals(200057, assertThrows(FormattedException.class, () -> none.requestTimestamp(imprint)).getCode());
    }
}
