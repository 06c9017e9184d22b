/*
 * Integer codes for the two email providers, QQ as 0 and NE as 1, read through getValue.
 */
package esign.utils.constant.type;

public enum EmailAgent {
    /**
     * QQ
     */
    QQ(0),
    /**
     * 网易
     */
    NE(1);

    private int value;

    EmailAgent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
