/*
 * Turns a Base64 seal image into a picture of a fixed size. decodeAndScale decodes the string to a
 * stream, reads it with ImageIO and passes the result to cropAndScale. cropAndScale finds the
 * rectangle that holds the non-transparent pixels and cuts that region out by re-encoding the
 * image as PNG and reading back only that source region. It then scales the cut to fit the
 * requested size, keeping its aspect ratio, and centers it on a translucent canvas. The only
 * shared state is the fixed crop margin.
 */
package com.valvotra.seal.adapter;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;


import esign.utils.Base64Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 印章图片处理.
 */


public class SealImageProcessor {
  private final static Logger log = LoggerFactory.getLogger(SealImageProcessor.class);
  /**
   * Number of pixels of border kept around the detected content on each side, where the image edge
   * allows it.
   */
  private static int cropMargin = 5;
  
  /**
   * 测试<功能说明>.
   * <p>
   *  
   * @param args
   * @throws IOException
   */
  public static void main(String[] args) throws IOException {
    String sealData = "";
    ImageIO.write(
            ImageIO.read(new ByteArrayInputStream(Base64Utils.decode(sealData))),
            "png", new FileOutputStream(new File("c:\\tester_org.png")));
    BufferedImage img = decodeAndScale(sealData, 56, 56);
    ImageIO.write(img, "png", new FileOutputStream(new File("c:\\tester.png")));
  }

  /**
   * 解析Base64字符串并裁剪缩放为BufferedImage对象.
   * <p>
   *
   * @param imageBase64 图片字符串
   * @param finalWidth 最终图像宽度
   * @param finalHeight 最终图像高度
   */
  public static BufferedImage decodeAndScale(String imageBase64, int finalWidth, int finalHeight)
      throws IOException {
    InputStream inputStream = decodeBase64Stream(imageBase64);
    // If Base64 decoding failed, the stream is null and ImageIO.read throws
    // IllegalArgumentException.
    BufferedImage image = ImageIO.read(inputStream);
    return cropAndScale(image, finalWidth, finalHeight);
  }

  /**
   * 非透明部分矩形裁剪，然后居中缩放到最终尺寸.
   * <p>
   *
   * @param image 原始图片
   * @param finalWidth 最终图像宽度
   * @param finalHeight 最终图像高度
   * @return 缩放结果
   */
  public static BufferedImage cropAndScale(BufferedImage image, int finalWidth, int finalHeight) {

    Rectangle contentBounds = findContentBounds(image);
    BufferedImage finalImage = cropRegion(image, contentBounds.x,
            contentBounds.y, contentBounds.width, contentBounds.height);
    return scaleToFit(finalImage, finalWidth, finalHeight);
  }

