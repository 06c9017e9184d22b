/*
 * Wraps a rendered BufferedImage and encodes it through ImageIO into a byte array, an input stream
 * or a file, in the format named by an ImageType. The byte and stream forms share the private
 * encode step. An IOException in any of the three becomes error 1000024.
 */
package esign.utils.graphics;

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

/** 印章图片类 */
public class SealImage {
    /**
     * The image is held by reference, and getImage returns that same object, so changes made to it
     * appear in later encodings.
     */
    private BufferedImage image;
    private static final Logger log = LoggerFactory.getLogger(SealImage.class);

    public SealImage(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getImage() {
        return image;
    }

    public byte[] toBytes(ImageType type) throws FormattedException {
        return this.encode(type).toByteArray();
    }

    /**
     * The stream reads a copy of the fully encoded bytes held in memory, so no file handle is
     * involved.
     */
    public InputStream toStream(ImageType type) throws FormattedException {
        ByteArrayOutputStream baos = this.encode(type);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public void writeTo(ImageType type, String file)
            throws FormattedException {
        try {
            ImageIO.write(this.image, type.disc(), new File(file));
        } catch (IOException e) {
            log.error("unsupport image type. type:{}");
            throw ErrorFactory.CODE_1000024.newException();
        }
    }

    private ByteArrayOutputStream encode(ImageType type)
            throws FormattedException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ImageIO.write(this.image, type.disc(), baos);
        } catch (IOException e) {
            log.error("unsupport image type. type:{}");
            throw ErrorFactory.CODE_1000024.newException();
        }
        return baos;
    }
}
