/*
 * Draws one string using the font, size, colour and spacing held in its TextStyle. measure sets
 * width from the string's advance width and height from the font's line height. draw then paints
 * the text and records its final top-left position, which TitledBlock reads to place the next
 * element.
 */
package esign.utils.graphics.impl;

import esign.utils.graphics.TextStyle;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class TextElement extends AbstractElement {

    //x, y, width, height                       from AbstractElement
    private TextStyle option;

    public TextElement(String raw) {
        this.option = new TextStyle();
        this.option.setText(raw);
    }

    public TextStyle getOption() {
        return option;
    }

    /**
     * Both measurements use a font built from the style, whatever font g currently has.
     */
    @Override
    public void measure(Graphics g) {
        width = measureWidth(g, option);
        height = measureHeight(g, option);
    }

    @Override
    public void draw(Graphics2D g, int x, int y, boolean left, boolean top) {
        g.setFont(option.getFont().getAwtFont(option.getSize()));
        g.setColor(option.getColor().getAwtColor());

        FontMetrics fm = g.getFontMetrics();
        // spaceX and spaceY shift the text only when left or top is false; with both true it is
        // drawn exactly at (x, y).
        if(!left) {
            x += option.getSpaceX();
        }

        if(!top) {
            y += option.getSpaceY();
        }

        // drawString takes a baseline, so adding the ascent makes y the top edge of the text.
        g.drawString(option.getText(), x, y + fm.getAscent());
        // The shifted position is stored, not the one passed in, so getX and getY report where the
        // text actually went.
        this.x = x;
        this.y = y;
    }

    private int measureWidth(Graphics g, TextStyle option) {
        if(null == option) {
            return 0;
        }

        Font font = option.getFont().getAwtFont(option.getSize());
        return g.getFontMetrics(font).stringWidth(option.getText());
    }

    private int measureHeight(Graphics g, TextStyle option) {
        if(null == option) {
            return 0;
        }

        Font font = option.getFont().getAwtFont(option.getSize());
        return g.getFontMetrics(font).getHeight();
    }
}
