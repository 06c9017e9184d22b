/*
 * Draws a rectangular outline whose stroke is as thick as the border and reports its layout size.
 * The content-size overrides cancel the inherited border subtraction: width 100 and border 4 give
 * content 100, a drawn rectangle 104 wide and a measured width of 108.
 */
package esign.utils.graphics.suites;

import esign.utils.graphics.impl.Bounds;
import esign.utils.graphics.impl.Component;
import esign.utils.graphics.impl.Placement;
import esign.utils.graphics.suites.impl.AbstractShape;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class BorderedRect extends AbstractShape implements Component {

	@Override
	public void render(Graphics2D g2d, Integer sealWidth, Integer sealHeight) {
		if (0 == this.getBorder()) {
			return;
		}

		Placement selfPlacement = new Placement(this.getX(), this.getY(),
				this.getContentWidth() + this.getBorder(), this.getContentHeight() + this.getBorder(),
				sealWidth, sealHeight);

		// A stroke is centred on its path, so shifting by half the border puts the line's outer
		// edge at the placed corner.
		double offsetX = this.getBorder() / 2f;
		double offsetY = this.getBorder() / 2f;
		g2d.translate(offsetX, offsetY);
		g2d.setColor(this.getColor().getAwtColor());
		g2d.setStroke(new BasicStroke(this.getBorder()));
		g2d.drawRect(selfPlacement.getX(), selfPlacement.getY(),
				this.getContentWidth() + this.getBorder(), this.getContentHeight() + this.getBorder());
		g2d.translate(-offsetX, -offsetY);
	}

	@Override
	public Bounds measure(Graphics g) {
		return new Bounds(this.getX(), this.getY(),
				this.getContentWidth() + (this.getBorder() << 1), this.getContentHeight() + (this.getBorder() << 1));
	}

	@Override
	public Integer getContentWidth() {
		return super.getContentWidth() + this.getBorder();
	}

	@Override
	public Integer getContentHeight() {
		return super.getContentHeight() + this.getBorder();
	}

	@Override
	public void applyBounds(Bounds r) {
		if (null != r.getWidth()) {
			this.setWidth(r.getWidth());
		}
		// Height only grows: content height equals the stored height here, so a smaller requested
		// height is ignored.
		if (null != r.getHeight() && r.getHeight() > this.getContentHeight()) {
			this.setHeight(r.getHeight());
		}
	}
}
