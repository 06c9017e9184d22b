/*
 * Mutable border settings for a seal: a border value that defaults to 0 and a colour that defaults
 * to red.
 */
package esign.utils.graphics;

import esign.utils.constant.type.Color;

public class SealBorder {
    private int border;
    private Color color;

    public SealBorder() {
        this.border = 0;
        this.color = Color.RED;
    }

    public void copyFrom(SealBorder other) {
        this.setBorder(other.getBorder());
        this.setColor(other.getColor());
    }

    public int getBorder() {
        return border;
    }

    public void setBorder(int border) {
        this.border = border;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        // A null colour is ignored and the previous value kept, so copyFrom never clears the
        // colour.
        if (null == color) {
            return;
        }
        this.color = color;
    }
}
