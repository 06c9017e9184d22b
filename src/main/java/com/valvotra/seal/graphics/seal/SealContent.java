/*
 * Input for one seal: surround, down and up texts, a single color and a central figure.
 * SealDrawing.applyContent copies these onto a template's parts, and every part gets the same
 * color.
 */
package com.valvotra.seal.graphics.seal;

import esign.utils.constant.type.Color;

public class SealContent {

	private String textSurround;

	private String textDown;

	private String textUp;

	private Color color;

	private OfficialSealCentral central;

	public String getTextSurround() {
		return textSurround;
	}

	public void setTextSurround(String textSurround) {
		this.textSurround = textSurround;
	}

	public String getTextDown() {
		return textDown;
	}

	public void setTextDown(String textDown) {
		this.textDown = textDown;
	}

	public String getTextUp() {
		return textUp;
	}

	public void setTextUp(String textUp) {
		this.textUp = textUp;
	}

	public OfficialSealCentral getCentral() {
		return central;
	}

	public void setCentral(OfficialSealCentral central) {
		this.central = central;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

}
