/*
 * Integer codes 1 through 9 for the operations taken on a contract during signing, with 0 reserved
 * as Invalid. getOpt converts a code back to its constant.
 */
package esign.utils.constant.type;

/**
 * 1-开始签署（优先签章）；2-签署；3-提醒；4-重新签署；5-退回；6-关闭；7-删除；8-合同中心发起（直接签）；9-重新发起（直接签）
 */
public enum SignOptType {
    /**
     * 无效
     */
    Invalid(0),
    /**
     * 1-开始签署（优先签章）
     */
    Start(1),
    /**
     * 2-签署
     */
    Sign(2),
    /**
     * 3-提醒
     */
    Remind(3),
    /**
     * 4-重新发起
     */
    Restart(4),
    /**
     * 5-退回
     */
    SendBack(5),
    /**
     * 6-关闭
     */
    Close(6),
    /**
     * 7-删除
     */
    Delete(7),

    /**
     * 8-合同中心发（直接签）
     */
    StartTemp(8),

    /**
     * 9-重新发起（直接签）
     */
    RestartTemp(9);

    private int optValue;

    SignOptType(int optValue) {
        this.optValue = optValue;
    }

    public int getOptValue() {
        return optValue;
    }

    /**
     * Scans all constants. Codes that are not listed, such as 10 or -1, return Invalid instead of
     * null, so callers can compare the result with Invalid.
     */
    public static SignOptType getOpt(int optValue){
        for(SignOptType item:values()){
            if(item.getOptValue() == optValue)
                return item;
        }
        return Invalid;
    }
}
