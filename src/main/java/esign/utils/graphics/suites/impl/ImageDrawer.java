/*
 * Draws the seal's image file scaled into the given box. setSeal must come before draw, which
 * reloads the image from the seal's path on every call.
 */
package esign.utils.graphics.suites.impl;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.StyleImageLoader;
import esign.utils.graphics.seal.OfficialSealCentral;

import java.awt.Graphics2D;

public class ImageDrawer implements ShapeDrawer {

	private OfficialSealCentral texture;

	@Override
	public void draw(Graphics2D g2d, int x, int y, int width, int height) throws FormattedException {
		StyleImageLoader imgLoader = new StyleImageLoader(texture.path());
		g2d.drawImage(imgLoader.load(), x, y, width, height, null);
	}

	@Override
	public void setSeal(OfficialSealCentral texture) {
		this.texture = texture;
	}
}
