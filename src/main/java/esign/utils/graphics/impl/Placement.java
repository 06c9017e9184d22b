/*
 * Resolves an element's top-left position on a canvas, centring along any axis whose coordinate is
 * null.
 */
package esign.utils.graphics.impl;

public class Placement {

    private Integer x;
    private Integer y;

    private int width;
    private int height;

    private int canvasWidth;
    private int canvasHeight;

    public Placement(Integer x, Integer y, int width, int height, int canvasWidth, int canvasHeight) {
        this.x = x;
        this.y = y;

        this.width = width;
        this.height = height;

        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    public int getX() {
        if(null != x) {
            return this.x;
        } 

        // Integer division rounds down: a canvas 301 wide and an element 100 wide give x 100; an
        // element wider than the canvas gives a negative x.
        return (canvasWidth - width) / 2;
    }

    public int getY() {
        if(null != y) {
            return this.y;
        }

        return (canvasHeight - height) / 2;
    }
}
