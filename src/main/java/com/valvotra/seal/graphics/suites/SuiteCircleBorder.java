/*
 * Strokes an ellipse outline sized by the inherited width and height, each already reduced by the
 * border thickness, at a position Placement works out from the stored coordinates and the canvas
 * size.
 */
package com.valvotra.seal.graphics.suites;

import com.valvotra.seal.graphics.impl.Placement;
import com.valvotra.seal.graphics.suites.impl.SuiteRangeBorder;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

/**
 * 定制圆形文章边框类信息等
 * 
 **/
public class SuiteCircleBorder extends SuiteRangeBorder {

	@Override
	public void draw(Graphics2D g, Integer canvasWidth, Integer canvasHeight) {

		Placement placement = new Placement(getX(), getY(), getWidth(), getHeight(), canvasWidth, canvasHeight);

		g.setColor(getColor().getAwtColor());
		g.setStroke(new BasicStroke(getBorder()));
		g.drawOval(placement.resolveX(), placement.resolveY(), getWidth(), getHeight());

	}

}
