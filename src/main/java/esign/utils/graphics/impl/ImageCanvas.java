/*
 * Owns one indexed-colour image and its Graphics2D, renders the components of each group onto it
 * in list order, and hands the image back. Every component gets the shared graphics plus the
 * image's width and height, and null components are skipped. finish disposes the graphics, so it
 * has to be the last call.
 */
package esign.utils.graphics.impl;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.GraphicsTool;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

/**
 * canvas to render Image by given suites of elements.
 */
public class ImageCanvas {

    private BufferedImage image;
    private Graphics2D graphics;

    public ImageCanvas(int width, int height) {
        // Indexed pixels with the colour model GraphicsTool.CM_SEAL, so drawn colours are limited
        // to that model's palette.
        image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, GraphicsTool.CM_SEAL);
        graphics = image.createGraphics();
        graphics.translate(0, 0);
    }

    /**
     * Returns a Graphics2D on a separate 1×1 image with the same colour model; it is not tied to
     * any canvas, and disposing it is up to the caller.
     */
    public static Graphics2D createScratchGraphics() {
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_INDEXED, GraphicsTool.CM_SEAL);
        return img.createGraphics();
    }

    /**
     * render element suites into current canvas.
     */
    public <T extends ComponentGroup> void renderSuites(List<T> suiteList) throws FormattedException {
        for(ComponentGroup item : suiteList) {
            for (Component component : item.getComponents()) {
                if (null == component) {
                    continue;
                }

                // The second and third arguments are the image width and height, passed in as
                // Renderable's xOffset and yOffset.
                component.render(graphics, image.getWidth(), image.getHeight());
            }
        }
    }

    public void renderSuiteArray(ComponentGroup... suites) throws FormattedException {
        for(ComponentGroup item : suites) {
            for (Component component : item.getComponents()) {
                if (null == component) {
                    continue;
                }

                component.render(graphics, image.getWidth(), image.getHeight());
            }
        }
    }

    /**
     * After dispose no further rendering is possible; the returned image is the canvas's own
     * instance.
     */
    public BufferedImage finish() {
        graphics.dispose();
        return image;
    }
}
