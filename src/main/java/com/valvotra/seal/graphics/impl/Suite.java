package com.valvotra.seal.graphics.impl;

/**
 * Suite 用于构造和绘制用章印
 */
public interface Suite extends Constructible, Drawable {
	
}
