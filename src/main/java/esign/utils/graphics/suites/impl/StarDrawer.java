/*
 * Fills a five-pointed star in the current color, sized by the box width; the seal is ignored.
 */
package esign.utils.graphics.suites.impl;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.seal.OfficialSealCentral;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class StarDrawer implements ShapeDrawer {

	@Override
	public void draw(Graphics2D g2d, int x, int y, int width, int height) throws FormattedException {
		// Centre and radius both come from the width: a 40-wide box gives centre (x+20, y+20) and
		// radius 20.
		this.fillStar(g2d, x + width / 2, y + width / 2, width / 2);
	}

	@Override
	public void setSeal(OfficialSealCentral texture) {
		;
	}

	private void fillStar(Graphics2D g2, int x0, int y0, int r) {

		int xLeft, xRight, xLeftInner, xRightInner;
		int y1, y2, y3;
		int xCenterRight;

		// Tips lie on that circle at the top, 72 degrees either side of the top, and 36 degrees
		// either side of the bottom.
		xLeft = (int) (x0 - Math.sin(Math.PI * 2 / 5) * r);
		xRight = (int) (x0 + Math.sin(Math.PI * 2 / 5) * r);
		xLeftInner = (int) (x0 - Math.sin(Math.PI / 5) * r);
		xRightInner = (int) (x0 + Math.sin(Math.PI / 5) * r);
		y1 = y0 - r;
		y2 = (int) (y0 - Math.cos(Math.PI * 2 / 5) * r);
		y3 = (int) (y0 + Math.cos(Math.PI / 5) * r);
		xCenterRight = (int) (x0 + Math.cos(Math.PI * 2 / 5) * Math.tan(Math.PI / 5) * r);

		// The two polygons share the inner point (xCenterRight, y2) on the line through the upper
		// side tips.
		Polygon left = new Polygon();
		Polygon right = new Polygon();
		left.addPoint(xLeft, y2);
		left.addPoint(xRightInner, y3);
		left.addPoint(xCenterRight, y2);
		right.addPoint(x0, y1);
		right.addPoint(xCenterRight, y2);
		right.addPoint(xRight, y2);
		right.addPoint(xLeftInner, y3);
		g2.fillPolygon(left);
		g2.fillPolygon(right);
	}
}
