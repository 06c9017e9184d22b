/*
 * Extends plain text with a revision mode that places it inside the box given by x and width.
 * render goes through drawRevised, which moves x and reuses the plain drawing or spreads
 * characters across the width; measure and applyBounds let a layout read the natural size and hand
 * back a width and baseline.
 */
package esign.utils.graphics.suites;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.impl.Bounds;
import esign.utils.graphics.impl.Component;
import esign.utils.graphics.paragraph.TextRevision;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class RevisedText extends PlainText implements Component {

	private TextRevision revision;

	public void copyRevisionFrom(RevisedText that) {
		super.copyFrom(that);
		this.setRevision(that.getRevision());
	}

	@Override
	public void render(Graphics2D g2d, Integer sealWidth, Integer sealHeight) throws FormattedException {
		this.drawRevised(g2d, sealWidth, sealHeight);
	}

	public TextRevision getRevision() {
		return revision;
	}

	public void setRevision(TextRevision textRevision) {
		this.revision = textRevision;
	}

	private int measureWidth(Graphics g) {
		if (null == this.getRealWidth()) {
			Font font = this.getFont().getAwtFont(this.getSize());
			return g.getFontMetrics(font).stringWidth(this.getText());
		} else {
			return this.getRealWidth() * this.getText().length();
		}
	}

	private int measureCharWidth(Graphics g) {
		if (null == this.getRealWidth()) {
			Font font = this.getFont().getAwtFont(this.getSize());
			// Average character width: the whole string's width divided by its length, truncated
			// to an integer.
			return g.getFontMetrics(font).stringWidth(this.getText()) / this.getText().length();
		} else {
			return this.getRealWidth();
		}
	}

	private int measureHeight(Graphics g) {
		if (null == this.getRealHeight()) {
			Font font = this.getFont().getAwtFont(this.getSize());
			return g.getFontMetrics(font).getHeight();
		} else {
			return this.getRealHeight();
		}
	}

	private int centeredX(Graphics2D g) {
		// Box width 200 and text width 120 give x + 40.
		return getX() + (getWidth() - this.measureWidth(g)) / 2;
	}

	@Override
	public Bounds measure(Graphics g) {
		return new Bounds(null, null, this.measureWidth(g), this.measureHeight(g));
	}

	@Override
	public void applyBounds(Bounds r) {
		if (null != r.getWidth()) {
			this.setWidth(r.getWidth());
		}
		if (null != r.getY()) {
			this.setY(r.getY());
		}
	}

	public void drawRevised(Graphics2D g2d, Integer sealWidth, Integer sealHeight) throws FormattedException {

		if (TextRevision.NONE.equals(revision)) {
			super.render(g2d, sealWidth, sealHeight);
			return;
		}

		// The centred x is stored into the text before the plain drawing reads it.
		if (TextRevision.CENTERED.equals(revision)) {
			this.setX(this.centeredX(g2d));
			super.render(g2d, sealWidth, sealHeight);
			return;
		}

		/**
		 * use normal font rendering if only one text character is provided.
		 */
		if (1 == this.getText().length()) {
			this.setX(this.getX() + this.getWidth() / 2);
			super.render(g2d, sealWidth, sealHeight);
			return;
		}

		// This path skips super.render, so font and color are set here.
		g2d.setFont(this.getFont().getAwtFont(this.getSize()));
		g2d.setColor(this.getColor().getAwtColor());

		int count = this.getText().length();
		// Gaps put the last character's left edge at x + width - charWidth: width 200, char width
		// 20 and 4 characters give gaps of 60, drawing at x, x+60, x+120 and x+180. A null or any
		// other revision also takes this path.
		float space = (float) (getWidth() - measureCharWidth(g2d)) / (count - 1);

		char[] chars = this.getText().toCharArray();
		for (int i = 0; i < chars.length; ++i) {
			float x = i * space + getX();
			this.setCharacter(chars[i]);
			this.drawAt(x, this.getY(),  g2d);
		}
	}
}
