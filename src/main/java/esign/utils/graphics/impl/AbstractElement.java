/*
 * Holds the position and measured size shared by drawable elements; TextElement sets x and y when
 * drawing, and subclasses set width and height when measuring.
 */
package esign.utils.graphics.impl;

public abstract class AbstractElement implements Element {

    protected int x;
    protected int y;

    protected int width;
    protected int height;

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }
}
