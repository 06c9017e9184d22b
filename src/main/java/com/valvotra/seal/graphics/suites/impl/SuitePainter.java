package com.valvotra.seal.graphics.suites.impl;

import com.valvotra.seal.graphics.seal.OfficialSealCentral;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;

/**
 * 印章图案图片处理类接口
 */
public interface SuitePainter {
	/**
	 * 图片画函数
	 * @param g 画笔
	 * @param x x坐标
	 * @param y y坐标
	 * @param width 宽度
	 * @param height 高度
	 * @throws FormattedException
	 */
	public void draw(Graphics2D g, int x, int y, int width, int height) throws FormattedException;
    /**
     * 设置印章中心函数
     *@param central
     */
	public void setCentral(OfficialSealCentral central);
	
}
