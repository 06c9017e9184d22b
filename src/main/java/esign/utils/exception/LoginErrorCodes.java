/*
 * Login and account-status error constants starting at 100000; none of them takes message
 * arguments.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * login exceptions with 1 as the first num
 *
 */
public interface LoginErrorCodes {

	ErrorMeta loginInternalError = new ErrorMeta(100000, "登录认证时发生内部错误");

	ErrorMeta userMismatch = new ErrorMeta(100001, "您使用的登陆用户与签署用户不一致");

	ErrorMeta accountStatusAbnormal = new ErrorMeta(100002, "您当前的账号实名状态存在异常");

}
