/*
 * Signing error constants numbered consecutively from 600001 to 600013. AggregateErrorCodes
 * inherits them, and ErrorFactory implements that interface, so the constants can be reached
 * through ErrorFactory.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 签署异常
 * 60开头
 *
 */
public interface SignErrorCodes {

	/**
	 * Codes rise by one each; a new entry after 600013 keeps the numbers unique.
	 */
	ErrorMeta pendingSignInfoEmpty = new ErrorMeta(600001, "待签名信息为空");

	ErrorMeta pendingSignInfoFormatError = new ErrorMeta(600002, "待签名信息格式异常");

	ErrorMeta createSignDomainFailed = new ErrorMeta(600003, "创建签名域失败");

	ErrorMeta signCertNotExist = new ErrorMeta(600004, "签名证书不存在");

	ErrorMeta signSealImageNotExist = new ErrorMeta(600005, "签名印章图片不存在");

	ErrorMeta signPageInvalid = new ErrorMeta(600006, "签名页码异常");

	ErrorMeta signAreaInvalid = new ErrorMeta(600007, "签名区域异常");

	ErrorMeta signSynthesisFailed = new ErrorMeta(600008, "签名合成失败");

	ErrorMeta signDomainCreateFailed = new ErrorMeta(600009, "签名域名创建失败");

	ErrorMeta certChainSignFailed = new ErrorMeta(600010, "证明章签名失败");

	ErrorMeta signTimestampOutOfValidity = new ErrorMeta(600011, "签名时间戳不在证书有效期内");

	/**
	 * The only code in this interface with a %s slot, filled with the page detail.
	 */
	ErrorMeta signPageExceedsPdfTotal = new ErrorMeta(600012, "签名页码超出pdf总页数: %s");

	ErrorMeta pdfSecurityPasswordError = new ErrorMeta(600013, "pdf安全口令错误");



}
