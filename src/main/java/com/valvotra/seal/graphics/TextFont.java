/*
 * Fonts chosen by numeric code, each mapped to an AWT font family name.
 */
package com.valvotra.seal.graphics;

import java.awt.Font;

/**
 * SUPPORTED FONT
 */
public enum TextFont {
    /*FANG SONG*/
    SONG(1, "\u4eff\u5b8b"),
    /*SONG TI*/
    SONG_RESEMBLE(2, "\u5b8b\u4f53"),
    /*HEI TI*/
    BLACK(3, "\u9ed1\u4f53"),
    /*SIMSUN*/
    SIMSUN(4, "simsun");
    private int value;
    private String font;

    TextFont(int value, String font) {
        this.value = value;
        this.font = font;
    }

    public String font() {
        return font;
    }

    public Font getAwtFont(int size) {
        // The style is bold for every font.
        return new Font(font, Font.BOLD, size);
    }

    public static TextFont from(int value) {
        for (TextFont font : TextFont.values()) {
            if (font.value == value) {
                return font;
            }
        }
        // An unknown code gives null rather than an error, so callers must check.
        return null;
    }

}
