/*
 * Implementations fill the box x, y, width, height; setSeal hands over seal data that a drawer may
 * ignore.
 */
package esign.utils.graphics.suites.impl;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.seal.OfficialSealCentral;

import java.awt.Graphics2D;

/**
 * Draw predefined shape onto canvas.
 */
public interface ShapeDrawer {

	public void draw(Graphics2D g2d, int x, int y, int width, int height) throws FormattedException;

	public void setSeal(OfficialSealCentral texture);
}
