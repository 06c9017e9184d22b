/*
 * Seal template bound from the policy JSON: an id, a size and five drawable parts, any of which
 * may be null. applyContent writes the texts, the central figure and the color from a SealContent
 * onto whichever parts exist. suites exposes the parts in a fixed order.
 */
package com.valvotra.seal.graphics.seal;

import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.impl.DrawableSource;
import com.valvotra.seal.graphics.suites.GraphicsText;
import com.valvotra.seal.graphics.suites.SuiteCircleBorder;
import com.valvotra.seal.graphics.suites.SuiteCircleSurroundText;
import com.valvotra.seal.graphics.suites.SuiteTexture;

/**
 *
 * for json desearilize, binding
 *
 */
public class SealDrawing implements DrawableSource {

	private String templateId;

	private int width;

	private int height;

	private SuiteTexture texture; // texture of star

	private SuiteCircleBorder sealFrame;

	private SuiteCircleSurroundText fontSurround;

	private SuiteCircleSurroundText fontDown;

	private GraphicsText fontUp;

	@Override
	public Drawable[] suites() {
		// The fixed order is texture, frame, surround text, down text, up text. Parts that are
		// absent appear as null entries.
		return new Drawable[] {
		    texture, sealFrame, fontSurround, fontDown, fontUp
		};
	}

	/**
	 * Parts left null in the template are skipped. The drawing is changed in place, so an instance
	 * handed out more than once keeps the content applied last.
	 */
	public void applyContent(SealContent input) {
		if (fontSurround != null) {
			fontSurround.setText(input.getTextSurround());
			fontSurround.setColor(input.getColor());
		}
		if (fontDown != null) {
			fontDown.setText(input.getTextDown());
			fontDown.setColor(input.getColor());
		}
		if (fontUp != null) {
			fontUp.setText(input.getTextUp());
			fontUp.setColor(input.getColor());
		}
		if (texture != null) {
			// The texture gets the central figure rather than any text, and uses the same color as
			// the other parts.
			texture.setTexture(input.getCentral());
			texture.setColor(input.getColor());
		}
		if (sealFrame != null) {
			sealFrame.setColor(input.getColor());
		}
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public SuiteCircleBorder getSealFrame() {
		return sealFrame;
	}

	public SuiteCircleSurroundText getFontSurround() {
		return fontSurround;
	}

	public void setFontSurround(SuiteCircleSurroundText fontSurround) {
		this.fontSurround = fontSurround;
	}

	public SuiteCircleSurroundText getFontDown() {
		return fontDown;
	}

	public void setFontDown(SuiteCircleSurroundText fontDown) {
		this.fontDown = fontDown;
	}

	public GraphicsText getFontUp() {
		return fontUp;
	}

	public void setFontUp(GraphicsText fontUp) {
		this.fontUp = fontUp;
	}

	public void setSealFrame(SuiteCircleBorder sealFrame) {
		this.sealFrame = sealFrame;
	}

	public SuiteTexture getTexture() {
		return texture;
	}

	public void setTexture(SuiteTexture texture) {
		this.texture = texture;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String id) {
		this.templateId = id;
	}

}
