/*
 * Channel that delivers a verification code: 0 for mobile text message and 1 for email.
 */
package esign.utils.constant.type;

public enum SendBy {
    /**
     * 手机短信收验证码
     */
    MOBILE(0),
    /**
     * Email收验证码
     */
    EMAIL(1);

    private int value;

    SendBy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
