/*
 * Bean for a stamp text element: the text and its font size, with colour and image type inherited
 * from ColorTypeBean.
 */
package com.valvotra.seal.template.bean;

/**
 * 印章模板元素：印章数据
 */
public class StampData extends ColorTypeBean {

	/** 字体大小 */
	private int fontSize;
	/** 字体数据 */
	private String text;

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
