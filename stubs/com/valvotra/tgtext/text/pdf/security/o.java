/*
 * STAND-IN for the maker's iText-style signing API: o is an external signature, one that signs
 * the authenticated attributes outside the CMS builder.
 */
package com.valvotra.tgtext.text.pdf.security;

import java.security.GeneralSecurityException;

public interface o {

    /** the hash algorithm name, e.g. SHA-256 */
    String a();

    /** signs the message */
    byte[] a(byte[] message) throws GeneralSecurityException;

    /** the encryption algorithm name, e.g. RSA */
    String b();
}
