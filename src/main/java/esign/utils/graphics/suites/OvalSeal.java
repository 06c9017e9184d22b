/*
 * Strokes an ellipse at a position resolved against the seal size, in the shape's color, with a
 * stroke as thick as its border.
 */
package esign.utils.graphics.suites;

import esign.utils.graphics.impl.Placement;
import esign.utils.graphics.suites.impl.AbstractShape;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

public class OvalSeal extends AbstractShape {

	@Override
	public void render(Graphics2D g2d, Integer sealWidth, Integer sealHeight) {
		Placement selfPlacement = new Placement(this.getX(), this.getY(),
				this.getContentWidth(), this.getContentHeight(), sealWidth, sealHeight);
		g2d.setColor(this.getColor().getAwtColor());
		g2d.setStroke(new BasicStroke(this.getBorder()));
		// The ellipse spans the set size minus the border.
		g2d.drawOval(selfPlacement.getX(), selfPlacement.getY(),
				this.getContentWidth(), this.getContentHeight());
	}
}
