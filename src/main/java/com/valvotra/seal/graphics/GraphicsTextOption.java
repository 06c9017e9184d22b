package com.valvotra.seal.graphics;

import esign.utils.constant.type.Color;

/**
 * text settings
 */
public class GraphicsTextOption {
    /*text character*/
    private String raw;
    /*text font*/
    private TextFont font = TextFont.SONG;
    /*text size*/
    private int fontSize = 100;
    /*text color*/
    private Color color = Color.BLACK;
    /*HORIZONTAL SPACING*/
    private int spacex = 0;
    /*VERTICAL SPACING*/
    private int spacey = 0;

    /**
     * get FONT
     *
     * @return FONT
     */
    public TextFont getFont() {
        return font;
    }

    /**
     * set FONT
     *
     * @param font FONT LIKE: SIMSUN
     */
    public void setFont(TextFont font) {
        if (null == font) {
            return;
        }
        this.font = font;
    }

    /**
     * get FONT SIZE
     *
     * @return FONT SIZE
     */
    public int getFontSize() {
        return fontSize;
    }

    /**
     * set FONT SIZE
     */
    public void setFontSize(Integer fontSize) {
        if (null == fontSize) {
            return;
        }
        this.fontSize = fontSize;
    }

    /**
     * get TEXT
     */
    public String getRaw() {
        return raw;
    }

    /**
     * set TEXT
     *
     * @param raw TEXT CONTENT
     */
    public void setRaw(String raw) {
        this.raw = raw;
    }

    /**
     * get FONT COLOR
     */
    public Color getColor() {
        return color;
    }

    /**
     * set FONT COLOR
     */
    public void setColor(Color color) {
        if (null == color) {
            return;
        }
        this.color = color;
    }

    /**
     * get HORIZONTAL SPACING
     *
     * @return SPACEX
     */
    public int getSpacex() {
        return spacex;
    }

    /**
     * set HORIZONTAL SPACING
     */
    public void setSpacex(Integer spacex) {
        if (null == spacex) {
            return;
        }
        this.spacex = spacex;
    }

    /**
     * get VERTICAL SPACING
     */
    public int getSpacey() {
        return spacey;
    }

    /**
     * set VERTICAL SPACING
     */
    public void setSpacey(Integer spacey) {
        if (null == spacey) {
            return;
        }
        this.spacey = spacey;
    }
}
