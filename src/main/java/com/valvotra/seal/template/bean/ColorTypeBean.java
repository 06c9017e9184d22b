/*
 * Base bean for template elements: a colour and an ImageType, both plain mutable properties that
 * stay null until set.
 */
package com.valvotra.seal.template.bean;

import com.valvotra.seal.template.type.ImageType;

import esign.utils.constant.type.Color;

public class ColorTypeBean {

	/** 颜色 */
	private Color color;
	/** 类型 */
	private ImageType type;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public ImageType getType() {
		return type;
	}

	public void setType(ImageType type) {
		this.type = type;
	}
}
