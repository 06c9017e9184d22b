/*
 * Holds a seal layout: canvas size plus an optional centre texture, circular border and three text
 * elements. renderData copies one SealContent's texts, centre and colour into whichever elements
 * are present, then suites hands the elements to the painter in drawing order. Elements are held
 * by reference and changed in place, so a template shared between renders keeps the data of the
 * last render.
 */
package com.valvotra.seal.template.creater;

import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.impl.DrawableSource;
import com.valvotra.seal.graphics.seal.SealContent;
import com.valvotra.seal.graphics.suites.GraphicsText;
import com.valvotra.seal.graphics.suites.SuiteCircleBorder;
import com.valvotra.seal.graphics.suites.SuiteTexture;

/**
 * 公章绘画模板（可编辑）：图层模板，数据模板，最终输出模板
 */
public class OfficialSealTemplate implements DrawableSource {

	/** 模板id */
	private String id;
	/** 模板尺寸：宽 */
	private int width;
	/** 模板尺寸：高 */
	private int height;
	/** 模板元素：中心图片样式*/
	private SuiteTexture central;
	/** 模板元素：印章边框样式*/
	private SuiteCircleBorder sealFrame;
	/** 模板素材元素：环绕文本样式（上）*/
	private SuiteCircleSurroundText fontSurround;
	/** 模板素材元素：环绕文本样式（下）*/
	private SuiteCircleSurroundText fontDown;
	/** 模板素材元素：水平文本样式*/
	private GraphicsText fontUp;

	@Override
	public Drawable[] suites() {
		// Array order is painting order: centre first, then the border, then the surround, lower
		// and horizontal texts on top. Unset elements stay as null entries for the caller to skip.
		return new Drawable[] { this.central, this.sealFrame,
				this.fontSurround, this.fontDown, this.fontUp };
	}
	
	/**
	 * 构造公章数据
	 *
	 * @param content
	 *            公章数据
	 */
	public void renderData(SealContent content) {
		// Every element is optional and only present ones are filled. All of them take the same
		// content colour, and the border takes the colour alone.
		if (this.fontSurround != null) {
			this.fontSurround.setText(content.getTextSurround());
			this.fontSurround.setColor(content.getColor());
		}

		if (this.fontDown != null) {
			this.fontDown.setText(content.getTextDown());
			this.fontDown.setColor(content.getColor());
		}

		if (this.fontUp != null) {
			this.fontUp.setText(content.getTextUp());
			this.fontUp.setColor(content.getColor());
		}
		if (this.central != null) {
			this.central.setTexture(content.getCentral());
			this.central.setColor(content.getColor());
		}
		if (this.sealFrame != null) {
			this.sealFrame.setColor(content.getColor());
		}
	}
	
	public int getWidth() {
		return this.width;
	}

	/**
	 * Width and height size the painter's canvas and are passed to every element's draw call.
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return this.height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public SuiteCircleBorder getSealFrame() {
		return this.sealFrame;
	}

	public SuiteCircleSurroundText getFontSurround() {
		return this.fontSurround;
	}

	public void setFontSurround(SuiteCircleSurroundText fontSurround) {
		this.fontSurround = fontSurround;
	}

	public SuiteCircleSurroundText getFontDown() {
		return this.fontDown;
	}

	public void setFontDown(SuiteCircleSurroundText fontDown) {
		this.fontDown = fontDown;
	}

	public GraphicsText getFontUp() {
		return this.fontUp;
	}

	public void setFontUp(GraphicsText fontUp) {
		this.fontUp = fontUp;
	}

	public void setSealFrame(SuiteCircleBorder sealFrame) {
		this.sealFrame = sealFrame;
	}

	public SuiteTexture getCentral() {
		return this.central;
	}

	public void setCentral(SuiteTexture central) {
		this.central = central;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
