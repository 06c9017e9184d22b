/*
 * Owns one indexed-colour BufferedImage and its Graphics2D. Suites from one or more providers are
 * drawn onto it in the order given, and each is passed the image size as the page size. finish
 * disposes the graphics and hands back the image, so it must be the last call.
 */
package com.valvotra.seal.graphics.impl;

import com.valvotra.seal.graphics.GraphicsTool;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

public class ImageRenderer {

	private BufferedImage image;
	private Graphics2D graphics;

	public ImageRenderer(int width, int height) {
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, GraphicsTool.CM_SEAL);
		graphics = image.createGraphics();
		graphics.translate(0, 0);
	}

    /**
     * Returns a 1x1 graphics context with the seal colour model, for measuring text before the
     * real canvas size is known.
     */
    public static Graphics2D createScratchGraphics() {
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_INDEXED, GraphicsTool.CM_SEAL);
        return img.createGraphics();
    }

	public <T extends SuiteProvider> void drawSuites(List<T> suiteses) throws FormattedException {
		for(SuiteProvider suites : suiteses) {
			for(Suite suite : suites.getSuites()) {
				// Null entries in a provider's array are skipped; the list and varargs overloads
				// behave the same.
				if(null == suite)
					continue;
				suite.draw(graphics, Integer.valueOf(image.getWidth()), Integer.valueOf(image.getHeight()));
			}
		}
	}

	public void drawSuites(SuiteProvider... suiteses) throws FormattedException {
		for(SuiteProvider suites : suiteses) {
			for(Suite suite : suites.getSuites()) {
				if(null == suite)
					continue;
				suite.draw(graphics, Integer.valueOf(image.getWidth()), Integer.valueOf(image.getHeight()));
			}
		}
	}

	public BufferedImage finish()  {

		graphics.dispose();
		return image;
	}
}
