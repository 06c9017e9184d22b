/*
 * Adds margins, a horizontal spacing value and a border to an element. The margin getters fold the
 * border width into each margin, so content placed with them clears the border line. draw paints
 * only the border rectangle and leaves content to subclasses such as TitledBlock, which call it
 * first.
 */
package com.valvotra.seal.graphics.impl;

import esign.utils.graphics.SealBorder;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public abstract class BorderedElement extends AbstractElement {

    private int marginHeight = 20;
    private int marginWidth = 20;
    private int spacingX = 100;

    private SealBorder border = new SealBorder();

    /**
     * Returns the configured margin plus the border width, e.g. 20 + 2 = 22 with a 2-pixel border;
     * getMarginWidth works the same way.
     */
    public int getMarginHeight() {
        return marginHeight + border.getBorder();
    }

    /**
     * A null argument leaves the current value unchanged; the other setters here follow the same
     * rule.
     */
    public void setMarginHeight(Integer marginHeight) {
        if(null == marginHeight)
            return;
        this.marginHeight = marginHeight;
    }

    public int getMarginWidth() {
        return marginWidth + border.getBorder();
    }

    public void setMarginWidth(Integer marginWidth) {
        if(null == marginWidth)
            return;
        this.marginWidth = marginWidth;
    }

    public int getSpacingX() {
        return spacingX;
    }

    public void setSpacingX(Integer spacex) {
        if(null == spacex)
            return;
        this.spacingX = spacex;
    }

    public SealBorder getBorder() {
        return border;
    }

    public void setBorder(SealBorder border) {
        if(null == border)
            return;
        this.border = border;
    }

    @Override
    public void draw(Graphics2D g, int x, int y, boolean left, boolean top) {

        // A zero border draws nothing, not even a hairline.
        if(0 == border.getBorder()) {
            return;
        }

        // Color and stroke are set on g and stay set after this returns.
        g.setColor(border.getColor().getAwtColor());
        Stroke stroke = new BasicStroke(border.getBorder());
        g.setStroke(stroke);

        // Uses the element's measured width and height, so measure must run before draw; the
        // stroke is centred on the rectangle edge.
        g.drawRect(x, y, width, height);
    }

}
