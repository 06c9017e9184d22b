/*
 * Links each color to a lowercase name, an integer code and an RGB triple. Lookups by name or by
 * code fall back to RED, and getAwtColor builds a java.awt.Color from the triple.
 */
package esign.utils.constant.type;

public enum Color {
    /**
     * 红色
     */
    RED("red",1,new int[]{255,0,0}),
    /**
     * 蓝色
     */
    BLUE("blue",2,new int[]{0,0,255}),
    /**
     * 黑色
     */
    BLACK("black",3,new int[]{0,0,0}),
    /**
     * 绿色
     */
    GREED("green",4,new int[]{0,255,0});


    private String color;
    private int intColor;
    private int[] rgb = new int[3];

    /**
     * Copies the first three entries into the constant's own array, so the argument needs at least
     * three elements.
     */
    Color(String color,int intColor,int[] rgb) {
        this.color = color;
        this.intColor = intColor;
        this.rgb[0] = rgb[0];
        this.rgb[1] = rgb[1];
        this.rgb[2] = rgb[2];
    }

    public String getColor(){
        return color;
    }

    public int getIntColor() {
        return intColor;
    }

    public java.awt.Color getAwtColor(){
        return new java.awt.Color(rgb[0],rgb[1],rgb[2]);
    }

    /**
     * Unknown names resolve to RED, so this returns 1 instead of failing.
     */
    public static int getIntColorByString(String color){
        return from(color).getIntColor();
    }

    /**
     * Matching ignores case, so "Blue" finds BLUE. A null or unmatched name yields RED.
     */
    public static Color from(String name) {
        for (Color color : Color.values()) {
            if (color.getColor().equalsIgnoreCase(name)) {
                return color;
            }
        }
        return Color.RED;
    }

    /**
     * Codes with no match, such as 0 or 5, yield RED.
     */
    public static Color from(int  value) {
        for (Color color : Color.values()) {
            if (color.getIntColor() == value) {
                return color;
            }
        }
        return Color.RED;
    }
}
