/*
 * Draws onto a Graphics2D; ImageCanvas passes the image width and height as the two integers.
 */
package esign.utils.graphics.impl;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;

/**
 * 可渲染.
 */
public interface Renderable {

    void render(Graphics2D g, Integer xOffset, Integer yOffset) throws FormattedException;
}
