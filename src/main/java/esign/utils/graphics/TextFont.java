/*
 * Maps the numeric font codes 1 to 4 to AWT font family names; fonts are always created bold at
 * the requested size.
 */
package esign.utils.graphics;

import java.awt.Font;

public enum TextFont {
    SONG(1, "仿宋"), SONG_RESEMBLE(2, "宋体"), BLACK(3, "黑体"), SIMSUN(4, "simsun");

    private int value;
    private String font;

    private TextFont(int value, String font) {
        this.value = value;
        this.font = font;
    }

    public String font() {
        return font;
    }

    public Font getAwtFont(int size) {
        return new Font(font, Font.BOLD, size);
    }

    /**
     * Linear lookup by code. An unknown code returns null, which the setFont methods in
     * TextCharacter and TextStyle ignore, so they keep their current font.
     */
    public static TextFont from(int value) {
        for (TextFont font : TextFont.values()) {
            if (font.value == value) {
                return font;
            }
        }
        return null;
    }
}
