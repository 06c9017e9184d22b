/*
 * Strokes a rectangular border whose width and height getters add back the border that the parent
 * getters subtract, so they return the raw stored size. construct reports that size plus twice the
 * border, reinit copies back only a width, and a zero border draws nothing.
 */
package com.valvotra.seal.graphics.suites;

import com.valvotra.seal.graphics.impl.Bounds;
import com.valvotra.seal.graphics.impl.Suite;
import com.valvotra.seal.graphics.impl.Placement;
import com.valvotra.seal.graphics.suites.impl.SuiteRangeBorder;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * 定制方形文章边框类信息等
 */
public class SuiteSquareBorder extends SuiteRangeBorder implements Suite {

	/**
	 * 绘制处理
	 */
	@Override
	public void draw(Graphics2D g, Integer canvasWidth, Integer canvasHeight) {
		if (0 == getBorder())
			return;

		Placement placement = new Placement(getX(), getY(), getWidth() + getBorder(), getHeight() + getBorder(), canvasWidth,
				canvasHeight);

		// The stroke is centred on the path, so shifting by half its thickness keeps it from
		// reaching past the top-left corner; a border of 4 shifts by 2. The shift is reversed once
		// the rectangle is drawn.
		double offsetX = getBorder() / 2F;
		double offsetY = getBorder() / 2F;
		
		g.translate(offsetX, offsetY);

		g.setColor(getColor().getAwtColor());
		g.setStroke(new BasicStroke(getBorder()));

		g.drawRect(placement.resolveX(), placement.resolveY(), getWidth() + getBorder(), getHeight() + getBorder());

		g.translate(-offsetX, -offsetY);
		
	}

	/**
	 * 计算尺寸信息
	 * 
	 * @param g 画笔
	 * @return 尺寸信息
	 */
	@Override
	public Bounds construct(Graphics g) {
		return new Bounds(getX(), getY(), getWidth() + (getBorder() << 1), getHeight() + (getBorder() << 1));
	}

	/**
	 * 宽度获取
	 * @return 宽度
	 */
	@Override
	public Integer getWidth() {
		return super.getWidth() + getBorder();
	}

	/**
	 * 高度获取
	 * @return 高度
	 */
	@Override
	public Integer getHeight() {
		return super.getHeight() + getBorder();
	}
	
	@Override
	public void reinit(Bounds bounding) {
		if(null!=bounding.getWidth()){
			setWidth(bounding.getWidth());
		}
	}
	
}
