/*
 * Command-line demo that renders a red star-shaped official seal and saves it as a PNG. Optional
 * arguments set the surround text, hText and qText in that order. Blank or absent arguments are
 * ignored, and the surround text then falls back to a sample name.
 */
package com.valvotra.seal.util;

import com.valvotra.seal.template.bean.OfficialSealData;
import com.valvotra.seal.template.tools.OfficialSealImages;
import com.valvotra.seal.template.type.OfficialImageType;

import esign.utils.StringUtil;
import esign.utils.constant.type.Color;
import esign.utils.exception.FormattedException;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * StampDemo
 */
public class StampDemo {

	public static void main(String[] args) {

		// Headless mode must be set before the first GraphicsEnvironment lookup, which then prints
		// the class of the environment in use.
		System.setProperty("java.awt.headless", "true");
		
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		System.out.println(ge.getClass().getCanonicalName());
		
		OfficialSealData osd = new OfficialSealData();
		String surroundText = (args.length>0 && !StringUtil.isBlank(args[0]))? args[0]: "示例企业";
		osd.setSurroundText(surroundText);
		if(args.length>1 && !StringUtil.isBlank(args[1]))
			osd.setHText(args[1]);
		if(args.length>2 && !StringUtil.isBlank(args[2]))
			osd.setQText(args[2]);
		osd.setColor(Color.RED);
		osd.setType(OfficialImageType.STAR);

		try {
			BufferedImage image = OfficialSealImages.createImage(osd);
			String dst = "e:\\out.png";
			System.out.println(dst);
			File f = new File(dst);
			// The output path is fixed, and ImageIO.write overwrites any existing file there.
			if( !f.exists() )
				f.createNewFile();
			
			ImageIO.write(image, "PNG", f);
			System.out.println("success");
		} catch (IOException e) {
			System.out.println(e);
		} catch (FormattedException e) {
			System.out.println(e);
		}
	
	}
}
