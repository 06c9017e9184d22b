/*
 * Bean for an official seal's texts: the surround text plus two further texts, hText and qText.
 * Colour and image type come from ColorTypeBean, and all values stay null until set.
 */
package com.valvotra.seal.template.bean;

/**
 * 印章模板元素：公章（水平文本，环绕文本）元素
 */
public class OfficialSealData extends ColorTypeBean {

	/** 环绕文本数据 */
	private String surroundText;
	/** 水平文本（上）数据*/
	private String hText;
	/** 水平文本（下）数据*/
	private String qText;

	public String getSurroundText() {
		return surroundText;
	}

	public void setSurroundText(String surroundText) {
		this.surroundText = surroundText;
	}

	public String getHText() {
		return hText;
	}

	public void setHText(String hText) {
		this.hText = hText;
	}

	public String getQText() {
		return qText;
	}

	public void setQText(String qText) {
		this.qText = qText;
	}
}
