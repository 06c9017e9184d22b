package com.valvotra.seal.graphics;

import esign.utils.constant.type.Color;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Image Processor
 */
public enum GraphicsProcessor {
    INSTANCE;
    private final static Logger LOGGER = LoggerFactory.getLogger(GraphicsProcessor.class);

    /**
     * image compression (not implemented)
     *
     * @param src       source image
     * @param newWidth  target width
     * @param newHeight target height
     * @return always null
     */
    public BufferedImage compress(BufferedImage src, int newWidth, int newHeight) {
        return null;
    }

    /**
     * reads the image at the source URL and writes it to the destination as PNG
     *
     * @param srcPath source URL
     * @param dstPath destination Path
     * @param color   not used
     * @throws FormattedException
     */
    public void binarization(String srcPath, String dstPath, Color color) throws FormattedException {
        try {
            BufferedImage bufferedImage = ImageIO.read(new URL(srcPath));
            ImageIO.write(bufferedImage, "PNG", new File(dstPath));
        } catch (IOException e) {
            LOGGER.error("read data to image failed.", e);
            throw ErrorFactory.CODE_1000001.newException(e);
        }
    }
}
