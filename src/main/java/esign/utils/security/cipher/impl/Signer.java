package esign.utils.security.cipher.impl;

import esign.utils.exception.FormattedException;

/**
 * Contract for signing and verifying digested bytes. setKey accepts the key as a String or as
 * bytes and returns the signer for chaining.
 */
public interface Signer {
    Signer setKey(String key) throws FormattedException;

    Signer setKey(byte[] key) throws FormattedException;

    byte[] sign(byte[] digested) throws FormattedException;

    boolean verify(byte[] digested, byte[] sign) throws FormattedException;
}
