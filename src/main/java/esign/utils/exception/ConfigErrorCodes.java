/*
 * Configuration error constants; the single code 300000 takes no message arguments.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 配置相关错误码
 * 3开头
 *
 */
public interface ConfigErrorCodes {

	ErrorMeta configMissing = new ErrorMeta(300000, "快递配置不存在");
}
