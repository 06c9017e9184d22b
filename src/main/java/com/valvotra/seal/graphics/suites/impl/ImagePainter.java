/*
 * Loads the picture at the path given by the stored central element on every draw and paints it
 * stretched into the given rectangle. setCentral must be called first, because draw dereferences
 * that field.
 */
package com.valvotra.seal.graphics.suites.impl;

import com.valvotra.seal.graphics.ImageLoader;
import com.valvotra.seal.graphics.seal.OfficialSealCentral;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;

/**
 * 图片绘制类
 */
public class ImagePainter implements SuitePainter {
    /** 印章中心 */ 
	private OfficialSealCentral central;
	
	@Override
	public void draw(Graphics2D g, int x, int y, int width, int height) throws FormattedException {
		
		ImageLoader imgLoader = new ImageLoader(central.path());
		
		g.drawImage(imgLoader.data(), x, y, width, height, null);

	}

	@Override
	public void setCentral(OfficialSealCentral central) {
		this.central=central;

	}

}
