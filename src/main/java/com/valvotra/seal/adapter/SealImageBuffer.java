/*
 * Holds a seal image's raw bytes together with a BufferedImage decoded once in the constructor,
 * plus a target width and height that callers set and read back. A decoding failure is logged and
 * rethrown as a formatted error.
 */
package com.valvotra.seal.adapter;

import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用于防止图片多次解码.
 */

public class SealImageBuffer {
  private final static Logger log = LoggerFactory.getLogger(SealImageBuffer.class);
  //通用印章缺省大小.
  private final static int defaultSize = 138;
  //目标宽度和高度.
  private Double width, height;
  //印章图片数据.
  private byte[] data;

  private BufferedImage image;

  /**
   * 构造函数<功能说明>.
   * <p>
   *  
   */
  public SealImageBuffer(byte[] sealData) throws FormattedException {
    try {
      // ImageIO.read returns null instead of throwing when no installed reader recognizes the
      // bytes, so image can be null while data is still stored.
      this.image = ImageIO.read(new ByteArrayInputStream(sealData));
      this.data = sealData;
    } catch (IOException e) {
      log.error("create image buffer failed. ", e);
      // The IOException message becomes the argument of the CODE_1000002 error.
      throw ErrorCodes.CODE_1000002.newException(e.getMessage());
    }
  }

  public double getWidth() {
    return width;
  }

  public void setWidth(double dstWidth) {
    this.width = dstWidth;
  }

  public double getHeight() {
    return height;
  }

  public void setHeight(double dstHeight) {
    this.height = dstHeight;
  }

  public byte[] getData() {
    return data;
  }

  public void setData(byte[] sealData) {
    this.data = sealData;
  }


  /**
   * 返回印章数据，当前不做缩放.
   * <p>
   *
   * @param width 宽度
   * @param height 高度
   * @return 印章数据
   */
  public byte[] getScaledData(float width, float height) {
    return data;
  }
}
