/*
 * Draws the seal's central pattern in a single colour. Placement resolves the position from the
 * stored x, y and size together with the canvas size, and the pattern's own drawer paints it
 * there.
 */
package com.valvotra.seal.graphics.suites;

import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.impl.Placement;
import com.valvotra.seal.graphics.seal.OfficialSealCentral;

import esign.utils.constant.type.Color;
import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;

/**
 * 印章中心图案
 */
public class SuiteTexture implements Drawable {

	private OfficialSealCentral texture;
	private Integer x;
	private Integer y;
	private Integer width;
	private Integer height;
	/**
	 * Never null, since setColor discards null; draw relies on this when it calls getAwtColor.
	 */
	private Color color = Color.RED;  /* default as RED */

	@Override
	public void draw(Graphics2D g, Integer canvasWidth, Integer canvasHeight) throws FormattedException {

		// With no pattern set, drawing does nothing and raises no error.
		if (null == this.texture) {
			return;
		}

		Placement placement = new Placement(this.getX(), this.getY(),
				this.getWidth(), this.getHeight(), canvasWidth, canvasHeight);

		// The colour is set on the shared Graphics before the drawer runs and is left set
		// afterwards.
		g.setColor(this.getColor().getAwtColor());
		texture.getDrawer().draw(g, placement.resolveX(), placement.resolveY(), width, height);
	}

	public Integer getX() {
		return x;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public OfficialSealCentral getTexture() {
		return texture;
	}

	public void setTexture(OfficialSealCentral texture) {
		this.texture = texture;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		if (null == color) {
			return;
		}
		this.color = color;
	}
}
