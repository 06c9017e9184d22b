/*
 * Lays out one line of text inside a box that starts at getX() and is getWidth() wide, according
 * to textRevision. NONE draws as the parent does, and CENTERED shifts x so the measured string
 * sits in the middle. Any other value spreads the characters evenly, so the first starts at the
 * left edge and the last ends at the right. Widths and heights come from fixed per-character sizes
 * when these are set, and from font metrics otherwise. construct reports the line's width and
 * height, and reinit takes back a width and a y from the layout.
 */
package com.valvotra.seal.graphics.suites;

import com.valvotra.seal.graphics.impl.Bounds;
import com.valvotra.seal.graphics.impl.Suite;
import com.valvotra.seal.graphics.paragraph.TextRevision;

import esign.utils.exception.FormattedException;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * 文字类 
 */
public class SuiteFixedText extends GraphicsText implements Suite {

	/** 对齐方式 */
	private TextRevision textRevision;

	/**
	 * 克隆方法
	 * 
	 */
	public void cloneFrom(SuiteFixedText rhs) {

		super.cloneFrom(rhs);

		setTextRevision(rhs.getTextRevision());
	}

	/**
	 * 写字函数
	 * 
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void draw(Graphics2D g, Integer canvasWidth, Integer canvasHeight) throws FormattedException {
			drawLine(g,canvasWidth,canvasHeight);
	}

	/**
	 * 对齐方式
	 * @return textRevision
	 */
	public TextRevision getTextRevision() {
		return textRevision;
	}

	/**
	 * 设置对齐方式
	 * @param textRevision
	 */
	public void setTextRevision(TextRevision textRevision) {
		this.textRevision = textRevision;
	}

	/**
	 * 字符串宽度
	 * @param g
	 * @return
	 */
	private int width(Graphics g) {

		if (null == getFontRealWidth()) {
			Font font = getFont().getAwtFont(getFontSize());
			return g.getFontMetrics(font).stringWidth(getText());
		}

		return getFontRealWidth() * getText().length();

	}

	/**
	 * 字符宽度
	 * @param g
	 * @return
	 */
	private int singleWidth(Graphics g) {

		if (null == getFontRealWidth()) {
			Font font = getFont().getAwtFont(getFontSize());
			// Average character width is the whole string's width divided by its length, using
			// integer division; for example, 50 pixels over 4 characters gives 12.
			return g.getFontMetrics(font).stringWidth(getText()) / getText().length();
		}

		return getFontRealWidth();
	}

	/**
	 * 字符高度
	 * @param g
	 * @return
	 */
	private int singleHeight(Graphics g) {

		if (null == getFontRealHeight()) {
			Font font = getFont().getAwtFont(getFontSize());
			return g.getFontMetrics(font).getHeight();
		}

		return getFontRealHeight();
	}

	/**
	 * 居中对齐时的左侧坐标
	 * @param g
	 * @return
	 */
	private int centeredLeft(Graphics2D g) {
		// For example, x 10, box 100 and text 60 give a left of 30. Text wider than the box gives
		// a left smaller than x.
		return getX() + (getWidth() - width(g)) / 2;
	}

	
	/**
	 * 计算尺寸信息
	 * 
	 * @param g 画笔
	 * @return 尺寸信息
	 */
	@Override
	public Bounds construct(Graphics g ) {
		return new Bounds(null, null, width(g), singleHeight(g));
	}
	
	/**
	 * 根据尺寸信息重新设置宽度和纵坐标
	 * 
	 * @param bounding 尺寸信息
	 */
	@Override
	public void reinit(Bounds bounding ) {
		
		if(null!=bounding.getWidth()){
			setWidth(bounding.getWidth());
		}
		
		if(null!=bounding.getY()){
			setY(bounding.getY());
		}
	}
	
	/**
	 * 绘制单行文字
	 * @param g 画笔
	 * @throws FormattedException
	 */
	public void drawLine(Graphics2D g, Integer canvasWidth, Integer canvasHeight) throws FormattedException {
		
		if (TextRevision.NONE.equals(textRevision)) {
			super.draw(g, canvasWidth, canvasHeight);
			return;
		}

		if (TextRevision.CENTERED.equals(textRevision)) {
			// The centred x is written into this object's own state before the parent draws from
			// it.
			setX(centeredLeft(g));
			super.draw(g, canvasWidth, canvasHeight);
			return;
		}

		// A single character would make count - 1 zero in the spacing below, so it is drawn from
		// the box's horizontal midpoint instead.
		if (1 == getText().length()) {
			setX(getX() + getWidth() / 2);
			super.draw(g, canvasWidth, canvasHeight);
			return;
		}
		g.setFont(getFont().getAwtFont(getFontSize()));
		g.setColor(getColor().getAwtColor());
		int count = getText().length();
		// This is the step between character starts. With width 100, single width 20 and 5
		// characters, the step is 20, so characters start at x, x+20 and so on up to x+80, and the
		// last one ends at x+100.
		float space = (float) (getWidth() - singleWidth(g)) / (count - 1);
		char[] chars = getText().toCharArray();
		for (int i = 0; i < chars.length; i++) {
			float x = i * space + getX();
			setCharacter(chars[i]);
			draw(x, getY(), g);
		}
	}
	
}
