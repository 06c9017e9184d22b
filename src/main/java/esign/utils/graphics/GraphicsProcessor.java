/*
 * Singleton facade that forwards image compression and colour binarisation to the seal engine's
 * GraphicsProcessor singleton of the same name. Arguments pass through unchanged, and no logic of
 * its own is added.
 */
package esign.utils.graphics;

import esign.utils.constant.type.Color;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum GraphicsProcessor {
    INSTANCE;
    private static final Logger LOGGER = LoggerFactory
            .getLogger(GraphicsProcessor.class);

    /**
     * Returns whatever the delegate produces for the requested width and height; no bounds are
     * checked at this level.
     */
    public BufferedImage compress(BufferedImage src, int newWidth,
            int newHeight) {
        return com.valvotra.seal.graphics.GraphicsProcessor.INSTANCE.compress(src, newWidth, newHeight);
    }

    public void binarization(String srcPath, String dstPath, Color color)
            throws FormattedException {
        // the same work as the com.valvotra seal engine's processor
        com.valvotra.seal.graphics.GraphicsProcessor.INSTANCE.binarization(srcPath, dstPath, color);
    }
}
