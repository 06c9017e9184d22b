/*
 * Immutable pair of integer x and y values.
 */
package com.valvotra.seal.graphics.impl;

public class Offset {
	
    private int x, y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
			return x;
		}

    public int getY() {
			return y;
		}
}
