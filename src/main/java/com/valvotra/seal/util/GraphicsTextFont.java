/*
 * Holds the font, size, colour and target box of one seal character, and draws that character
 * stretched to fit the box. A caller sets the character with setCharacter, then calls draw with a
 * Graphics2D whose font is already chosen. draw asks scaleCharacter for x and y factors, moves and
 * scales the graphics, paints the glyph, and undoes the transform so g is left as it was. Font,
 * size and colour are only stored here, and cloneFrom copies them between instances.
 */
package com.valvotra.seal.util;

import com.valvotra.seal.graphics.suites.impl.ScaleFactor;
import com.valvotra.seal.template.tools.Stamp;

import esign.utils.constant.type.Color;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.io.UnsupportedEncodingException;

/**
 * 椭圆等印章图形的字体
 * 
 */
public class GraphicsTextFont {

    /**
     * Copies every setting except the character, which each instance sets separately before
     * drawing.
     */
    public void cloneFrom(GraphicsTextFont font) {
        setColor(font.getColor());
        setFont(font.getFont());
        setFontSize(font.getFontSize());
        setFontRealHeight(font.getFontRealHeight());
        setFontRealWidth(font.getFontRealWidth());
    }

    private TextFont     font = TextFont.SIMSUN;

    private int          fontSize = 200;

    private Color        color = Color.RED;

    /**
     * Target box width and height; a null leaves the scale on that axis at 1.
     */
    private Integer      fontRealWidth;

    private Integer      fontRealHeight;

    /**
     * Transient, so serialization does not carry it; set it with setCharacter before draw.
     */
    private transient char       character;

    public enum TextFont {
        SONG(1, "simfang"),
        SIMSUN(2, "simsun");

        private int    value;

        private String font;

        TextFont(int v, String f) {
            this.value = v;
            this.font = f;
        }

        public String font() {
            return this.font;
        }

        public Font getAwtFont(int size) {
            return new Stamp().createFont(this.font, size);
        }

        /**
         * Returns null for an unknown code; setFont ignores null, so the current font stays.
         */
        public static TextFont from(int v) {
            for (TextFont c : TextFont.values()) {
                if (c.value == v) {
                    return c;
                }
            }
            return null;
        }
    }

    public TextFont getFont() {
        return font;
    }

    public void setFont(TextFont font) {
        if (font != null) {
            this.font = font;
        }
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        if (fontSize != null) {
            this.fontSize = fontSize;
        }
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        if (color != null) {
            this.color = color;
        }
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
    
    /**
     * Treats (x, y) as the bottom-left of the box: y is raised by the scaled descent so descenders
     * stay inside, and x is shifted so the scaled glyph is centred in fontRealWidth, or not shifted
     * without one. For example, width 100, char width 40 and scale 2 give an offset of 10.
     */
    protected void draw(float x, float y, Graphics2D g) throws FormattedException {

        FontMetrics fm = g.getFontMetrics();

        ScaleFactor scale = scaleCharacter(
                fm, 
                this.character, 
                this.getFontRealWidth(), 
                this.getFontRealHeight());

        final float dyDescent = -fm.getDescent() * scale.getScaleY();
        final float dxCharWidth = this.getFontRealWidth() == null ? 0
                : (this.getFontRealWidth() - fm.charWidth(this.character) * scale.getScaleX()) / 2;
        g.translate(x + dxCharWidth, y + dyDescent);
        g.scale(scale.getScaleX(), scale.getScaleY());

        g.drawString(String.valueOf(this.character), 0, 0);

        // The scale is undone before the translation; in the other order the move back would be in
        // scaled rather than original units.
        g.scale(1 / scale.getScaleX(), 1 / scale.getScaleY());
        g.translate(-x - dxCharWidth, -y - dyDescent);

    }
    
    private ScaleFactor scaleCharacter(FontMetrics fm,
            char character,Integer width,Integer height) throws FormattedException{
        
        // Glyph height without the interline leading; for example, height 70 and leading 10 give
        // 60, so a box height of 120 yields dy 2.
        final int dyCharHeight = fm.getHeight() - fm.getLeading();
        final int dxCharWidth = fm.charWidth(character);
        
        final float dx = (width == null ? 1 : width.intValue()/(float)dxCharWidth);
        final float dy = (height == null ? 1: height.intValue()/(float)dyCharHeight);

        try {
            // 单字节字符按高度等比缩放
            final int byteCount = String.valueOf(character).getBytes("utf-8").length;
            // A character that encodes to one UTF-8 byte (ASCII) uses dy on both axes to keep its
            // proportions; wider characters are stretched on each axis independently.
            if( 1 == byteCount ){
                return new ScaleFactor(dy, dy);
            }
        } catch (UnsupportedEncodingException e) {
           throw ErrorFactory.CODE_1000019.newException("utf-8");
        }

        return new ScaleFactor(dx, dy);
    }

    public void setCharacter(char character) {
        this.character = character;
    }
}
