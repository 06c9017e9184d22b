/*
 * Paragraph template bound from a policy. It holds a size, an auto-size flag, a text style, an
 * optional square border and the filled lines. fillTemplate builds a new instance for each input:
 * it copies the plain settings, clones the border, and clones the text style once per line,
 * applying the input's color to each. The source template's fields are only read. getSuites gives
 * the painter the border followed by the lines.
 */
package com.valvotra.seal.graphics.paragraph;

import com.valvotra.seal.graphics.impl.Suite;
import com.valvotra.seal.graphics.impl.SuiteProvider;
import com.valvotra.seal.graphics.impl.wordspolicy.Template;
import com.valvotra.seal.graphics.suites.SuiteFixedText;
import com.valvotra.seal.graphics.suites.SuiteSquareBorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class ParagraphTemplate implements SuiteProvider, Template {
	
	private String templateId;
	
	private int width;

	private int height;

	/**
	 * Set by fillTemplate on the copy it returns, one entry per input line.
	 */
	private SuiteFixedText[] lines;

	/**
	 * Prototype that is cloned for every filled line.
	 */
	private SuiteFixedText textStyle;

	private SuiteSquareBorder border;
	
	private boolean autoSize;

	public ParagraphTemplate() {
		
	}

	/**
	 * copy attribute from that
	 * 
	 * @param that the source object
	 */
	public void copyFrom(ParagraphTemplate that) {
		// Copies only the id, the auto-size flag, the width and the height. fillTemplate builds
		// the border and lines separately.
		this.setTemplateId(that.getTemplateId());
		this.setAutoSize(that.isAutoSize());
		setWidth(that.getWidth());
		this.setHeight(that.getHeight());
	}

	@Override
	public Suite[] getSuites() {
		// The border is listed first and is added even when it is null. The lines follow only when
		// present.
		List<Suite> tmp = new ArrayList<Suite>();
		tmp.add(border);
		if (lines != null)
			tmp.addAll(Arrays.asList(lines));
		return tmp.toArray(new Suite[tmp.size()]);
	}

	/**
	 * creates a copy of this template filled with the lines and color of data
	 */
	public ParagraphTemplate fillTemplate(LineText data) {
		
		ParagraphTemplate template = new ParagraphTemplate();
		template.copyFrom(this);
		
		if (border != null) {
			SuiteSquareBorder border = new SuiteSquareBorder();
			border.cloneFrom(this.border);
			border.setColor(data.getColor());
			template.setBorder(border);
		}
		
		// ArrayUtils.isEmpty is true for null or empty input. In either case, or with no text
		// style, the copy keeps its border and its lines stay null.
		if (textStyle == null || ArrayUtils.isEmpty(data.getLines())) return template;
		
		// One clone of textStyle per input line. Three input lines give three SuiteFixedText
		// objects with the same style, their own text and the shared input color.
		SuiteFixedText[] newLines = new SuiteFixedText[data.getLines().length];
		for (int i = 0; i < data.getLines().length; i++) {
			SuiteFixedText text = new SuiteFixedText();
			text.cloneFrom(textStyle);
			text.setText(data.getLines()[i]);
			text.setColor(data.getColor());
			newLines[i] = text;
		}
		template.setLines(newLines);
		
		return template;
	}

	public SuiteFixedText[] getLines() {
		return lines;
	}

	public void setLines(SuiteFixedText[] lines) {
		this.lines = lines;
	}

	public SuiteSquareBorder getBorder() {
		return border;
	}

	public void setBorder(SuiteSquareBorder border) {
		this.border = border;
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

	@Override
	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String id) {
		this.templateId = id;
	}

	public boolean isAutoSize() {
		return autoSize;
	}

	public void setAutoSize(boolean auto) {
		this.autoSize = auto;
	}

	public SuiteFixedText getTextStyle() {
		return textStyle;
	}

	public void setTextStyle(SuiteFixedText style) {
		this.textStyle = style;
	}
}
