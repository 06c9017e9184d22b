/*
 * Serialises a BufferedImage into a byte array in a named ImageIO format such as PNG, holding the
 * whole result in memory.
 */
package com.valvotra.seal.util;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 图片编码
 * 
 */
public class ImageEncoder {

    final private static Logger logger = LoggerFactory.getLogger(ImageEncoder.class);
    
    /**
     * 将图片以输出格式编码
     * 
     * @param imageFormat   图片格式
     * @param image         图片
     * @return              图片数据
     * @throws FormattedException 转换异常
     */
    public static byte[] encodeImage(String imageFormat, BufferedImage image) throws FormattedException {

        ByteArrayOutputStream bytOs = new ByteArrayOutputStream();
        
        try {
            // ImageIO.write returns false when no writer supports the format; that result is not
            // checked, so the method then returns an empty array.
            ImageIO.write(image, imageFormat, bytOs);
        }
        catch (IOException e) {
            // I/O failures are logged, then rethrown as the IMAGE_IO error carrying the original
            // message.
            logger.error("convert buffed image data exception. ", e);
            throw ErrorFactory.CODE_1000002.newException(e.getMessage());
        }
        
        return bytOs.toByteArray();
    }
}
