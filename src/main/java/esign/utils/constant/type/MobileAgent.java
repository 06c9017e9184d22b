/*
 * Integer codes for the two mobile message providers, YX as 0 and PX as 1, read through getValue.
 */
package esign.utils.constant.type;

public enum MobileAgent {
    /**
     * 云信
     */
    YX(0),
    /**
     * 漂洋
     */
    PX(1);

    private int value;

    MobileAgent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
