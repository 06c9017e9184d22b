/*
 * Holds a rendered image and encodes it with ImageIO in a chosen ImageType: into a byte array,
 * into an input stream over those bytes, or straight to a file path. Every call encodes the image
 * again. An IOException is logged and turned into error CODE_1000024.
 */
package com.valvotra.seal.graphics;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 印章图片的输出
 */
public class GraphicsOutput {
    private BufferedImage image;
    private static final Logger LOGGER = LoggerFactory.getLogger(GraphicsOutput.class);

    public GraphicsOutput(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage image() {
        return image;
    }

    public byte[] imageData(ImageType type) throws FormattedException {
        return innerImage(type).toByteArray();
    }

    /**
     * The stream reads an in-memory copy of the encoded bytes, so there is no file or buffer for
     * the caller to release.
     */
    public InputStream imageStream(ImageType type) throws FormattedException {
        ByteArrayOutputStream baos = innerImage(type);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public void imageFile(ImageType type, String file) throws FormattedException {
        try {
            ImageIO.write(image, type.disc(), new File(file));
        } catch (IOException e) {
            LOGGER.error("unsupport image type. type:{}", type.disc());
            throw ErrorFactory.CODE_1000024.newException();
        }
    }

    /**
     * Used by both imageData and imageStream to encode into a fresh in-memory buffer on each call,
     * with the type's ImageIO format name.
     */
    private ByteArrayOutputStream innerImage(ImageType type) throws FormattedException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, type.disc(), baos);
            return baos;
        } catch (IOException e) {
            LOGGER.error("unsupport image type. type:{}", type.disc());
            throw ErrorFactory.CODE_1000024.newException();
        }
    }
}
