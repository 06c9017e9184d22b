/*
 * Draws text around a circle centred on the canvas, one character at a time. Each character is
 * rotated to its angle, moved out to radius circleStart, turned upright and stretched to fill a
 * textWidth by (circleEnd - circleStart) cell. Angles are spread evenly from rotateStart to
 * rotateEnd. Every transform applied to a character is undone in reverse order, so the next
 * character starts again from the centred origin, and the canvas origin is restored at the end.
 */
package com.valvotra.seal.graphics.suites;

import com.valvotra.seal.graphics.GraphicsTextFont;
import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.suites.impl.ScaleFactor;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

@SuppressWarnings("deprecation")
public class SuiteCircleSurroundText extends GraphicsTextFont implements Drawable {
	/** 文字 */
	private String text;
	/** 圆圈的起始半径 */
	private int circleStart;
	/** 圆圈的终点半径 */
	private int circleEnd;
	/** 文字宽度 */
	private int textWidth;
	/** 旋转角度的开始点，为圆圈上的点所在的角度，以3点方向为0度，顺时针旋转为正，单位为角度 */
	private int rotateStart;
	/** 旋转角度的结束点 */
	private int rotateEnd;

	@Override
	public void draw(Graphics2D g, Integer canvasWidth, Integer canvasHeight) {

		// 将画布原点设定为圆形的中心，这样便于角度旋转
		g.translate(canvasWidth / 2, canvasHeight / 2);

		// Height given to each glyph is the gap between the two radii; for example, radii 40 and
		// 60 give 20.
		int charFrameHeight = circleEnd - circleStart;
		Font testFont = getFont().getAwtFont(getFontSize());
		g.setFont(testFont);
		g.setColor(getColor().getAwtColor());

		int count = text.length();
		// A quarter turn moves the local x axis from the radial direction onto the tangent, so the
		// glyph's baseline follows the circle.
		double correctText = Math.toRadians(90);
		// 计算每个字符的角度
		// 单个字符居中，不分配角度
		float angle = count == 1 ? 0 : (rotateEnd - rotateStart) / ((float) (count - 1));
		float start = count == 1 ? (rotateStart + rotateEnd) / 2.0F : rotateStart;

		// 循环给每个字符分配角度，并旋转绘制
		char[] chars = text.toCharArray();
		for (int i = 0; i < count; i++) {
			char character = chars[i];
			float rotateCurrent = start + angle * i;
			// 进行旋转，参数为弧度制
			g.rotate(Math.toRadians(rotateCurrent));
			g.translate(circleStart, 0);// 平移到圆上字符的起始位置（ 此时原点为X轴与圆的交点）
			g.rotate(correctText);

			g.translate(-textWidth / 2, 0);// 平移到字符的起始位置（ 此时原点为当前字符的中心点）

			// These factors stretch the glyph to exactly textWidth wide and charFrameHeight tall,
			// measured against the metrics of the font set above.
			ScaleFactor scale = scaleCharacter(g,character, textWidth, charFrameHeight);
			
			g.scale(scale.getScaleX(), scale.getScaleY());
			
			g.drawString(String.valueOf(character), 0, 0);
			
			// The scale is undone with reciprocal factors before the translations below, which are
			// given in unscaled units.
			g.scale(1/scale.getScaleX(), 1/scale.getScaleY());

			g.translate(textWidth / 2, 0);

			// 恢复相关变动操作
			g.rotate(-correctText);
			g.translate(-circleStart, 0);
			g.rotate(-Math.toRadians(rotateCurrent));
		}

		// 画完后，恢复画布原点至初始状态
		g.translate(-canvasWidth / 2, -canvasHeight / 2);

	}
	
	/**
	 * Returns the cell width over the character's advance and the cell height over the font
	 * ascent, so a 20-wide cell and a 10-pixel advance give scaleX 2.0. Descent is not counted in
	 * the height.
	 */
	private ScaleFactor scaleCharacter(Graphics2D g,char character, int width, int height) {
		FontMetrics fm = g.getFontMetrics();
		int ch = fm.getAscent();
		
	    int cw = fm.charWidth(character);
		
		return new ScaleFactor((float)width/cw, (float)height/ch);
	}

	public int getCircleStart() {
		return circleStart;
	}

	public void setCircleStart(int circleStart) {
		this.circleStart = circleStart;
	}

	public int getCircleEnd() {
		return circleEnd;
	}

	public void setCircleEnd(int circleEnd) {
		this.circleEnd = circleEnd;
	}

	public int getRotateStart() {
		return rotateStart;
	}

	public void setRotateStart(int rotateStart) {
		this.rotateStart = rotateStart;
	}

	public int getRotateEnd() {
		return rotateEnd;
	}

	public void setRotateEnd(int rotateEnd) {
		this.rotateEnd = rotateEnd;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getTextWidth() {
		return textWidth;
	}

	public void setTextWidth(int textWidth) {
		this.textWidth = textWidth;
	}
}
