/*
 * Layout of one seal: a canvas size plus up to five parts, namely a central stamp, an oval frame,
 * surrounding text, lower text and upper text. applyInfo writes a SealInfo into whichever parts
 * are present, and getRenderables exposes all five as one group for drawing.
 */
package esign.utils.graphics.seal;

import esign.utils.graphics.impl.Renderable;
import esign.utils.graphics.impl.RenderableGroup;
import esign.utils.graphics.suites.CircularText;
import esign.utils.graphics.suites.OvalSeal;
import esign.utils.graphics.suites.PlainText;
import esign.utils.graphics.suites.SealStamp;

public class SealTemplate implements RenderableGroup{

	private String id;

	private int width;

	private int height;

	private SealStamp central;

	private OvalSeal sealFrame;

	private CircularText fontSurround;

	private CircularText fontDown;

	private PlainText fontUp;

	@Override
	public Renderable[] getRenderables() {
		// The order is fixed as central, frame, surround, down, up; absent parts appear as null
		// entries.
		return new Renderable[] { central, sealFrame, fontSurround, fontDown, fontUp };
	}

	/**
	 * Mutates this instance's parts in place. The loader returns one stored template per id, so
	 * data from an earlier call stays until it is overwritten. Missing parts are skipped, and null
	 * values in input are copied as they are.
	 */
	public void applyInfo(SealInfo input) {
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

		if (central != null) {
			central.setSeal(input.getCentral());
			central.setColor(input.getColor());
		}

		if (sealFrame != null) {
			sealFrame.setColor(input.getColor());
		}
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int newWidth) {
		this.width = newWidth;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int newHeight) {
		this.height = newHeight;
	}

	public OvalSeal getSealFrame() {
		return sealFrame;
	}

	public void setSealFrame(OvalSeal newSealFrame) {
		sealFrame = newSealFrame;
	}

	public CircularText getFontSurround() {
		return fontSurround;
	}

	public void setFontSurround(CircularText newFontSurround) {
		fontSurround = newFontSurround;
	}

	public CircularText getFontDown() {
		return fontDown;
	}

	public void setFontDown(CircularText newFontDown) {
		fontDown = newFontDown;
	}

	public PlainText getFontUp() {
		return fontUp;
	}

	public void setFontUp(PlainText newFontUp) {
		fontUp = newFontUp;
	}

	public SealStamp getCentral() {
		return central;
	}

	public void setCentral(SealStamp newCentral) {
		this.central = newCentral;
	}

    public String getId() {
        return id;
    }

    public void setId(String newId) {
        this.id = newId;
    }
}
