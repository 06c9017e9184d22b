/*
 * Mutable rectangle whose coordinates and size may each be null.
 */
package com.valvotra.seal.graphics.impl;

public class Bounds {
	private Integer width;
	private Integer height;
	private Integer x;
	private Integer y;
	
	public Bounds(Integer x, Integer y, Integer w, Integer h) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
	}
	
	/**
	 * Grows width and height to the larger of this and other, e.g. 100x40 merged with 80x60 gives
	 * 100x60. A null here is replaced by other's value even when that value is null too, and x and
	 * y are left untouched.
	 */
	public void mergeBounds(Bounds other) {
		if (null == width || (null != other.getWidth() &&other.getWidth() > width))
			width = other.getWidth();
		if (null == height || (null != other.getHeight() && other.getHeight() > height))
			height = other.getHeight();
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
	public void setWidth(Integer w) {
		this.width = w;
	}
	public Integer getHeight() {
		return height;
	}
	public void setHeight(Integer h) {
		this.height = h;
	}
}
