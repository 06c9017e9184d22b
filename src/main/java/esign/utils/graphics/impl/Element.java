/*
 * Declares a drawable item that is measured with a Graphics, then reports its size and position
 * and draws itself at a point.
 */
package esign.utils.graphics.impl;

import java.awt.Graphics;
import java.awt.Graphics2D;

public interface Element {

    void measure(Graphics g);

    int getWidth();

    int getHeight();

    void draw(Graphics2D g, int x, int y, boolean left, boolean top);

    int getX();

    int getY();
}
