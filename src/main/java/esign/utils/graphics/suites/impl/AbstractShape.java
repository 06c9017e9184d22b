/*
 * Base for shapes placed by x and y with a size whose content part excludes the border inherited
 * from the seal border style.
 */
package esign.utils.graphics.suites.impl;

import esign.utils.graphics.SealBorder;
import esign.utils.graphics.impl.Renderable;

public abstract class AbstractShape extends SealBorder implements Renderable {

	private Integer x;
	private Integer y;

	private Integer width;
	private Integer height;

	public void copyShapeFrom(AbstractShape that) {
		super.copyFrom(that);
		this.setX(that.getX());
		this.setY(that.getY());
		// Raw fields are copied rather than content sizes, so subclass overrides such as
		// BorderedRect's cannot change the copied size.
		this.setWidth(that.width);
		this.setHeight(that.height);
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

	/**
	 * Width without the border.
	 */
	public Integer getContentWidth() {
		// Width 100 with border 4 gives 96.
		return this.width - this.getBorder();
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	/**
	 * Height without the border.
	 */
	public Integer getContentHeight() {
		return this.height - this.getBorder();
	}

	public void setHeight(Integer height) {
		this.height = height;
	}
}
