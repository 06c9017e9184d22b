/*
 * Turns stamp data into a BufferedImage through Stamp in two ways: createStampImage decodes the
 * PNG stream that renderSealPng returns, and createStampImageFromLines splits the text into lines
 * and returns the image from renderTextImage. Each call uses a new Stamp.
 */
package com.valvotra.seal.template.tools;

import com.valvotra.seal.template.bean.SealData;
import com.valvotra.seal.template.bean.StampData;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 骑缝章图像处理工具类<br>
 * 功能：
 * <ol>
 * <li>通过文字信息生成骑缝章图像</li>
 * </ol>
 * 
 */
public class StampImages {
	private static final Logger LOGGER = LoggerFactory.getLogger(StampImages.class);

	/**
	 * <p>
	 * 通过骑缝章参数生成骑缝章image
	 * </p>
	 * 
	 * @param stampData
	 *            骑缝章生成参数
	 * @return 骑缝章印章image
	 * @throws FormattedException
	 *             骑缝章生成出现异常时抛出
	 * @see #createStampImageFromLines(StampData)
	 */
	public static BufferedImage createStampImage(SealData stampData) throws FormattedException {
		Stamp stamp = new Stamp();
		InputStream in;
		try {
			in = stamp.renderSealPng(stampData.getText(), 
					stampData.getType().type(), 
					stampData.getColor().getAwtColor());
			// ImageIO.read returns null when no installed reader recognises the stream; an
			// IOException becomes CODE_1000002 carrying only its message.
			return ImageIO.read(in);
		} catch (IOException e) {
			LOGGER.error("create stamp failed.", e);
			throw ErrorFactory.CODE_1000002.newException(e.getMessage());
		}
	}

	/**
	 * <p>
	 * 根据骑缝章文字信息生成image
	 * </p>
	 * 
	 * @param stampData
	 *            骑缝章生成参数
	 * @return 骑缝章印章image
	 */
	public static BufferedImage createStampImageFromLines(StampData stampData) {
		Stamp stamp = new Stamp();
		// Trimming first stops leading whitespace from producing an empty first line. Runs of
		// spaces or newlines separate lines, so " A  B\nC " gives [A, B, C].
		return stamp.renderTextImage(stampData.getText().trim().split("\\s+"), 
				stampData.getFontSize(),
				stampData.getColor().getAwtColor());
	}
}
