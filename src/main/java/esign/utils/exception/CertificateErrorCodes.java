/*
 * Defines the certificate module's error constants, each an ErrorMeta pairing a numeric code with
 * a Chinese message. Interface fields are implicitly public static final, so each constant is
 * built once when the interface initializes and is shared by every reader.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 证书
 */
public interface CertificateErrorCodes {
    /**
     * Codes run consecutively from 850000 to 850023 in declaration order, so an entry appended at
     * the end would take 850024 to keep that run unbroken.
     */
    ErrorMeta paramsMissing = new ErrorMeta(850000, "参数为空");
    ErrorMeta ukeyCsrEmpty = new ErrorMeta(850001, "ukey证书csr不能为空");
    ErrorMeta certNameEmpty = new ErrorMeta(850002, "证书名称不能为空");
    ErrorMeta certNumberEmpty = new ErrorMeta(850003, "证件号码不能为空");
    ErrorMeta paramInvalid = new ErrorMeta(850004, "参数错误");
    ErrorMeta unsupportedCertType = new ErrorMeta(850005, "不支持的证件类型");
    ErrorMeta certCreateFailed = new ErrorMeta(850006, "创建证书失败");
    ErrorMeta certRecordNotFound = new ErrorMeta(850007, "证书记录不存在");
    ErrorMeta noAccessToRecord = new ErrorMeta(850008, "无权访问此记录");
    ErrorMeta tgcaNoExtend = new ErrorMeta(850009, "tgca不能延期");
    ErrorMeta ukeyCsrRenewRequired = new ErrorMeta(850010, "ukey证书延期csr必填");
    ErrorMeta certRenewFailed = new ErrorMeta(850011, "证书延期失败");
    ErrorMeta unsupportedCertKind = new ErrorMeta(850012, "不支持的证书类型");
    ErrorMeta clientIpFetchFailed = new ErrorMeta(850013, "获取客户端ip地址失败");
    ErrorMeta clientAddressIllegal = new ErrorMeta(850014, "客户端地址非法，无权访问");
    ErrorMeta projectIdEmpty = new ErrorMeta(850015, "项目id不能为空");
    ErrorMeta certRevokeFailed = new ErrorMeta(850016, "吊销证书失败");
    ErrorMeta unsupportedTimeType = new ErrorMeta(850017, "不支持的时间类型");
    ErrorMeta certReissueFailed = new ErrorMeta(850018, "证书重发失败");
    ErrorMeta certUpdateFailed = new ErrorMeta(850019, "证书更新失败");
    ErrorMeta certTypeImmutable = new ErrorMeta(850020, "证件类型不能变更");
    ErrorMeta certStatusAbnormal = new ErrorMeta(850021, "该证书状态不是正常状态，不能做操作");
    /**
     * The message carries a %s placeholder for failure detail, making it the only constant in this
     * interface whose text is a format pattern rather than finished wording.
     */
    ErrorMeta certRequestFailed = new ErrorMeta(850022, "证书请求失败,详情:%s");
    ErrorMeta certQueryFailed = new ErrorMeta(850023, "证书查询失败");
}
