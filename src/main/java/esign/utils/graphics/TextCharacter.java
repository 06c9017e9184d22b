/*
 * Holds the style of one glyph (font, size, colour and an optional target box) and draws that
 * glyph stretched to fill the box. drawAt uses whatever font the caller has already set on the
 * Graphics, not the fields here. It asks computeScale for per-axis factors, lifts the glyph by its
 * scaled descent and centres it within realWidth. It then scales, draws and undoes both
 * transforms, leaving the Graphics as it found it. The character is set separately and is marked
 * transient.
 */
package esign.utils.graphics;

import esign.utils.constant.type.Color;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.graphics.suites.impl.ScaleFactor;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.io.UnsupportedEncodingException;

public class TextCharacter {
    /** 字符 */
    private transient char character;
    /** 字体 */
    private TextFont font;
    /** 字号 */
    private int size;
    /** 颜色 */
    private Color color;
    /** 实际宽度 */
    private Integer realWidth;
    /** 实际高度 */
    private Integer realHeight;

    /**
     * realWidth and realHeight start null, which means no stretching on that axis.
     */
    public TextCharacter() {
        this.font = TextFont.SIMSUN;
        this.size = 200;
        this.color = Color.RED;
    }

    /**
     * Copies the style but not the character. A null colour or font from other is ignored by the
     * setters, while null real sizes are copied as null.
     */
    public void copyFrom(TextCharacter other) {
        this.setColor(other.getColor());
        this.setFont(other.getFont());
        this.setSize(other.getSize());
        this.setRealHeight(other.getRealHeight());
        this.setRealWidth(other.getRealWidth());
    }

    public TextFont getFont() {
        return font;
    }

    public void setFont(TextFont font) {
        if (null == font) {
            return;
        }
        this.font = font;
    }

    public int getSize() {
        return size;
    }

    public void setSize(Integer fontSize) {
        if (null == fontSize) {
            return;
        }
        this.size = fontSize;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        if (null == color) {
            return;
        }
        this.color = color;
    }

    public Integer getRealWidth() {
        return this.realWidth;
    }

    public void setRealWidth(Integer fontRealWidth) {
        this.realWidth = fontRealWidth;
    }

    public Integer getRealHeight() {
        return this.realHeight;
    }

    public void setRealHeight(Integer fontRealHeight) {
        this.realHeight = fontRealHeight;
    }

    /**
     * 在指定位置绘制字符
     * 
     * @param x
     *            绘制位置的x坐标
     * @param y
     *            绘制位置的y坐标
     * @param g
     *            画布
     */
    protected void drawAt(float x, float y, Graphics2D g)
            throws FormattedException {
        // 绘制
        FontMetrics fm = g.getFontMetrics();
        // 拉伸适应（逐个拉伸模式，适合印章塞字圆环）
        ScaleFactor scale = this.computeScale(fm, this.character,
                this.getRealWidth(), this.getRealHeight());

        // 基线偏移量
        float baselineOffsetY = -fm.getDescent() * scale.getScaleY();
        // 字符居中偏移量（未设宽度时不偏移）
        float baselineOffsetX = null == this.getRealWidth() ? 0 : (this.getRealWidth() - fm
                .charWidth(this.character)
                * scale.getScaleX()) / 2;
        // 平移到指定的绘制坐标系
        g.translate(x + baselineOffsetX, y + baselineOffsetY);
        // 应用字符拉伸
        g.scale(scale.getScaleX(), scale.getScaleY());
        // 绘制
        g.drawString(String.valueOf(this.character), 0, 0);
        // 恢复拉伸
        g.scale(1f / scale.getScaleX(), 1f / scale.getScaleY());
        // 恢复平移
        g.translate(-x - baselineOffsetX, -y - baselineOffsetY);
    }

    /**
     * Maps the glyph's measured box onto the requested one, with glyph height taken as ascent plus
     * descent (height minus leading). Example: width 200 over charWidth 100 gives scaleX 2, and
     * height 200 over a measured 160 gives scaleY 1.25. In drawAt, a glyph scaled to 125 wide
     * inside realWidth 200 is then shifted right by 37.5.
     */
    private ScaleFactor computeScale(FontMetrics fm, char character,
            Integer width, Integer height) throws FormattedException {
        // 字符高（行间距减去行高就是行与行之间的空隙大小）
        int ch = fm.getHeight() - fm.getLeading();
        // 字符宽
        int cw = fm.charWidth(character);
        float scaleX = width == null ? 1 : (float) width / cw;
        float scaleY = height == null ? 1 : (float) height / ch;
        // 由于标准宋体的数字无法撑满正方形，因此在数字出现时，使用Y轴的放大倍数

        try {
            // A character that encodes to one UTF-8 byte, the ASCII range such as digits and Latin
            // letters, uses the Y factor on both axes. It keeps its proportions instead of being
            // stretched to the box width; for example, '7' with scaleY 1.25 gets 1.25 on both
            // axes.
            if (1 == new Character(character).toString().getBytes("utf-8").length) {
                return new ScaleFactor(scaleY, scaleY);
            }
        } catch (UnsupportedEncodingException ex) {
            // The Java platform must support UTF-8, so this branch is not expected to run.
            throw ErrorFactory.CODE_1000019.newException("utf-8");
        }
        return new ScaleFactor(scaleX, scaleY);
    }

    public void setCharacter(char character) {
        this.character = character;
    }
}
