/*
 * STAND-IN for the maker's iText-style signing API: the CMS standards a signature is built in.
 */
package com.valvotra.tgtext.text.pdf.security;

public class MakeSignature {

    public enum CryptoStandard {
        CMS
    }
}
