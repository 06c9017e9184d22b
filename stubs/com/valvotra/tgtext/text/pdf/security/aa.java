/*
 * STAND-IN for the maker's iText-style signing API: aa is the external signature over a private
 * key, signing with the JCA signature <hash>with<key algorithm> of the named provider.
 */
package com.valvotra.tgtext.text.pdf.security;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

public class aa implements o {

    private final PrivateKey key;
    private final String hashAlgorithm;
    private final String provider;

    public aa(PrivateKey key, String hashAlgorithm, String provider) {
        this.key = key;
        this.hashAlgorithm = hashAlgorithm;
        this.provider = provider;
    }

    @Override
    public String a() {
        return hashAlgorithm;
    }

    @Override
    public byte[] a(byte[] message) throws GeneralSecurityException {
        String algorithm = hashAlgorithm.replace("-", "") + "with" + b();
        Signature signature = provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        signature.initSign(key);
        signature.update(message);
        return signature.sign();
    }

    @Override
    public String b() {
        return key.getAlgorithm();
    }
}
