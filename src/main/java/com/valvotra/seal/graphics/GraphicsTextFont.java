/*
 * Draws one character scaled to fit an optional target cell of fontRealWidth by fontRealHeight,
 * using whatever font is already set on the Graphics2D. The caller sets the character and sizes,
 * then calls draw with the cell's bottom-left point. scaleCharacter derives the scale, and draw
 * shifts the baseline and centres the glyph.
 */
package com.valvotra.seal.graphics;

import com.valvotra.seal.graphics.suites.impl.ScaleFactor;

import esign.utils.constant.type.Color;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.io.UnsupportedEncodingException;

public class GraphicsTextFont {
    private transient char character;
    private TextFont font = TextFont.SIMSUN;
    private int fontSize = 200;
    private Color color = Color.RED;
    private Integer fontRealWidth;
    private Integer fontRealHeight;

    /**
     * Copies style and target size but not the character. A null font, size or colour in the
     * source leaves this object's value unchanged, while null real sizes are copied as null.
     */
    public void cloneFrom(GraphicsTextFont that) {
        this.setColor(that.getColor());
        this.setFont(that.getFont());
        this.setFontSize(that.getFontSize());
        this.setFontRealHeight(that.getFontRealHeight());
        this.setFontRealWidth(that.getFontRealWidth());
    }


    public TextFont getFont() {
        return font;
    }

    public void setFont(TextFont font) {
        if (null == font) return;
        this.font = font;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        if (null == fontSize) return;
        this.fontSize = fontSize;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        if (null == color) return;
        this.color = color;
    }

    public Integer getFontRealWidth() {
        return fontRealWidth;
    }

    public void setFontRealWidth(Integer fontRealWidth) {
        this.fontRealWidth = fontRealWidth;
    }

    public Integer getFontRealHeight() {
        return fontRealHeight;
    }

    public void setFontRealHeight(Integer fontRealHeight) {
        this.fontRealHeight = fontRealHeight;
    }

    protected void draw(float x, float y, Graphics2D g) throws FormattedException {
        FontMetrics fm = g.getFontMetrics();

        ScaleFactor scale = scaleCharacter(fm, character, getFontRealWidth(), getFontRealHeight());

        // Moving up by the scaled descent puts the bottom of the glyph, not its baseline, at y.
        float baselineOffsetY = -fm.getDescent() * scale.getScaleY();
        // Centres the scaled glyph in the target width, for example width 100 and a glyph 60 wide
        // at scaleX 1.25 give (100 - 75) / 2 = 12.5.
        float baselineOffsetX = getFontRealWidth() == null ? 0 : (getFontRealWidth() - fm.charWidth(character) * scale.getScaleX()) / 2;

        g.translate(x + baselineOffsetX, y + baselineOffsetY);
        g.scale(scale.getScaleX(), scale.getScaleY());
        g.drawString("" + character, 0, 0);
        // The scale is undone before the translate so that the reverse translation is in unscaled
        // units, which restores the caller's transform.
        g.scale(1 / scale.getScaleX(), 1 / scale.getScaleY());
        g.translate(-x - baselineOffsetX, -y - baselineOffsetY);
    }

    private ScaleFactor scaleCharacter(FontMetrics fm, char character, Integer width, Integer height) throws FormattedException {
        // ch is ascent plus descent, which is height without leading. For example, a 100x150
        // target with cw 60 and ch 120 gives scaleX 1.67 and scaleY 1.25. 'A' is a single UTF-8
        // byte, so it gets 1.25 on both axes, while a multi-byte character keeps 1.67 by 1.25.
        int ch = fm.getHeight() - fm.getLeading();
        int cw = fm.charWidth(character);

        float scaleX = width == null ? 1 : (float) width / (float) cw;
        float scaleY = height == null ? 1 : (float) height / (float) ch;

        try {
            // single-byte characters keep their proportions
            if (1 == String.valueOf(character).getBytes("utf-8").length) {
                return new ScaleFactor(scaleY, scaleY);
            }
        } catch (UnsupportedEncodingException e) {
            throw ErrorFactory.CODE_1000019.newException("utf-8");
        }

        return new ScaleFactor(scaleX, scaleY);
    }

    public void setCharacter(char character) {
        this.character = character;
    }

}
