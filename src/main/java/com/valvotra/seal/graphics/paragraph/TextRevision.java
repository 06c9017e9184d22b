/*
 * Three named text revision modes: centered, equidistant and none.
 */
package com.valvotra.seal.graphics.paragraph;

public enum TextRevision {

	CENTERED,
	
	EQUIDISTANT,
	
	NONE,

}
