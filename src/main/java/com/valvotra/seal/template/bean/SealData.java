/*
 * Bean holding one text value plus the inherited colour and image type.
 */
package com.valvotra.seal.template.bean;

/**
 * 印章模板元素：印章数据
 */
public class SealData extends ColorTypeBean {

	/** 文本数据 */
	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
