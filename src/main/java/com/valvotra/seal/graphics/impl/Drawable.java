/*
 * Contract for anything that paints itself onto a graphics context sized to a page.
 */
package com.valvotra.seal.graphics.impl;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;

/**
 * 用于绘制实例
 */
public interface Drawable {
	
	void draw(Graphics2D g, Integer pageWidth, Integer pageHeight) throws FormattedException;
}
