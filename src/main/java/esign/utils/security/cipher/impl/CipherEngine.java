/*
 * Contract for a keyed cipher engine. init and setIv return the engine so they can be chained
 * before encrypt or decrypt. Each operation also has a variant that takes a ProgressCallback.
 */
package esign.utils.security.cipher.impl;

import esign.utils.exception.FormattedException;
import esign.utils.security.cipher.ProgressCallback;

import java.security.Key;

public interface CipherEngine {

    public CipherEngine init(Key key) throws FormattedException;

    public CipherEngine setIv(byte[] iv) throws FormattedException;

    /**
     * encrypt a array
     */
    byte[] encrypt(byte[] plaintext) throws FormattedException;

    /**
     * encrypt a array
     */
    byte[] encrypt(byte[] plaintext, ProgressCallback progress) throws FormattedException;

    /**
     * decrypt a array
     */
    byte[] decrypt(byte[] ciphertext) throws FormattedException;

    byte[] decrypt(byte[] ciphertext, ProgressCallback progress) throws FormattedException;
}
