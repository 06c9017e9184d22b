/*
 * Defines server-side request and certificate error constants, numbered 870001 to 870014 in
 * declaration order, with 870000 itself unused.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

public interface ServerErrorCodes {
    /**
     * 参数错误
     */
    ErrorMeta paramError = new ErrorMeta(870001, "参数错误：%s");

    ErrorMeta clientRequestFormat = new ErrorMeta(870002, "客户端请求参数格式有误");

    /**
     * 未找到请求的地址
     */
    ErrorMeta requestUrlNotFound = new ErrorMeta(870003, "请求的地址不存在");
    /**
     * 请求方式不正确
     */
    ErrorMeta requestMethodInvalid = new ErrorMeta(870004, "客户端请求方式不正确");

    /**
     * 服务器内部错误
     */
    ErrorMeta serverInternalError = new ErrorMeta(870005, "服务器内部错误");

    /**
     * 证书不存在
     */
    ErrorMeta certNotFound = new ErrorMeta(870006, "证书不存在");
    ErrorMeta unsupportedAlgorithm = new ErrorMeta(870007, "不支持的算法");
    /**
     * The wording repeats that of 850012 in the certificate interface, but under a different code.
     */
    ErrorMeta unsupportedCertificateType = new ErrorMeta(870008, "不支持的证书类型");
    ErrorMeta unsupportedCertValidity = new ErrorMeta(870009, "不支持的证书有效期");
    ErrorMeta unsupportedCertUsage = new ErrorMeta(870010, "不支持的证书用途");
    /**
     * 短效证书不支持ukey
     */
    ErrorMeta shortCertNoUkey = new ErrorMeta(870011, "短效证书不支持ukey");
    /**
     * Ukey证书不支持服务端签署
     */
    ErrorMeta ukeyCertNoServerSign = new ErrorMeta(870012, "Ukey证书不支持服务端签署");
    /**
     * Codes 870011 to 870014 concern Ukey and certificate validity. The next free code in this
     * block is 870015.
     */
    ErrorMeta ukeyPfxFetchFailed = new ErrorMeta(870013, "获取Ukey证书pfx失败");
    ErrorMeta certInvalid = new ErrorMeta(870014, "证书无效");
}
