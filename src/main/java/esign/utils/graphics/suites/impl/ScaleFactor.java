/*
 * Holds a horizontal and a vertical scale ratio, fixed at construction, as used when fitting
 * circular text.
 */
package esign.utils.graphics.suites.impl;

public class ScaleFactor {

	public ScaleFactor(float x, float y) {
		this.scaleX = x;
		this.scaleY = y;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	private float scaleX;
	private float scaleY;
}
