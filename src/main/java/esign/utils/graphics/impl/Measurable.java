/*
 * Measures bounds against a graphics context and accepts bounds applied back.
 */
package esign.utils.graphics.impl;

import java.awt.Graphics;

/**
 * 可测量.
 */
public interface Measurable {

    Bounds measure(Graphics g);

    void applyBounds(Bounds max);
}
