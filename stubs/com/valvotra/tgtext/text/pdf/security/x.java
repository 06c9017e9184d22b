/*
 * STAND-IN for the maker's iText-style signing API: x builds a detached PKCS#7/CMS signature over a
 * precomputed digest, handing the work on to OpenPDF's PdfPKCS7.
 */
package com.valvotra.tgtext.text.pdf.security;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Calendar;
import java.util.Collection;

import com.lowagie.text.pdf.PdfPKCS7;

public class x {

    private final PdfPKCS7 pkcs7;

    public x(PrivateKey key, Certificate[] chain, String hashAlgorithm, String provider, n digest, boolean hasRsaData)
            throws GeneralSecurityException {
        pkcs7 = new PdfPKCS7(key, chain, null, hashAlgorithm, provider, hasRsaData);
    }

    /** the authenticated attributes to sign, for a digest of the content */
    public byte[] a(byte[] digest, Calendar signingTime, byte[] ocsp, Collection<byte[]> crls,
            MakeSignature.CryptoStandard standard) {
        return pkcs7.getAuthenticatedAttributeBytes(digest, signingTime, ocsp);
    }

    /** sets the signature made outside over the authenticated attributes */
    public void a(byte[] signature, byte[] rsaData, String encryptionAlgorithm) {
        pkcs7.setExternalDigest(signature, rsaData, encryptionAlgorithm);
    }

    /** the encoded detached CMS, with a time-stamp token over the signature when a client is given */
    public byte[] a(byte[] digest, Calendar signingTime, ag tsaClient, byte[] ocsp, Collection<byte[]> crls,
            MakeSignature.CryptoStandard standard) {
        return pkcs7.getEncodedPKCS7(digest, signingTime, tsaClient, ocsp);
    }
}
