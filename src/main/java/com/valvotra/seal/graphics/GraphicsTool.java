/*
 * Builds image resources for seals: the shared indexed colour model CM_SEAL used by seal canvases,
 * and PNG images of text blocks. A text block is first measured on a throwaway graphics context so
 * its size is known. It is then drawn on a canvas of that size and encoded.
 */
package com.valvotra.seal.graphics;

import esign.utils.graphics.ImageData;
import com.valvotra.seal.graphics.impl.TitledBlock;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum GraphicsTool {
    INSTANCE;
    /**
     * Entry 0 has zero alpha and is also CM_SEAL's transparent index, and the other three entries
     * are opaque red, blue and black.
     */
    private static final int[] PALETTE = new int[]{
            0x00FFFFFF,
            Color.RED.getRGB(),
            Color.BLUE.getRGB(),
            Color.BLACK.getRGB()
    };
    private static final Logger LOGGER = LoggerFactory.getLogger(GraphicsTool.class);
    /**
     * Static fields initialise in order, and this line reads PALETTE, so it must stay declared
     * after it.
     */
    public static final IndexColorModel CM_SEAL = INSTANCE.createColorModel(PALETTE, 0);

    public void createTextTemplate(TitledBlock template, String file) throws IOException, FormattedException {
        try (FileOutputStream f = new FileOutputStream(file)) {
            byte[] buff = createTextTemplate(template).getData();
            f.write(buff);
        }
    }

    public ImageData createTextTemplate(TitledBlock template) throws FormattedException {
        // This 100x100 scratch canvas only supplies a Graphics for measure, which has to run
        // before getWidth and getHeight can size the real image.
        BufferedImage tmp = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics gtmp = tmp.createGraphics();
        template.measure(gtmp);
        BufferedImage image = new BufferedImage(template.getWidth(), template.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        template.draw(g, 0, 0, true, true);
        gtmp.dispose();
        g.dispose();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", output);
        } catch (IOException e) {
            LOGGER.error("write image to buffer failed.", e);
            throw ErrorFactory.CODE_1000001.newException(e);
        }
        return new ImageData(output.toByteArray(), template.getWidth(), template.getHeight());
    }

    public IndexColorModel createColorModel(int[] palette, int transIndex) {
        // Three bits per pixel allow up to eight entries, and a transIndex of -1 means no alpha
        // and no transparent entry.
        return new IndexColorModel(
                3, palette.length, palette, 0, -1 != transIndex, transIndex, 0);
    }

}
