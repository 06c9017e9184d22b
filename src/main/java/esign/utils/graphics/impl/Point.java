/*
 * Holds a pair of integer coordinates that is set once in the constructor and afterwards only
 * read.
 */
package esign.utils.graphics.impl;

public class Point {

    private int x;
    private int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }
}
