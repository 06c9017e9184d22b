/*
 * STAND-IN for the maker's seal SDK helper (com.valvotra.tech.sdk.utils.SdkUtils), which cannot be
 * had. Only the members this project calls. isSdkValid() is the SDK's licence check: this stand-in
 * holds no licence and always answers false. loadFont loads the font fonts/<name>.ttf from the
 * classpath and derives the style and size asked for.
 */
package com.valvotra.tech.sdk.utils;

import java.awt.Font;
import java.io.InputStream;

public final class SdkUtils {

    private SdkUtils() {
    }

    public static boolean isSdkValid() {
        return false;
    }

    public static Font loadFont(String name, int style, int size) {
        try (InputStream in = SdkUtils.class.getResourceAsStream("/fonts/" + name + ".ttf")) {
            if (in == null) {
                throw new IllegalArgumentException("font not found: fonts/" + name + ".ttf");
            }
            return Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(style, (float) size);
        } catch (Exception e) {
            throw new IllegalStateException("cannot load font " + name, e);
        }
    }
}
