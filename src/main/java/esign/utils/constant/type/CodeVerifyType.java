/*
 * Integer codes for the purposes a verification code can serve, from login (0) to signing (4).
 */
package esign.utils.constant.type;

public enum CodeVerifyType {
    /**
     * 账号登录验证码
     */
    LOGIN(0),
    /**
     * 账户注册验证码
     */
    REGISTER(1),
    /**
     * 重置登录密钥验证码
     */
    MODIFY_LOGIN_PASSWORD(2),
    /**
     * 重置签名密钥验证码
     */
    MODIFY_SIGN_PASSWORD(3),
    /**
     * 签署验证码
     */
    SIGN(4);

    private int value;

    CodeVerifyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null rather than a default constant when no code matches, for example 5, so callers
     * must check for null before using or switching on the result.
     */
    public static CodeVerifyType getCodeVerifyType(int value) {
        for (CodeVerifyType type : CodeVerifyType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
