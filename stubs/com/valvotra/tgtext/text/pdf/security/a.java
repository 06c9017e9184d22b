/*
 * STAND-IN for the maker's iText-style signing API: a is the external digest (BouncyCastle's in the
 * original), handed to the CMS builder x.
 */
package com.valvotra.tgtext.text.pdf.security;

public class a implements n {
}
