/*
 * Lays out a bordered block with a title on the left and a column of text lines to its right.
 * measure must run before draw: it measures the title and every line, then derives the block size
 * from those sizes plus margins and spacing. draw paints the border, places the title at the inner
 * top-left corner, and stacks the lines downward, each starting from where the previous line was
 * actually drawn.
 */
package com.valvotra.seal.graphics.impl;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class TitledBlock extends BorderedElement {

    private TextElement title;

    private List<TextElement> lines = new ArrayList<TextElement>();

    public TextElement getTitle() {
        return title;
    }

    public void setTitle(TextElement title) {
        this.title = title;
    }

    public List<TextElement> getLines() {
        return lines;
    }

    public void addLine(TextElement line) {
        lines.add(line);
    }

    @Override
    public void measure(Graphics g) {

        // title must be set before measure or draw, because both dereference it.
        title.measure(g);
        for(TextElement line :lines) {
            line.measure(g);
        }

        width = measureWidth(g);
        height = measureHeight(g);
    }

    @Override
    public void draw(Graphics2D g, int x, int y, boolean left, boolean top) {
        super.draw(g, x, y, left, top);

        /**
         * 标题
         * 开始 x, 从 组件的x + margin宽度开始
         *      y, 从 组建的y + margin高度开始
         * 边沿算作 左上留白问题
         */
        title.draw(g, x + getMarginWidth(), y + getMarginHeight(), true, true);

        /**
         * 内容文字
         * 开始 x, 从标题右侧开始，标题的右坐标 加上 间隔宽额
         * 边距算作 左上留白的问题
         */
        if(null != lines && !lines.isEmpty()) {
            // Lines start at the title's drawn right edge plus spacingX; title.getX is only valid
            // after the title has been drawn, so that draw call must come first.
            int lineLeft = title.getX() + title.getWidth() + getSpacingX();
            int lineTop  = y + getMarginHeight();
            // The first line sits flush with the top margin but is still shifted right by its own
            // spacex; later lines are shifted by both spacex and spacey.
            lines.get(0).draw(g, lineLeft, lineTop, false, true);

            for(int i = 1; i < lines.size(); i ++) {
                // Each following line starts at the bottom of the previous one as it was drawn.
                lineTop = lines.get(i - 1).getY() + lines.get(i - 1).getHeight();
                lines.get(i).draw(g, lineLeft, lineTop, false, false);
            }
        }
    }

    private int measureWidth(Graphics g) {
        int width;
        // Margin on both sides, e.g. margin 20 with a border of 2 gives 44.
        width = getMarginWidth() << 1;
        width += title.getOption().getSpacex();

        // 标题宽度
        width += title.getWidth();

        // 标题和文字的间隔宽度, 注意一个是左侧一个右侧
        width += getSpacingX();

        // 最长行宽
        int max = 0;
        int tmp;

        for(TextElement textElement: lines) {
            // The widest line, including its own spacex, sets the width of the line column.
            tmp = textElement.getWidth() + textElement.getOption().getSpacex();
            if(tmp > max) {
                max = tmp;
            }
        }
        width +=  max;

        return width;
    }

    private int measureHeight(Graphics g) {
        int height;
        int    th;
        int    lh = 0;

        height = getMarginHeight() << 1;
        th = title.getHeight();
        th += title.getOption().getSpacey();

        for(TextElement textElement: lines) {
            lh += textElement.getHeight();
            lh += textElement.getOption().getSpacey();
        }

        // Height is the taller of the title column and the stacked-lines column, plus top and
        // bottom margins. E.g. a title of 30 against two lines of 20 + 5 gives 50, and with
        // margins of 22 each the result is 94.
        return height + Math.max(th, lh);
    }

}
