/*
 * Account error constants, each an ErrorMeta pairing a code from 1500000 to 1500012 with a
 * message. Most messages hold one %s placeholder, while ACCOUNT_EXISTS, ACCOUNT_TYPE_MISMATCH and
 * PASSWORD_EMPTY hold none.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 账户错误
 */
public interface AccountErrors {

    ErrorMeta ACCOUNT_EXISTS = new ErrorMeta(1500000 ,"账户已经存在");
    ErrorMeta ACCOUNT_DATA_MISSING = new ErrorMeta(1500001 ,"账户数据缺失:%s");
    ErrorMeta PROJECT_NOT_EXIST = new ErrorMeta(1500002 ,"项目不存在:%s");
    ErrorMeta ACCOUNT_NOT_EXIST = new ErrorMeta(1500003 ,"账户不存在:%s");
    ErrorMeta ACCOUNT_PASSWORD_ERROR = new ErrorMeta(1500004 ,"账户密码错误:%s");
    ErrorMeta SIGN_PASSWORD_ERROR = new ErrorMeta(1500005 ,"签署密码错误:%s");
    ErrorMeta ACCOUNT_STATUS_ABNORMAL = new ErrorMeta(1500006 ,"账号状态异常:%s");
    ErrorMeta ACCOUNT_TYPE_MISMATCH = new ErrorMeta(1500007 ,"更新的类型不匹配当前账号类型");
    ErrorMeta ACCOUNT_PASSWORD_NOT_EXIST = new ErrorMeta(1500008 ,"账户密码不存在:%s");
    ErrorMeta SIGN_PASSWORD_NOT_EXIST =  new ErrorMeta(1500009 ,"签署密码不存在:%s");
    ErrorMeta PASSWORD_EMPTY =  new ErrorMeta(1500010 ,"输入的密码为空");
    /**
     * Here the %s sits inside parentheses rather than after a colon.
     */
    ErrorMeta THIRD_PARTY_NOT_REGISTERED =  new ErrorMeta(1500011 ,"用户对接第三方平台未注册(%s)");
    /**
     * A full-width colon precedes %s here, unlike the ASCII colons above.
     */
    ErrorMeta ACCOUNT_FIELD_CONFLICT = new ErrorMeta(1500012 ,"账号部分字段冲突：%s");







}
