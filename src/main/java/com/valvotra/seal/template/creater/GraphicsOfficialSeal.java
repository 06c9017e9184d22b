/*
 * Renders a seal from an OfficialSealTemplate. render fills the template's elements with the
 * content, then a Painter draws each element onto a fresh indexed image sized to the template and
 * returns it in a GraphicsOutput. The template is changed in place on every call.
 */
package com.valvotra.seal.template.creater;

import com.valvotra.seal.graphics.GraphicsOutput;
import com.valvotra.seal.graphics.GraphicsTool;
import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.impl.DrawableSource;
import com.valvotra.seal.graphics.seal.SealContent;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 公章生成器：按模板生成公章
 */
public class GraphicsOfficialSeal {

	/**
	 * Supplies both the canvas size and the elements to draw.
	 */
	private OfficialSealTemplate template;

	public GraphicsOfficialSeal(OfficialSealTemplate template) {
		this.template = template;
	}

	/**
	 * 公章生成方法
	 * 
	 * @param content
	 *            构造数据，包括印章颜色，公章样式，环绕文本，公章中间样式，水平上方文本，水平下方文本
	 * @return 公章的画布输出对象
	 * @throws FormattedException 
	 */
	public GraphicsOutput render(SealContent content) throws FormattedException {
		Painter painter = new Painter(this.template);
		// Must run before drawSuites so the elements carry this call's text and colour; the
		// Painter only reads the size, so it can be built first.
		this.template.renderData(content);
		painter.drawSuites(this.template);
		return new GraphicsOutput(painter.image);
	}

	/**
	 * 画布填充类
	 */
	private class Painter {

		private BufferedImage image;
		private Graphics2D graphics;

		/**
		 * 画布构造函数
		 * 
		 * @param template
		 *            公章绘画模板
		 */
		public Painter(OfficialSealTemplate template) {
			this.image = new BufferedImage(template.getWidth(),
					template.getHeight(), BufferedImage.TYPE_BYTE_INDEXED,
					GraphicsTool.CM_SEAL);
			this.graphics = this.image.createGraphics();
			this.graphics.translate(0, 0);
		}

		/**
		 * 填充公章
		 * 
		 * @param suites
		 *            填充组件
		 * @throws FormattedException 
		 */
		public void drawSuites(DrawableSource suites) throws FormattedException {
			for (Drawable seal : suites.suites()) {
				// Null slots, meaning elements the template leaves unset, are skipped.
				if (seal != null) {
					seal.draw(this.graphics, template.getWidth(), template.getHeight());
				}
			}
			// The graphics are disposed after the last element, so a Painter draws only once.
			this.graphics.dispose();
		}
	}
}
