/*
 * Draws one line of text with the inherited font, size and colour at a stored baseline position.
 * cloneFrom first copies the superclass state through super.cloneFrom, then this class's five
 * fields.
 */
package com.valvotra.seal.graphics.suites;

import com.valvotra.seal.graphics.GraphicsTextFont;
import com.valvotra.seal.graphics.impl.Drawable;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;

/**
 * 单行文字: 文字内容与位置, (x, y) 为文字基线起点
 */
public class GraphicsText extends GraphicsTextFont implements Drawable {

	private String text;

	private int x;
	private int y;

	/**
	 * Width and height are only stored and copied; draw never reads them.
	 */
	private int width;
	private int height;

	public void cloneFrom(GraphicsText that) {
		super.cloneFrom(that);
		this.setText(that.getText());
		this.setX(that.getX());
		this.setY(that.getY());
		this.setWidth(that.getWidth());
		this.setHeight(that.getHeight());
	}

	/**
	 * The page size arguments are ignored: text is placed purely by x and y, so an absolute
	 * baseline must be set before drawing.
	 */
	@Override
	public void draw(Graphics2D g, Integer pageWidth, Integer pageHeight) throws FormattedException {
		g.setFont(getFont().getAwtFont(getFontSize()));
		g.setColor(getColor().getAwtColor());
		g.drawString(text, x, y);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
