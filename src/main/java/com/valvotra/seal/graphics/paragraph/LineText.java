/*
 * Holds the text lines and the color used to fill a paragraph template, and can report the
 * character count of its longest line.
 */
package com.valvotra.seal.graphics.paragraph;

import esign.utils.asserts.Assertions;
import esign.utils.constant.type.Color;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import org.apache.commons.lang.ArrayUtils;

public class LineText {
	
	private String[] lines;
	
	private Color color;

	public String[] getLines() {
		return lines;
	}

	public void setLines(String... lines) {
		this.lines = lines;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
	
	/**
	 * Fails with error 1000022 when lines is null or empty. Otherwise it scans every line and
	 * keeps the largest length, so {"ab", "abcd"} gives 4.
	 */
	public int maxLineLength() throws FormattedException {
		Assertions.requireTrue(!ArrayUtils.isEmpty(lines), ErrorFactory.CODE_1000022.newException("lines"));
		int max = -1;
		for (String line : lines) {
			if (line.length() > max) {
				max = line.length();
			}
		}
		return max;
	}
}
