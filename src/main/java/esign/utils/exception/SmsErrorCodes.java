package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * sms exception with 50 as the first 2 nums
 *
 */
public interface SmsErrorCodes {

	// 短信模板不存在
	ErrorMeta smsTemplateNotExist = new ErrorMeta(500001, "短信模板不存在:%s");

	// 短信发送重试失败
	ErrorMeta smsSendRetryFailed = new ErrorMeta(500002, "短信发送重试失败");

	// 短信服务商不存在
	ErrorMeta smsProviderNotExist = new ErrorMeta(500003, "短信服务商不存在:%s");
}
