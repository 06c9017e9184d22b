/*
 * A single line of text whose font, size, colour, spacing and string come from a
 * GraphicsTextOption. measure sizes it with the font metrics of that font. draw paints it, then
 * stores the drawn top-left back into x and y, so later elements can position themselves from it.
 */
package com.valvotra.seal.graphics.impl;

import com.valvotra.seal.graphics.GraphicsTextOption;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class TextElement extends AbstractElement {

    private GraphicsTextOption option;

    public TextElement(String raw) {
        option = new GraphicsTextOption();
        option.setRaw(raw);
    }

    public GraphicsTextOption getOption() {
        return option;
    }

    @Override
    public void measure(Graphics g) {

        width = measureWidth(g, option);
        height = measureHeight(g, option);
    }

    @Override
    public void draw(Graphics2D g, int x, int y, boolean left, boolean top) {

        g.setFont(option.getFont().getAwtFont(option.getFontSize()));
        g.setColor(option.getColor().getAwtColor());

        FontMetrics fm = g.getFontMetrics();

        // When not flush left or top, the option's spacex and spacey offsets are added before
        // drawing and are kept in the stored position.
        if(!left) {
            x += option.getSpacex();
        }
        if(!top) {
            y += option.getSpacey();
        }

        // drawString expects the baseline, so shift down by the ascent
        g.drawString(option.getRaw(), x, y + fm.getAscent());

        // Stores the adjusted top-left rather than the baseline, so getY plus getHeight gives the
        // top of the next line, which TitledBlock relies on.
        this.x = x;
        this.y = y;
    }

    private int measureWidth(Graphics g, GraphicsTextOption option) {
        if (option == null)
            return 0;
        Font f = option.getFont().getAwtFont(option.getFontSize());
        // Metrics come from the option's font, so the result does not depend on the font currently
        // set on g.
        FontMetrics metrics = g.getFontMetrics(f);
        // Width is the advance of the whole raw string.
        return metrics.stringWidth(option.getRaw());
    }

    private int measureHeight(Graphics g, GraphicsTextOption option) {
        if (option == null)
            return 0;
        Font f = option.getFont().getAwtFont(option.getFontSize());
        FontMetrics metrics = g.getFontMetrics(f);

        // Height is the font's line height (ascent plus descent plus leading), not the ink height
        // of this particular string.
        return metrics.getHeight();
    }
}
