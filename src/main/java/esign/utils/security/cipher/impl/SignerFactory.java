package esign.utils.security.cipher.impl;

import esign.utils.exception.FormattedException;

/**
 * Produces a Signer; both provider enums return bound implementations of it.
 */
public interface SignerFactory {
    Signer createSigner() throws FormattedException;
}
