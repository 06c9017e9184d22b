/*
 * Turns key text into key objects. pretreat strips the PEM marker lines and whitespace. The
 * generate methods expect already decoded bytes and build a PKCS#8 private key or an X.509 public
 * key with the given KeyFactory.
 */
package esign.utils.security;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * 密钥工具
 */
public class KeyUtils {

    /**
     * 去掉PEM的首尾行和空白, 留下Base64正文
     */
    public static String pretreat(String key) {
        // The marker pattern covers any upper-case label, so "-----BEGIN PUBLIC
        // KEY-----\nAB\nCD\n-----END PUBLIC KEY-----" becomes "ABCD".
        return key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
    }

    public static PrivateKey generatePrivateKey(KeyFactory keyFactory, byte[] key) throws InvalidKeySpecException {
        return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(key));
    }

    public static PublicKey generatePublicKey(KeyFactory keyFactory, byte[] key) throws InvalidKeySpecException {
        return keyFactory.generatePublic(new X509EncodedKeySpec(key));
    }
}
