/*
 * Integer codes for kinds of identity number: 1 for a personal identity number, 6 for an
 * organization code and 10 for a social credit code.
 */
package esign.utils.constant.type;

/**
 * 个人身份证号码-1，组织机构代码证-6，统一社会信用代码-10
 */
public enum IdNoType {
    identityType(1),    //身份证号码

    organCodeType(6), //组织结构代码

    socialCreditCode(10); //统一信用代码

    private int type;

    IdNoType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
