/*
 * Mutable style for a run of text: its content, font, size, colour and extra spacing between
 * characters on each axis. Defaults are the code-1 font, size 100, black and zero spacing. Every
 * setter except setText ignores null, so applying partly filled input overwrites only the values
 * it supplies.
 */
package esign.utils.graphics;

import esign.utils.constant.type.Color;

/** 文本样式 */
public class TextStyle {

    /** 文本内容 */
    private String text;

    /** 字体
     * 1：仿宋
     * 2：宋体
     * 3：黑体
     */
    private TextFont font;

    /** 字号 */
    private int size;

    /** 颜色 */
    private Color color;

    /** x轴字符间距 */
    private int spaceX;

    /** y轴字符间距 */
    private int spaceY;

    public TextStyle() {
        // 默认字体
        this.font = TextFont.SONG;
        // 默认字号
        this.size = 100;
        // 默认颜色
        this.color = Color.BLACK;
        // 默认x轴字符间距
        this.spaceX = 0;
        // 默认y轴字符间距
        this.spaceY = 0;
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

    public String getText() {
        return text;
    }

    /**
     * Text is the only field that accepts null and has no default, so it stays null until set.
     */
    public void setText(String text) {
        this.text = text;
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

    public int getSpaceX() {
        return spaceX;
    }

    /**
     * Spacing is stored as given, with no range check, so negative values are kept.
     */
    public void setSpaceX(Integer spaceX) {
        if (null == spaceX) {
            return;
        }
        this.spaceX = spaceX;
    }

    public int getSpaceY() {
        return spaceY;
    }

    public void setSpaceY(Integer spaceY) {
        if (null == spaceY) {
            return;
        }
        this.spaceY = spaceY;
    }

}
