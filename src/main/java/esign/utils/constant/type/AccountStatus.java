/*
 * Maps integer account status codes to named states, with a lookup from code to constant and a
 * check for the HalfRealName family, whose codes are 8 and 12 to 15.
 */
package esign.utils.constant.type;

/**
 * 账户状态
 **/
public enum AccountStatus {
    Invalid(0),
    NotSubmit(1),
    Submitted(2),
    Reject(3),
    WaitRemit(4),
    Remitted(5),

    HalfRealName(8),

    //已实名，可签署合同
    RealName(9),
    HalfRealNameSubmitted(12),
    HalfRealNameReject(13),
    HalfRealNameWaitRemit(14),
    HalfRealNameRemitted(15);

    private int status;

    AccountStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Scans every constant in turn. A code that is not listed, such as 6 or 16, falls back to
     * Invalid rather than null, so callers never get null.
     */
    public static AccountStatus getEnum(int status) {
        for (AccountStatus value : AccountStatus.values()) {
            if (value.getStatus() == status) {
                return value;
            }
        }
        return Invalid;
    }

    /**
     * True only for codes 8, 12, 13, 14 and 15. Unknown codes become Invalid through getEnum, so
     * they return false.
     */
    public static boolean isHalfReal(int status) {
        AccountStatus statusEnum = getEnum(status);
        switch (statusEnum) {
            case HalfRealName:
            case HalfRealNameSubmitted:
            case HalfRealNameReject:
            case HalfRealNameWaitRemit:
            case HalfRealNameRemitted:
                return true;
            default:
                return false;
        }
    }
}
