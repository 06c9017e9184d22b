/*
 * STAND-IN for the maker's iText-style signing API (com.valvotra.tgtext.text.pdf.security), which
 * cannot be had. ag is the time-stamp client a caller hands to the CMS builder: OpenPDF's TSAClient
 * under the short name (OpenPDF's TSAClientBouncyCastle is one).
 */
package com.valvotra.tgtext.text.pdf.security;

import com.lowagie.text.pdf.TSAClient;

public interface ag extends TSAClient {
}
