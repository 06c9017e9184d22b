/*
 * Renders a seal by applying content to a shared SealDrawing template and painting each non-null
 * drawable it supplies onto an indexed-colour canvas. The canvas is then wrapped as
 * GraphicsOutput. Each render call makes a new painter and canvas, but the template is mutated by
 * every call.
 */
package com.valvotra.seal.graphics;

import com.valvotra.seal.graphics.impl.Drawable;
import com.valvotra.seal.graphics.impl.DrawableSource;
import com.valvotra.seal.graphics.seal.SealContent;
import com.valvotra.seal.graphics.seal.SealDrawing;

import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GraphicsOfficialSeal {
    private SealDrawing template;

    public GraphicsOfficialSeal(SealDrawing template) {
        this.template = template;
    }

    /**
     * The painter is built first, so the canvas is sized from the template's width and height
     * before applyContent runs.
     */
    public GraphicsOutput render(SealContent input) throws FormattedException {
        SealPainter painter = new SealPainter(template);
        template.applyContent(input);
        painter.paint(template);
        return new GraphicsOutput(painter.image);
    }

    private class SealPainter {
        private BufferedImage image;
        private Graphics2D graphics;

        public SealPainter(SealDrawing template) {
            image = new BufferedImage(template.getWidth(), template.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, GraphicsTool.CM_SEAL);
            graphics = image.createGraphics();
            graphics.translate(0, 0);
        }

        public void paint(DrawableSource suites) throws FormattedException {
            for (Drawable suite : suites.suites()) {
                if (suite != null) {
                    suite.draw(graphics, template.getWidth(), template.getHeight());
                }
            }
            // The graphics context is never recreated, so each painter can paint only once.
            graphics.dispose();
        }
    }
}
