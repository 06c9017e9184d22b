/*
 * Draws a text string on a canvas, either in one call at its baseline point or character by
 * character when a real character width or height is set. copyFrom copies the text, position and
 * size after the inherited style.
 */
package esign.utils.graphics.suites;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.TextCharacter;
import esign.utils.graphics.impl.Renderable;

import java.awt.Graphics2D;

public class PlainText extends TextCharacter implements Renderable {

	private String text;

	/**
	 * Specified coordinate of text baseline start point
	 *
	 */
	private int x;
	private int y;

	private int height;
	private int width;

	public void copyFrom(PlainText that) {
		super.copyFrom(that);
		this.setText(that.getText());
		this.setX(that.getX());
		this.setY(that.getY());
		this.setHeight(that.getHeight());
		this.setWidth(that.getWidth());
	}

	@Override
	public void render(Graphics2D g2d, Integer width, Integer height) throws FormattedException {

		g2d.setFont(this.getFont().getAwtFont(this.getSize()));
		g2d.setColor(this.getColor().getAwtColor());
		// With no fixed character size the font lays out the whole string itself.
		if (null == this.getRealHeight() && null == this.getRealWidth()) {
			g2d.drawString(text, x, y);
			return;
		}

		char[] chars = text.toCharArray();
		for (int i = 0; i < text.length(); ++i) {
			this.setCharacter(chars[i]);
			// Each character's offset is the font width of the preceding prefix, or i times the
			// fixed width; with width 12 the third character starts at x + 24.
			int advance = null == this.getRealWidth() ? g2d.getFontMetrics().stringWidth(text.substring(0, i)) : i * this.getRealWidth();
			this.drawAt(this.x + advance, this.y, g2d);
		}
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

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
