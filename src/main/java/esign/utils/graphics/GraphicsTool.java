/*
 * Singleton helper for seal graphics. It builds a shared indexed colour model from a four-entry
 * palette and renders a TitledBlock into PNG bytes. Rendering first measures the block on a
 * throwaway 100x100 canvas so the block learns its size. It then draws the block at that size on
 * an ARGB canvas and encodes the result. The file variant writes those same bytes to disk.
 */
package esign.utils.graphics;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.graphics.impl.TitledBlock;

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
    /** 调色板 */
    private static final int[] PALETTE = { 0xFFFFFF, Color.RED.getRGB(),
                                           Color.BLUE.getRGB(),
                                           Color.BLACK.getRGB() };
    private static final Logger LOGGER = LoggerFactory
            .getLogger(GraphicsTool.class);
    /**
     * PALETTE and INSTANCE are both initialised earlier in declaration order, so they are ready
     * here. SealRenderer uses this model for its indexed canvas.
     */
    public static final IndexColorModel CM_SEAL = INSTANCE
            .createColorModel(PALETTE, 0);

    public void createTextTemplate(TitledBlock template, String file)
            throws IOException, FormattedException {

        // 写入图片到硬盘
        FileOutputStream f = new FileOutputStream(file);
        // The output stream is opened before rendering, so the target file is created or truncated
        // even if rendering then throws.
        byte[] buff = this.createTextTemplate(template).getData();
        f.write(buff);
        f.close();
    }

    public ImageData createTextTemplate(TitledBlock template)
            throws FormattedException {
        // 创建临时画布，用于测量文本信息
        BufferedImage tmp = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics gtmp = tmp.createGraphics();
        // 测量
        template.measure(gtmp);
        // 创建画布，用于渲染
        BufferedImage image = new BufferedImage(template.getWidth(),
                template.getHeight(), BufferedImage.TYPE_INT_ARGB);
        // The canvas size above comes from the measurement, so measure must run before getWidth
        // and getHeight are read. The block is drawn from the origin with both boolean flags set
        // to true.
        Graphics2D g = image.createGraphics();
        template.draw(g, 0, 0, true, true);
        // Both graphics contexts are released only after drawing and before encoding.
        gtmp.dispose();
        g.dispose();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", output);
        } catch (IOException e) {
            LOGGER.error("write image to buffer failed.", e);
            // An encoding failure is logged and rethrown as error 1000001 carrying the cause.
            throw ErrorFactory.CODE_1000001.newException(e);
        }
        return new ImageData(output.toByteArray(), template.getWidth(),
                template.getHeight());
    }

    /**
     * The fifth argument is hasalpha. When transIndex is not -1, the top byte of each palette int
     * is read as alpha, so 0xFFFFFF (alpha 0) is transparent while Color.getRGB values (alpha
     * 0xFF) are opaque, and transIndex also names the transparent slot. Three bits allow at most 8
     * entries, and transfer type 0 is DataBuffer.TYPE_BYTE.
     */
    public IndexColorModel createColorModel(int[] palette, int transIndex) {
        return new IndexColorModel(
                3, palette.length, palette, 0,
                -1 != transIndex, transIndex, 0);
    }
}
