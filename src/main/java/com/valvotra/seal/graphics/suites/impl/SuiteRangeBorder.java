package com.valvotra.seal.graphics.suites.impl;

import esign.utils.graphics.SealBorder;
import com.valvotra.seal.graphics.impl.Drawable;

/**
 * 边框类信息
 */
public abstract class SuiteRangeBorder extends SealBorder implements Drawable {

	/** 横坐标 */
	private Integer x;
	/** 纵坐标 */
	private Integer y;
	/** 宽度 */
	private Integer width;
	/** 高度 */
	private Integer height;

	/**
	 * 克隆方法
	 * @param dest
	 */
	public void cloneFrom(SuiteRangeBorder dest) {
		
		super.copyFrom(dest);
		
		setX(dest.getX());
		setY(dest.getY());
		setWidth(dest.getWidth());
		setHeight(dest.getHeight());
	}

	/**
	 * 横坐标获取
	 * @return x
	 */
	public Integer getX() {
		return x;
	}

	/**
	 * 横坐标设置
	 * @param x
	 */
	public void setX(Integer x) {
		this.x = x;
	}

	/**
	 * 纵坐标获取
	 * @return y
	 */
	public Integer getY() {
		return y;
	}

	/**
	 * 纵坐标设置
	 * @param y
	 */
	public void setY(Integer y) {
		this.y = y;
	}

	/**
	 * 宽度获取
	 */
	public Integer getWidth() {
		return width - getBorder();
	}

	/**
	 * 宽度设置
	 * @param width
	 */
	public void setWidth(Integer width) {
		this.width = width;
	}

	/**
	 * 高度获取
	 * @return height
	 */
	public Integer getHeight() {
		return height - getBorder();
	}

	/**
	 * 高度设置
	 * @param height
	 */
	public void setHeight(Integer height) {
		this.height = height;
	}
	
}
