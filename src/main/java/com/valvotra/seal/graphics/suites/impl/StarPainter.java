/*
 * Fills a five-pointed star inscribed in a circle whose diameter is the given width, centred at (x
 * + width/2, y + width/2). The height argument is not used, and setCentral does nothing.
 */
package com.valvotra.seal.graphics.suites.impl;

import com.valvotra.seal.graphics.seal.OfficialSealCentral;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * 五角星类
 *
 */
public class StarPainter implements SuitePainter {

	@Override
	public void draw(Graphics2D g, int x, int y, int width, int height) throws FormattedException {
		drawStar(g, x + width / 2, y + width / 2, width / 2);
	}

	@Override
	public void setCentral(OfficialSealCentral central) {

	}

	/**
	 * The star is filled as two polygons, a triangle and a four-sided shape. Their points are the
	 * top tip at y - radius, the two side tips on line y2, the two bottom tips on line y3, and one
	 * inner crossing point xCenterRight on line y2. Each casts to int truncate toward zero.
	 */
	private void drawStar(Graphics2D g, int x, int y, int radius) {
		int xLeft = (int) (x - Math.sin(Math.PI * 2 / 5) * radius);
		int xRight = (int) (x + Math.sin(Math.PI * 2 / 5) * radius);
		int xLeftInner = (int) (x - Math.sin(Math.PI * 1 / 5) * radius);
		int xRightInner = (int) (x + Math.sin(Math.PI * 1 / 5) * radius);
		int y1 = y - radius;
		int y2 = (int) (y - Math.cos(Math.PI * 2 / 5) * radius);
		int y3 = (int) (y + Math.cos(Math.PI * 1 / 5) * radius);
		int xCenterRight = (int) (x + Math.cos(Math.PI * 2 / 5)
				* Math.tan(Math.PI * 1 / 5) * radius);

		Polygon left = new Polygon();
		Polygon right = new Polygon();
		left.addPoint(xLeft, y2);
		left.addPoint(xRightInner, y3);
		left.addPoint(xCenterRight, y2);

		right.addPoint(x, y1);
		right.addPoint(xCenterRight, y2);
		right.addPoint(xRight, y2);
		right.addPoint(xLeftInner, y3);

		g.fillPolygon(left);
		g.fillPolygon(right);
	}
}
