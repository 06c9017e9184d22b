/*
 * Caller content for one seal: three texts, one color and a central figure. SealTemplate.applyInfo
 * copies the texts into the matching text parts and gives the color to every part present,
 * including the frame and the central stamp, which also receives the figure.
 */
package esign.utils.graphics.seal;

import esign.utils.constant.type.Color;

public class SealInfo {

	private String textSurround;

	private String textDown;

	private String textUp;

	private Color color;

	private OfficialSealCentral central;

	public String getTextSurround() {
		return textSurround;
	}

	public void setTextSurround(String newTextSurround) {
		textSurround = newTextSurround;
	}

	public String getTextDown() {
		return textDown;
	}

	public void setTextDown(String newTextDown) {
		textDown = newTextDown;
	}

	public String getTextUp() {
		return textUp;
	}

	public void setTextUp(String newTextUp) {
		textUp = newTextUp;
	}

	public OfficialSealCentral getCentral() {
		return central;
	}

	public void setCentral(OfficialSealCentral newCentral) {
		central = newCentral;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color newColor) {
		this.color = newColor;
	}
}
