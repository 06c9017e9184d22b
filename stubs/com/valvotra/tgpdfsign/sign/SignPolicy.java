/*
 * STAND-IN for the maker's PDF signing engine (com.valvotra.tgpdfsign): how a seal is placed.
 * Single: one page at a point; Multi: each page listed; Edges: a seam seal split across the right
 * edges of all pages; Key: at a point found for a keyword, as Single.
 */
package com.valvotra.tgpdfsign.sign;

public enum SignPolicy {
    Single, Multi, Edges, Key
}
