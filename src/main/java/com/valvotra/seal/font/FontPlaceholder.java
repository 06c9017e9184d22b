/*
 * Empty public class in the font package, with no members or behaviour.
 */
package com.valvotra.seal.font;

public class FontPlaceholder {
}
