package com.valvotra.seal.graphics;

import esign.utils.constant.type.Color;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.awt.Image;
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
    /** pixels darker than this grey level are ink */
    private static final int INK_THRESHOLD = 200;

    /**
     * image compression: scales the image to the target size
     *
     * @param src       source image
     * @param newWidth  target width
     * @param newHeight target height
     * @return the scaled image
     */
    public BufferedImage compress(BufferedImage src, int newWidth, int newHeight) {
        BufferedImage dst = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = dst.createGraphics();
        g2d.drawImage(src.getScaledInstance(newWidth, newHeight, Image.SCALE_SMOOTH), 0, 0, null);
        g2d.dispose();
        return dst;
    }

    /**
     * reads the image at the source URL and writes it to the destination as PNG in two colours:
     * dark, opaque pixels (the ink) take the given colour, all others become transparent
     *
     * @param srcPath source URL
     * @param dstPath destination Path
     * @param color   ink colour
     * @throws FormattedException
     */
    public void binarization(String srcPath, String dstPath, Color color) throws FormattedException {
        try {
            BufferedImage bufferedImage = ImageIO.read(new URL(srcPath));
            int ink = color.getAwtColor().getRGB() | 0xFF000000;
            BufferedImage dst = new BufferedImage(bufferedImage.getWidth(), bufferedImage.getHeight(), BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < dst.getHeight(); y++) {
                for (int x = 0; x < dst.getWidth(); x++) {
                    int argb = bufferedImage.getRGB(x, y);
                    int gray = (((argb >> 16) & 0xFF) * 299 + ((argb >> 8) & 0xFF) * 587 + (argb & 0xFF) * 114) / 1000;
                    dst.setRGB(x, y, (argb >>> 24) >= 128 && gray < INK_THRESHOLD ? ink : 0);
                }
            }
            ImageIO.write(dst, "PNG", new File(dstPath));
        } catch (IOException e) {
            LOGGER.error("read data to image failed.", e);
            throw ErrorFactory.CODE_1000001.newException(e);
        }
    }
}
