package esign.utils.graphics.suites;

import esign.utils.graphics.TextCharacter;
import esign.utils.graphics.impl.Renderable;
import esign.utils.graphics.suites.impl.ScaleFactor;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class CircularText extends TextCharacter implements Renderable {

	@Override
	public void render(Graphics2D g2d, Integer sealWidth, Integer sealHeight) {
		// move to canvas center
		g2d.translate(sealWidth / 2, sealHeight / 2);

		// set text frame: using circular frame size as original seal design
		int charFrameHeight = this.circleEnd - this.circleStart;

		// trial font to measure font size
		Font trialFont = this.getFont().getAwtFont(this.getSize());
		g2d.setFont(trialFont);
		g2d.setColor(this.getColor().getAwtColor());

		int count = text.length();

		// correct text towards outer direction
		double correctText = Math.toRadians(90);

		// annotate text distance in degree; one character sits in the middle of the arc
		float angle = count == 1 ? 0 : (float) (this.rotateEnd - this.rotateStart) / (count - 1);
		float start = count == 1 ? (this.rotateStart + this.rotateEnd) / 2.0F : this.rotateStart;

		char[] chars = text.toCharArray();
		float rotateCurrent;

		for (int i = 0; i < count; ++i) {
			char character = chars[i];

			double radians = Math.toRadians(rotateCurrent = (start + angle * i));
			g2d.rotate(radians);

			// move to inner side of the circle
			g2d.translate(this.circleStart, 0);

			// correct text towards outer direction of circle
			g2d.rotate(correctText);
			// center alignment for text
			g2d.translate(-this.textWidth / 2, 0);

			// automatically adjust character size by width and height
			ScaleFactor scale = this.computeScale(g2d, character, this.textWidth, charFrameHeight);
			g2d.scale(scale.getScaleX(), scale.getScaleY());
			g2d.drawString(String.valueOf(character), 0, 0);
			// restore scale for next iteration
			g2d.scale(1f / scale.getScaleX(), 1f / scale.getScaleY());

			// restore center alignment
			g2d.translate(this.textWidth / 2, 0);

			// restore text towards outer direction
			g2d.rotate(-correctText);

			// restore to circle center
			g2d.translate(-this.circleStart, 0);

			// restore for next iteration
			g2d.rotate(-radians);
		}
		// restore to the frame beginning
		g2d.translate(-sealWidth / 2, -sealHeight / 2);
	}

	private ScaleFactor computeScale(Graphics2D g2d, char ch, int textWidth, int textHeight) {

		FontMetrics metrics = g2d.getFontMetrics();
		int charHeight = metrics.getAscent();
		int charWidth = metrics.charWidth(ch);
		return new ScaleFactor((float) textWidth / (float) charWidth,
				(float) textHeight / (float) charHeight);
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

	private String text;
	private int circleStart;
	private int circleEnd;
	private int textWidth;
	private int rotateStart;
	private int rotateEnd;
}
