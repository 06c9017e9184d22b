/*
 * Loads a style image from the classpath under seal/style/, appending the path given at
 * construction. A missing resource raises error 200007 with the resolved path, and a read failure
 * raises error 1000001.
 */
package esign.utils.graphics;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class StyleImageLoader {
    private String styleLocalPath;
    /** 模板存放目录 */
    private static final String STYLE_DIR = "seal/style/".intern();

    public StyleImageLoader(String styleLocalPath) {
        this.styleLocalPath = styleLocalPath;

    }

    /**
     * For example, a path "a/b.png" resolves to "seal/style/a/b.png", looked up through this
     * class's class loader. ImageIO.read returns null when no reader recognises the data, and that
     * null is passed back.
     */
    public BufferedImage load() throws FormattedException {
        String file = new StringBuilder(STYLE_DIR).append(this.styleLocalPath)
                .toString();
        // 模板文件流
        InputStream stream = this.getClass().getClassLoader()
                .getResourceAsStream(file);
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
