package esign.utils.graphics.suites.impl;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.seal.OfficialSealCentral;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class StarDrawer implements ShapeDrawer {

	@Override
	public void draw(Graphics2D g2d, int x, int y, int width, int height) throws FormattedException {
		this.fillStar(g2d, x + width / 2, y + width / 2, width / 2);
	}

	@Override
	public void setSeal(OfficialSealCentral texture) {
		;
	}

	private void fillStar(Graphics2D g2, int x0, int y0, int r) {

		int x2, x3, x4, x5;
		int y1, y2, y4;
		int b2;

		// angles of 72 and 36 degrees in radians
		x2 = (int) (x0 - Math.sin(1.2566370614359172) * r);
		x3 = (int) (x0 + Math.sin(1.2566370614359172) * r);
		x4 = (int) (x0 - Math.sin(0.6283185307179586) * r);
		x5 = (int) (x0 + Math.sin(0.6283185307179586) * r);
		y1 = y0 - r;
		y2 = (int) (y0 - Math.cos(1.2566370614359172) * r);
		y4 = (int) (y0 + Math.cos(0.6283185307179586) * r);
		b2 = (int) (x0 + Math.cos(1.2566370614359172) * Math.tan(0.6283185307179586) * r);

		Polygon p1 = new Polygon();
		Polygon p2 = new Polygon();
		p1.addPoint(x2, y2);
		p1.addPoint(x5, y4);
		p1.addPoint(b2, y2);
		p2.addPoint(x0, y1);
		p2.addPoint(b2, y2);
		p2.addPoint(x3, y2);
		p2.addPoint(x4, y4);
		g2.fillPolygon(p1);
		g2.fillPolygon(p2);
	}
}
