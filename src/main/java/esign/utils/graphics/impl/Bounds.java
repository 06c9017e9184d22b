/*
 * Holds a rectangle whose coordinates and size are nullable Integers; expandTo treats a null width
 * or height as not yet set.
 */
package esign.utils.graphics.impl;

public class Bounds {

    private Integer x;
    private Integer y;

    private Integer width;
    private Integer height;

    public Bounds(Integer x, Integer y, Integer width, Integer height) {
        this.x = x;
        this.y = y;

        this.width = width;
        this.height = height;
    }

    /**
     * Grows width and height to the larger of the two and leaves x and y as they are. A null own
     * value takes the other's value even if that is null, and a null on the other side is ignored.
     * Example: width 50 against 80 becomes 80.
     */
    public void expandTo(Bounds another) {
        if(null == width || (null != another.getWidth() && another.getWidth() > width)) {
            width = another.getWidth();
        }

        if(null == height || (null != another.getHeight() && another.getHeight() > height)) {
            height = another.getHeight();
        }
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
