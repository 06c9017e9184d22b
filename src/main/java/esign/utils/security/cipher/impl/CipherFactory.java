package esign.utils.security.cipher.impl;

import esign.utils.exception.FormattedException;

/**
 * Supplies new CipherEngine instances; CipherProvider's constants implement it.
 */
public interface CipherFactory {
    CipherEngine create() throws FormattedException;
}
