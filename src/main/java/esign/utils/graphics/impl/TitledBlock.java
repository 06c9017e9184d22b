/*
 * Lays out a bordered block with a title on the left and a column of text lines to its right.
 * measure has to run before draw: it sizes the title and every line, then derives the block's
 * total size from margins, spacing and the largest extents. draw paints the border, then places
 * the title and lines using the sizes and positions recorded on the text elements.
 */
package esign.utils.graphics.impl;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class TitledBlock extends BlockElement {

    private TextElement title;
    private List<TextElement> lines;

    public TitledBlock() {
        this.lines = new ArrayList<TextElement>();
    }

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
        this.lines.add(line);
    }

    /**
     * Needs a non-null title; each child is measured first because the totals below read their
     * widths and heights.
     */
    @Override
    public void measure(Graphics g) {
        //calculate element width & height
        title.measure(g);
        for(TextElement line : lines) {
            line.measure(g);
        }

        //calculate total width & height
        width = measureWidth(g);
        height = measureHeight(g);
    }

    @Override
    public void draw(Graphics2D g, int x, int y, boolean left, boolean top) {
        super.draw(g, x, y, left, top);

        // The title ignores its own spacing (both flags true) and sits at the inner margin, which
        // already includes the border width.
        title.draw(g, x + getMarginLeft(), y + getMarginTop(), true, true);
        if(null == lines || lines.isEmpty()) {
            return;
        }

        // All lines share one left edge after the title's drawn right edge plus spacing. Example:
        // title drawn at x 22 with width 60 and spacing 100 gives 182, before each line adds its
        // own spaceX.
        int lineLeft = title.getX() + title.getWidth() + getSpacing();
        int lineTop;

        // The first line lines up with the title's top and applies only its spaceX.
        lines.get(0).draw(g, lineLeft, y + getMarginTop(), false, true);
        for(int i = 1; i < lines.size(); i++) {
            // Each later line starts at the previous line's recorded top plus its height, then
            // adds its own spaceY.
            lineTop = lines.get(i - 1).getY() + lines.get(i - 1).getHeight();
            lines.get(i).draw(g, lineLeft, lineTop, false, false);
        }
    }

    private int measureWidth(Graphics g) {
        int result = getMarginLeft() << 1;

        //title part. three parts: margin, width, space between lines.
        result += title.getOption().getSpaceX();
        result += title.getWidth();
        result += getSpacing();

        //lines part.
        int tmp, maxLineWidth = 0;
        for(TextElement line : lines) {
            tmp = line.getWidth() + line.getOption().getSpaceX();
            if(tmp > maxLineWidth) {
                maxLineWidth = tmp;
            }
        }

        result += maxLineWidth;
        return result;
    }

    private int measureHeight(Graphics g) {
        // Top and bottom margins plus the taller of the title column and the summed line column.
        // Example: margin 20 plus border 2 gives 44; title 16 with spaceY 0, two lines of 16 with
        // spaceY 4 give 40, so 84.
        int result = getMarginTop() << 1;

        //title part;
        int titleHeight = title.getHeight();
        titleHeight += title.getOption().getSpaceY();

        //lines part.
        int lineHeight = 0;
        for (TextElement line : lines) {
            lineHeight += line.getHeight();
            lineHeight += line.getOption().getSpaceY();
        }

        result += Math.max(titleHeight, lineHeight);
        return result;
    }
}
