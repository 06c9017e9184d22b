package esign.utils.graphics.suites.impl;

import esign.utils.graphics.SealBorder;
import esign.utils.graphics.impl.Renderable;

public abstract class AbstractShape extends SealBorder implements Renderable {

	private Integer padding;
	private Integer offsetX;

	private Integer width;
	private Integer height;

	public void copyShapeFrom(AbstractShape that) {
		super.copyFrom(that);
		this.setPadding(that.getPadding());
		this.setOffsetX(that.getOffsetX());
		this.setWidth(that.width);
		this.setHeight(that.height);
	}

	public Integer getPadding() {
		return padding;
	}

	public void setPadding(Integer x) {
		this.padding = x;
	}

	public Integer getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(Integer y) {
		this.offsetX = y;
	}

	/**
	 * Width without the border.
	 */
	public Integer getContentWidth() {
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
