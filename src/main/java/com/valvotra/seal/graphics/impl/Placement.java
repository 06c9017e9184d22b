/*
 * Resolves an element's position on a canvas. An explicit coordinate wins; otherwise the element
 * is centred along that axis.
 */
package com.valvotra.seal.graphics.impl;

public class Placement {

    private Integer explicitX;
    private Integer explicitY;
    private int width;
    private int height;
    private int canvasWidth;
    private int canvasHeight;

    public Placement(Integer x, Integer y, int width, int height, int canvasWidth, int canvasHeight) {
        this.explicitX = x;
        this.explicitY = y;
        this.width = width;
        this.height = height;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    public int resolveX() {
        if(null != explicitX) {
            return explicitX;
        }
        // Integer division rounds toward zero: canvas 300 and width 101 give 99. An element wider
        // than the canvas yields a negative x.
        return (canvasWidth - width) / 2;
    }

    public int resolveY() {
        if(null != explicitY) {
            return explicitY;
        }
        return (canvasHeight - height) / 2;
    }
}
