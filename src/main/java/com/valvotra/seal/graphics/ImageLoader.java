/*
 * Loads a seal style image from the classpath, under seal/style/ followed by the relative path
 * given at construction.
 */
package com.valvotra.seal.graphics;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ImageLoader {
    private String styleLocalPath;
    private final static String PATH_SEAL_STYLE = "seal/style/";

    public ImageLoader(String styleLocalPath) {
        this.styleLocalPath = styleLocalPath;
    }

    /**
     * Reads the resource again on every call. A missing resource raises CODE_200007 with the full
     * resource path, and a read failure raises CODE_1000001.
     */
    public BufferedImage data() throws FormattedException {
        String file = new StringBuilder(PATH_SEAL_STYLE).append(styleLocalPath).toString();
        InputStream stream = getClass().getClassLoader().getResourceAsStream(file);
        if (null == stream) {
            throw ErrorFactory.CODE_200007.newException(file);
        }
        try {
            return ImageIO.read(stream);
        } catch (IOException e) {
            throw ErrorFactory.CODE_1000001.newException();
        }
    }
}
