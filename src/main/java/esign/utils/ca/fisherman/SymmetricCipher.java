/*
 * Builds a fresh javax.crypto Cipher on each call from a key, a mode name and a padding flag, then
 * runs a single doFinal to encrypt or decrypt.
 */
package esign.utils.ca.fisherman;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加解密, 提供者名称为空时使用默认JCE提供者
 */
public class SymmetricCipher {

    private final String provider;

    public SymmetricCipher(String provider) {
        this.provider = provider;
    }

    /**
     * @param key            密钥字节
     * @param transformation 算法, 如 AES/CBC/PKCS5Padding, 取其首段为密钥算法
     */
    public SecretKey generateKey(byte[] key, String transformation) {
        // The key bytes are wrapped as given; a length the algorithm rejects fails only later, at
        // cipher init.
        return new SecretKeySpec(key, transformation.split("/")[0]);
    }

    public byte[] encrypt(SecretKey key, String mode, boolean padding, byte[] data, byte[] iv)
            throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE, key, mode, padding, iv).doFinal(data);
    }

    public byte[] decrypt(SecretKey key, String mode, boolean padding, byte[] data, byte[] iv)
            throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, key, mode, padding, iv).doFinal(data);
    }

    private Cipher cipher(int opmode, SecretKey key, String mode, boolean padding, byte[] iv)
            throws GeneralSecurityException {
        // An AES key with mode CBC and padding true gives AES/CBC/PKCS5Padding. With padding false
        // the data must be a whole number of blocks, or doFinal fails.
        String transformation = key.getAlgorithm() + "/" + mode + "/" + (padding ? "PKCS5Padding" : "NoPadding");
        Cipher cipher = (provider == null || provider.trim().isEmpty())
                ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
        if (iv == null) {
            // Key-only init suits ECB; decrypting in a mode that needs an IV then fails with a
            // GeneralSecurityException.
            cipher.init(opmode, key);
        } else {
            cipher.init(opmode, key, new IvParameterSpec(iv));
        }
        return cipher;
    }
}
