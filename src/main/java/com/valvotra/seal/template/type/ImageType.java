/*
 * Common contract for seal shape enums: type() returns the shape's descriptive string.
 */
package com.valvotra.seal.template.type;

public interface ImageType {
	public String type();
}
