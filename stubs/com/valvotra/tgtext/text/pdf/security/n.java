/*
 * STAND-IN for the maker's iText-style signing API: n marks the external digest handed to the
 * CMS builder x; the builder (OpenPDF's PdfPKCS7) makes its own digests, so it calls nothing on it.
 */
package com.valvotra.tgtext.text.pdf.security;

public interface n {
}
