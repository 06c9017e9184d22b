/*
 * Input for a paragraph: the text lines plus one color that ParagraphPolicy.applyData gives to the
 * border and every line.
 */
package esign.utils.graphics.paragraph;

import esign.utils.asserts.Assertions;
import esign.utils.constant.type.Color;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;

import org.apache.commons.lang.ArrayUtils;

public class TextLines{

    private String[] lines;
    
    private Color color;

    public String[] getLines() {
        return lines;
    }

    public void setLines(String... newLines) {
        this.lines = newLines;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        this.color = newColor;
    }

    /**
     * Fails with the 1000022 error when lines is null or empty; the -1 start means an input of
     * only empty strings still returns 0.
     */
    public int maxLength() throws FormattedException {
        Assertions.requireTrue(!ArrayUtils.isEmpty(lines), ErrorCodes.CODE_1000022.newException("lines"));

        int max = -1;
        for (String line : lines) {
            if (line.length() > max) {
                max = line.length();
            }
        }

        return max;
    }
}