  /**
   * 区域裁剪.
   * <p>
   *
   * @param image 原始图片
   * @param x 起点x
   * @param y 起点y
   * @param width 宽度
   * @param height 高度
   * @return 裁剪后的图片，失败时为null
   */
  private static BufferedImage cropRegion(BufferedImage image, int x, int y, int width, int height) {
    try {
      // The image goes through PNG bytes so that ImageReadParam.setSourceRegion can limit the read
      // to the rectangle; any IOException is printed and null is returned.
      Iterator<ImageReader> it = ImageIO.getImageReadersByFormatName("png");
      ImageReader reader = it.next();
      ImageInputStream iis = ImageIO.createImageInputStream(new ByteArrayInputStream(
              encodeImage(image, "png")));
      // Passing true for seekForwardOnly is enough because only image index 0 is read.
      reader.setInput(iis, true);
      ImageReadParam param = reader.getDefaultReadParam();
      Rectangle rect = new Rectangle(x, y, width, height);
      param.setSourceRegion(rect);
      BufferedImage region = reader.read(0, param);
      iis.close();
      return region;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 查找图片中非透明内容所在的矩形区域，四周留出边距.
   * <p>
   *
   * @param image 原始图像
   * @return 内容区域(找不到内容时为整张图片)
   */
  private static Rectangle findContentBounds(BufferedImage image) {
    int width = image.getWidth();
    int height = image.getHeight();
    int minX = 0;
    int maxX = 0;
    int minY = 0;
    int maxY = 0;
    boolean isBeginX = false;
    // Column scan: each column stops at its first non-transparent pixel, the first such column
    // gives minX and the last gives maxX.
    for (int m = 0; m < width; m++) {
      for (int n = 0; n < height; n++) {
        int pixel = image.getRGB(m, n);
        // The arithmetic shift sign-extends the alpha byte, so every non-zero alpha counts as
        // content, including values of 128 and above, which come out negative.
        int alpha = pixel >> 24;
        if (alpha != 0) { //axis x not transparent
          if (!isBeginX) {
            minX = m;
            isBeginX = true;
          }
          if (m > maxX) {
            maxX = m;
          }
          break;
        }
      }
    }
    boolean isBeginY = false;
    // Row scan, the same as the column scan with the axes swapped, giving minY and maxY.
    for (int m = 0; m < height; m++) {
      for (int n = 0; n < width; n++) {
        int pixel = image.getRGB(n, m);
        int alpha = pixel >> 24;
        if (alpha != 0) { //axis y not transparent
          if (!isBeginY) {
            minY = m;
            isBeginY = true;
          }
          if (m > maxY) {
            maxY = m;
          }
          break;
        }
      }
    }
    // Margins are applied only where they stay inside the image; for content in columns 20 to 80
    // of an image 100 pixels wide, minX becomes 15 and maxX 85, giving a cut width of 70.
    if (minX > cropMargin) {
      minX -= cropMargin;
    }
    if (maxX < (width - cropMargin)) {
      maxX += cropMargin;
    }
    if (minY > cropMargin) {
      minY -= cropMargin;
    }
    if (maxY < (height - cropMargin)) {
      maxY += cropMargin;
    }
    int cutWidth = maxX - minX;
    int cutHeight = maxY - minY;
    Rectangle rectangle = null;
    // A non-positive width or height falls back to the rectangle of the full image.
    if (cutWidth > 0 && cutHeight > 0) {
      rectangle = new Rectangle(minX, minY, cutWidth, cutHeight);
    } else {
      rectangle = new Rectangle(0, 0, width, height);
    }
    return rectangle;
  }


  private static InputStream decodeBase64Stream(String base64) {
    // Any decoding exception is swallowed and null is returned.
    ByteArrayInputStream stream = null;
    try {
      stream = new ByteArrayInputStream(Base64Utils.decode(base64));
    } catch (Exception e) {
      // 解码失败时返回null
    }
    return stream;
  }

  private static byte[] encodeImage(BufferedImage bImage, String format) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      // If writing fails, the exception is printed and whatever bytes were written, possibly none,
      // are returned.
      ImageIO.write(bImage, format, out);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return out.toByteArray();
  }

  /**
   * 按比例缩放图片，并居中绘制到目标尺寸的透明画布上.
   *
   * @param image 原始图像
   * @param targetWidth 最终图像宽度
   * @param targetHeight 最终图像高度
   * @return 缩放到合适大小的图片
   */
  private static BufferedImage scaleToFit(BufferedImage image, double targetWidth, double targetHeight) {
    int finalWidth = (int) Math.ceil(targetWidth);
    int finalHeight = (int) Math.ceil(targetHeight);
    int realHeight, realWidth;
    int width = image.getWidth();
    int height = image.getHeight();
    // The smaller scale factor wins so that the whole image fits; a 200 by 100 source into 56 by
    // 56 compares 0.28 with 0.56, takes the else branch and is drawn at 56 by 28, offset 14 pixels
    // down.
    if (((double) finalWidth / width) > ((double) finalHeight / height)) {
      realHeight = finalHeight;
      // Integer division truncates the derived side, so it can be one pixel short of the exact
      // ratio.
      realWidth = width * finalHeight / height;
    } else {
      realWidth = finalWidth;
      realHeight = height * finalWidth / width;
    }

    // This RGB image only supplies a Graphics2D whose device configuration creates the translucent
    // canvas; the RGB image is replaced and its graphics disposed before any drawing.
    BufferedImage targetImage = new BufferedImage(finalWidth, finalHeight, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics2D = targetImage.createGraphics();
    // 以设备配置创建支持半透明的图像
    targetImage = graphics2D.getDeviceConfiguration().createCompatibleImage(finalWidth, finalHeight,
            Transparency.TRANSLUCENT);
    graphics2D.dispose();
    graphics2D = targetImage.createGraphics();
    graphics2D.drawImage(image.getScaledInstance(realWidth, realHeight, Image.SCALE_SMOOTH),
            (finalWidth - realWidth) / 2, (finalHeight - realHeight) / 2, null);
    return targetImage;
  }
}
