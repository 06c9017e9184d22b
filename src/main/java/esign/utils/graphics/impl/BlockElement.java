/*
 * Base for rectangular blocks with margins, spacing and a border outline. Each margin defaults to
 * 20, spacing to 100, and the border to a new SealBorder; the margin getters add the border width,
 * and draw outlines the measured size with a stroke of that width.
 */
package esign.utils.graphics.impl;

import esign.utils.graphics.SealBorder;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

public abstract class BlockElement extends AbstractElement {

    private int marginTop;  //with border width.
    private int marginLeft;
    private int spacing;
    private SealBorder border;

    public BlockElement() {
        this.marginTop = 20;
        this.marginLeft = 20;
        this.spacing = 100;
        this.border = new SealBorder();
    }

    /**
     * The border width is included: marginTop 20 with a 2-pixel border returns 22.
     */
    public int getMarginTop() {
        return marginTop + border.getBorder();
    }

    /**
     * A null argument leaves the current value unchanged; the other setters, including setBorder,
     * behave the same.
     */
    public void setMarginTop(Integer marginHeight) {
        if(null == marginHeight) {
            return;
        }

        this.marginTop = marginHeight;
    }

    public int getMarginLeft() {
        return marginLeft + border.getBorder();
    }

    public void setMarginLeft(Integer marginWidth) {
        if(null == marginWidth) {
            return;
        }

        this.marginLeft = marginWidth;
    }

	public int getSpacing() {
		return spacing;
	}

	public void setSpacing(Integer spacex) {
	    if(null == spacex) {
	        return;
        }

		this.spacing = spacex;
	}

    public SealBorder getBorder() {
        return border;
    }

    public void setBorder(SealBorder border) {
        if(null == border) {
            return;
        }

        this.border = border;
    }

    @Override
    public void draw(Graphics2D g, int x, int y, boolean left, boolean top) {
        // A zero border width draws nothing; otherwise the outline uses the width and height that
        // measure set, placed at (x, y).
        if(0 == border.getBorder()) {
            return;
        }

        g.setColor(border.getColor().getAwtColor());
        g.setStroke(new BasicStroke(border.getBorder()));
        g.drawRect(x, y, this.width, this.height);
    }
}
