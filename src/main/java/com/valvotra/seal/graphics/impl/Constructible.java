package com.valvotra.seal.graphics.impl;

import java.awt.Graphics;

/**
 * 需要传笔计算实际大小
 */
public interface Constructible {

	/**
	 * 用于构造 Bounds 信息
	 * 
	 * @param g 可能用于计算文字大小
	 * @return 实际内容所需的尺寸
	 */
	Bounds construct(Graphics g);
	
	/**
	 * @param canvas 画布大小
	 */
	void reinit(Bounds canvas);
}
