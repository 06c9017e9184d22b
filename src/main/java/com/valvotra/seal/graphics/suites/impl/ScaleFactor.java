package com.valvotra.seal.graphics.suites.impl;

/**
 * 因子类
 */
public class ScaleFactor {
	/** X缩放因子 */
	private float scaleX;
	/** Y缩放因子 */
	private float scaleY;

	/**
	 * 构造函数
	 * 
	 * @param scaleX
	 * @param scaleY
	 */
	public ScaleFactor(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/**
	 * 获取X方向缩放因子
	 * @return x
	 */
	public float getScaleX() {
		return scaleX;
	}

	/**
	 * 获取Y方向缩放因子
	 * @return y
	 */	
	public float getScaleY() {
		return scaleY;
	}
}
