package esign.utils.graphics.suites;

import esign.utils.graphics.impl.Placement;
import esign.utils.graphics.suites.impl.AbstractShape;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

public class OvalSeal extends AbstractShape {

	@Override
	public void render(Graphics2D g2d, Integer seal_width, Integer seal_height) {
		Placement selfPlacement = new Placement(this.getPadding(), this.getOffsetX(),
				this.getContentWidth(), this.getContentHeight(), seal_width, seal_height);
		g2d.setColor(this.getColor().getAwtColor());
		g2d.setStroke(new BasicStroke(this.getBorder()));
		g2d.drawOval(selfPlacement.getX(), selfPlacement.getY(),
				this.getContentWidth(), this.getContentHeight());
	}
}
