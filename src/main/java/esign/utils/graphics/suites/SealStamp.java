/*
 * Paints a seal figure into a box placed on the canvas, using the seal's own drawer in the chosen
 * color. Nothing is drawn until a seal is set, and the color stays red unless a non-null one is
 * given.
 */
package esign.utils.graphics.suites;

import esign.utils.constant.type.Color;
import esign.utils.exception.FormattedException;
import esign.utils.graphics.impl.Placement;
import esign.utils.graphics.impl.Renderable;
import esign.utils.graphics.seal.OfficialSealCentral;

import java.awt.Graphics2D;

public class SealStamp implements Renderable {

	private OfficialSealCentral seal;
	private Integer x;
	private Integer y;
	private Integer width;
	private Integer height;
	private Color color = Color.RED;  /* default as RED */

	@Override
	public void render(Graphics2D g2d, Integer canvasWidth, Integer canvasHeight) throws FormattedException {

		if (null == this.seal) {
			return;
		}

		// Only the position comes from the placement; the drawer gets the raw width and height,
		// which must be set because they are unboxed to int.
		Placement selfPlacement = new Placement(this.getX(), this.getY(),
				this.getWidth(), this.getHeight(), canvasWidth, canvasHeight);

		// The color is set before drawing so shape drawers fill with it.
		g2d.setColor(this.getColor().getAwtColor());
		seal.getDrawer().draw(g2d, selfPlacement.getX(), selfPlacement.getY(), width, height);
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

	public OfficialSealCentral getSeal() {
		return seal;
	}

	public void setSeal(OfficialSealCentral texture) {
		this.seal = texture;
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
