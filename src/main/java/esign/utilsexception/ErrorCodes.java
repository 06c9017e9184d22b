/*
 * Interface fields are implicitly public static final, so these ErrorMeta codes are shared
 * constants that ExtendedErrorCodes also inherits.
 */
package esign.utilsexception;

import esign.utils.exception.collector.meta.ErrorMeta;

// 通用系统级别错误码定义
public interface ErrorCodes {
	
    ErrorMeta SIGN_VALUE_FAILED =      new ErrorMeta(800001, "获取签名值失败" );
    ErrorMeta TASK_REGISTER_FAILED =   new ErrorMeta(800002, "注册任务失败" );
    ErrorMeta ALIPAY_ACCOUNT_MISSING = new ErrorMeta(800003, "支付宝账户不存在");
}
