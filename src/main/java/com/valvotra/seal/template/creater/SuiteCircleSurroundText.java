package com.valvotra.seal.template.creater;

import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.suites.impl.ScaleFactor;
import com.valvotra.seal.util.GraphicsTextFont;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class SuiteCircleSurroundText extends GraphicsTextFont implements Drawable {

    private String text;
    
    private int circleStart;
    
    private int circleEnd;
    
    private int textWidth;
    
    private int rotateStart;
    
    private int rotateEnd;
    /**
     * @see Drawable#draw(java.awt.Graphics2D, java.lang.Integer,
     *      java.lang.Integer)
     */
    @Override
    public void draw(Graphics2D g, Integer canvasWidth, Integer canvasHeight) {
        g.translate(canvasWidth / 2, canvasHeight / 2);
        final int charFrameHeight = circleEnd - circleStart;

        Font testFont = this.getFont().getAwtFont(this.getFontSize());
        g.setFont(testFont);
        g.setColor(this.getColor().getAwtColor());

        FontMetrics fm = g.getFontMetrics();
        final int count = text.length();
        final double correctText = Math.toRadians(90);
        // One character sits in the middle of the arc, with no step
        final float angle = count == 1 ? 0 : (float) (rotateEnd - rotateStart) / (count - 1);
        final float start = count == 1 ? (rotateStart + rotateEnd) / 2.0F : rotateStart;
        float rotateCurrent;
        double radians;
        char[] chars = text.toCharArray();
        char character;
        for (int i = 0; i < count; ++i) {
            character = chars[i];

            rotateCurrent = start + (angle * i);
            radians = Math.toRadians(rotateCurrent);
            g.rotate(radians);

            g.translate(circleStart, 0);
            g.rotate(correctText);

            g.translate(-textWidth / 2, 0);
            ScaleFactor scale = scaleCharacter(fm, character, textWidth, charFrameHeight);
            g.scale(scale.getScaleX(), scale.getScaleY());
            g.drawString(String.valueOf(character), 0, 0);
            g.scale(1 / scale.getScaleX(), 1 / scale.getScaleY());
            g.translate(textWidth / 2, 0);

            g.rotate(-correctText);
            g.translate(-circleStart, 0);
            g.rotate(-radians);
        }
        g.translate(-canvasWidth / 2, -canvasHeight / 2);
    }

    /**
     * Scale factors that stretch a character to fill a width x height frame.
     */
    private ScaleFactor scaleCharacter(FontMetrics metrics, final char character, final int width,
            final int height) {
        final int ch = metrics.getAscent();
        final int cw = metrics.charWidth(character);

        return new ScaleFactor((float) width / cw, (float) height / ch);
    }

    /**
     * @return the circleStart
     */
    public int getCircleStart() {
        return circleStart;
    }

    /**
     * @param circleStart
     *            the circleStart to set
     */
    public void setCircleStart(int circleStart) {
        this.circleStart = circleStart;
    }

    /**
     * @return the circleEnd
     */
    public int getCircleEnd() {
        return circleEnd;
    }

    /**
     * @param circleEnd
     *            the circleEnd to set
     */
    public void setCircleEnd(int circleEnd) {
        this.circleEnd = circleEnd;
    }

    /**
     * @return the rotateStart
     */
    public int getRotateStart() {
        return rotateStart;
    }

    /**
     * @param rotateStart
     *            the rotateStart to set
     */
    public void setRotateStart(int rotateStart) {
        this.rotateStart = rotateStart;
    }

    /**
     * @return the rotateEnd
     */
    public int getRotateEnd() {
        return rotateEnd;
    }

    /**
     * @param rotateEnd
     *            the rotateEnd to set
     */
    public void setRotateEnd(int rotateEnd) {
        this.rotateEnd = rotateEnd;
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text
     *            the text to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return the textWidth
     */
    public int getTextWidth() {
        return textWidth;
    }

    /**
     * @param textWidth
     *            the textWidth to set
     */
    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

}
