/*
 * Lays out the lines of a main template and an item template on one image. render measures every
 * line on a scratch graphics context. When either template is auto-sized, it unions those
 * measurements into a frame and reinits every line and the border with that frame. It then sizes
 * the canvas from the main template, the frame and the border, gives each line a vertical
 * position, and paints the main template followed by the item template. Because reinit is called
 * on the templates' own suites, render changes the templates it was given.
 */
package com.valvotra.seal.graphics.paragraph;

import com.valvotra.seal.graphics.GraphicsOutput;
import com.valvotra.seal.graphics.impl.Bounds;
import com.valvotra.seal.graphics.impl.ImageRenderer;
import com.valvotra.seal.graphics.impl.Suite;
import com.valvotra.seal.graphics.suites.SuiteSquareBorder;
import com.valvotra.seal.util.CollectionUtils;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParagraphLayout {
	
	private ParagraphTemplate mainTemplate;
	
	private ParagraphTemplate itemTemplate;
	
	public ParagraphLayout(ParagraphTemplate main, ParagraphTemplate item) {
		this.mainTemplate = main;
		this.itemTemplate = item;
	}
	
	/**
	 * The order is required: the frame must exist before the lines and border are reinit'd, and
	 * the canvas height must be known before layoutText divides the free space between the lines.
	 */
	public GraphicsOutput render() throws FormattedException {
		
		Graphics2D scratch = ImageRenderer.createScratchGraphics();
		
		List<Suite> allText = collectTexts();
		List<Bounds> allTextRect = measureTexts(allText, scratch);
		Bounds maxTextFrm = computeMaxFrame(allTextRect);
		reinitAll(allText, maxTextFrm);
		
		Bounds canvas = createCanvas(maxTextFrm, mainTemplate.getBorder());
		ImageRenderer painter = new ImageRenderer(canvas.getWidth(), canvas.getHeight());
		
		reinitOne(mainTemplate.getBorder(), maxTextFrm);
		layoutText(canvas, allText, allTextRect, scratch);
		
		painter.drawSuites(mainTemplate);
		painter.drawSuites(itemTemplate);
		
		return new GraphicsOutput(painter.finish());
	}

	/**
	 * Starts from the main template's width and height, merges in the text frame when there is
	 * one, then adds the border on both sides. With no frame, a 200x100 template with border 5
	 * gives a 210x110 canvas.
	 */
	private Bounds createCanvas(Bounds maxTextFrm, SuiteSquareBorder border) {
		Bounds canvas = new Bounds(null, null, mainTemplate.getWidth(), mainTemplate.getHeight());
		if (maxTextFrm != null) {
			List<Bounds> all = new ArrayList<Bounds>();
			all.add(canvas);
			all.add(maxTextFrm);
			canvas = unionFrames(null, all);
		}
		
		if (border == null) return canvas;
		
		canvas.setWidth(canvas.getWidth() + (border.getBorder() << 1));
		canvas.setHeight(canvas.getHeight() + (border.getBorder() << 1));
		return canvas;
	}
	
	/**
	 * for normal layout
	 */
	private void layoutText(Bounds canvas, List<Suite> allText,
			List<Bounds> allTextRect, Graphics2D graphics) {
		
		// Assume no space between lines at first
		int total = 0;
		for (Bounds item : allTextRect) {
			total += item.getHeight();
		}
		
		int border = 0;
		if (null != mainTemplate.getBorder()) {
			border = mainTemplate.getBorder().getBorder();
		}
		// The free height is the canvas height minus all line heights minus the border on top and
		// bottom, divided by the number of gaps. For a canvas of 110, three lines of 30 and border
		// 5, the gap is (110-90-10)/2 = 5.
		float space = (float)(canvas.getHeight() - total - (border << 1)) / (allTextRect.size() - 1);
		float offset = 0.0F;
		
		for (int i = 0; i < allText.size(); i++) {
			Suite draw = allText.get(i);
			// A null line is skipped, but i still advances, so later lines keep their gap count.
			if (draw == null) continue;
			
			Bounds now = draw.construct(graphics);
			offset += now.getHeight(); // accumulated height of the lines so far
			
			Bounds newFrm = new Bounds(null, null, null, null);
			// y is the sum of heights up to and including this line plus i gaps. With lines of 30
			// and a gap of 5, the first line gets y 30 and the second gets 65. x, width and height
			// are passed as null.
			newFrm.setY((int)(offset + (i * space)));
			draw.reinit(newFrm);
		}
	}

	private Bounds computeMaxFrame(List<Bounds> allTextRect) {
		if (!needsMaxFrame()) return null;
		return unionFrames(null, allTextRect);
	}
	
	/**
	 * A frame is needed when either the main template or the item template is auto-sized.
	 */
	private boolean needsMaxFrame() {
		if (mainTemplate.isAutoSize() || itemTemplate.isAutoSize()) return true;
		return false;
	}

	private void reinitAll(List<Suite> draws, Bounds max) {
		if (max == null) return;
		
		for (Suite draw : draws) {
			draw.reinit(max);
		}
	}

	private void reinitOne(Suite border, Bounds max) {
		if (border == null || max == null) return;
		border.reinit(max);
	}

	/**
	 * Merges every non-null bounds into max, or into a new bounds at 0,0 with size 0 when max is
	 * null. The passed-in max object is changed and returned.
	 */
	private Bounds unionFrames(Bounds max, List<Bounds> draws) {
		max = (max == null) ? new Bounds(0, 0, 0, 0) : max;
		for (Bounds draw : draws) {
			if (draw == null) continue;
			max.mergeBounds(draw);
		}
		return max;
	}

	/**
	 * doesn't care space of items
	 */
	private List<Suite> collectTexts() {
		// Main lines come before item lines. measureTexts keeps this order, and layoutText stacks
		// the lines top to bottom in the same order.
		List<Suite> all = new ArrayList<Suite>();
		all.addAll(Arrays.asList(mainTemplate.getLines()));
		all.addAll(Arrays.asList(itemTemplate.getLines()));
		return all;
	}

	/**
	 * Each line is measured with construct on the shared scratch context. Null lines map to null,
	 * so each index still matches the same index in draws.
	 */
	private List<Bounds> measureTexts(List<Suite> draws, final Graphics2D graphics) throws FormattedException {
		return CollectionUtils.transformChecked(draws, new CollectionUtils.CheckedTransformer<Suite, Bounds>() {
			
			@Override
			public Bounds transform(Suite input) throws FormattedException {
				if (input == null) return null;
				return input.construct(graphics);
			}
			
		});
	}

}
