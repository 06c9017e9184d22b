/*
 * Gathers service-object and verification error codes and exposes all their constants through one
 * type. It does this by extending DataTypeErrorCodes, CertificateErrorCodes, ServerErrorCodes,
 * SealErrorCodes and RealNameErrorCodes. Its own constants use 2500xx for service objects,
 * evidence, certificates and billing, and 2600xx for verification checks, queries and provider
 * interaction. Each is an ErrorMeta pairing a numeric code with a message, and a %s in a message
 * marks a slot for one detail value.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * If two of these parents declare a field with the same name, naming it through this interface is
 * ambiguous and fails to compile. A field declared here with a parent's name hides the parent's
 * one, so new names must stay unique across all five.
 */
public interface ServiceObjectErrorCodes extends DataTypeErrorCodes, CertificateErrorCodes,
        ServerErrorCodes, SealErrorCodes, RealNameErrorCodes {
    /**
     * The 2500xx codes cover missing or duplicate service objects, missing children, and evidence
     * and evidence-issuing records. They also cover caller and billing orders, payment and
     * billing-call failures, and payment signature checks.
     */
    ErrorMeta serviceNotExist = new ErrorMeta(250001, "服务对象不存在");
    
    ErrorMeta signVerifyFailed = new ErrorMeta(250002, "打款签名验证失败");
    
    ErrorMeta serviceExists = new ErrorMeta(250003, "服务对象已存在");
    
    ErrorMeta callerOrderNotExist = new ErrorMeta(250004, "调用者订单不存在");
    
    ErrorMeta serviceChildNotExist = new ErrorMeta(250005, "服务子对象不存在");
    
    ErrorMeta certNotExist = new ErrorMeta(250006, "存证不存在");
    
    ErrorMeta certRecordNotExist = new ErrorMeta(250007, "出证记录不存在");
    
    ErrorMeta paymentFailed = new ErrorMeta(250008, "支付失败");
    
    ErrorMeta feeOrderNotExist = new ErrorMeta(250009, "计费订单不存在");
    
    /**
     * The slot names the missing evidence item; 250011 has no slot and covers evidence data that
     * is absent altogether.
     */
    ErrorMeta certDataMissing = new ErrorMeta(250010, "存证数据缺失:%s");
    
    ErrorMeta certDataNotExist = new ErrorMeta(250011, "存证数据不存在");
    
    /**
     * Differs from 260034 in being tied to creating a billing order; 260034 states only an
     * insufficient balance.
     */
    ErrorMeta feeOrderInsufficientBalance = new ErrorMeta(250012, "创建计费订单失败, 账户额余额不足");
    
    ErrorMeta feeApiCallFailed = new ErrorMeta(250013, "计费接口调用失败");
    
    /**
     * The 2600xx codes start here with enterprise, payment amount, mobile code, bank four-factor,
     * face and OCR verification failures.
     */
    ErrorMeta enterpriseInfoQueryFailed = new ErrorMeta(260000, "企业信息查询失败");
    
    ErrorMeta enterpriseInfoCheckFailed = new ErrorMeta(260001, "企业信息校验失败");
    
    ErrorMeta paymentAmountCheckFailed = new ErrorMeta(260002, "打款金额验证失败");
    
    ErrorMeta mobileCodeVerifyFailed = new ErrorMeta(260003, "手机验证码验证失败");
    
    ErrorMeta bankFactorVerifyFailed = new ErrorMeta(260004, "银行四要素验证失败");
    
    ErrorMeta faceRecognitionFailed = new ErrorMeta(260005, "人脸识别失败");
    
    ErrorMeta ocrRecognitionFailed = new ErrorMeta(260006, "OCR识别失败");
    
    ErrorMeta bankPaymentApplyFailed = new ErrorMeta(260007, "银行代付申请失败");
    
    ErrorMeta personalInfoCheckFailed = new ErrorMeta(260008, "个人信息校验失败");
    
    ErrorMeta unknownBank = new ErrorMeta(260009, "未知的银行");
    
    ErrorMeta unknownCityName = new ErrorMeta(260010, "未知的城市名称");
    
    ErrorMeta allDataSourceQueryFailed = new ErrorMeta(260011, "所有数据源查询失败");
    
    /**
     * Request-reuse codes exist per flow (260012 face, 260014 OCR, 260016 bank four-factor) beside
     * the general 260068.
     */
    ErrorMeta faceServiceAlreadyUsed = new ErrorMeta(260012, "人脸识别服务请求已经使用");
    
    ErrorMeta bankFactorRequestNotExist = new ErrorMeta(260013, "银行四要素验证请求不存在");
    
    ErrorMeta ocrServiceAlreadyUsed = new ErrorMeta(260014, "OCR服务请求已经使用");
    
    ErrorMeta bankPaymentVerified = new ErrorMeta(260015, "银行打款已验证");
    
    ErrorMeta bankFactorRequestUsed = new ErrorMeta(260016, "银行四要素请求已经使用");
    
    ErrorMeta serviceIdNotInProject = new ErrorMeta(260017, "该服务ID不属于此项目");
    
    ErrorMeta cannotGetRealNameInfo = new ErrorMeta(260018, "无法获取实名对象信息");
    
    ErrorMeta serviceNotCompleted = new ErrorMeta(260019, "服务未完成");
    
    ErrorMeta realNameAccountRelationFailed = new ErrorMeta(260020, "实名认证服务创建账户关联关系失败");
    
    ErrorMeta realNameAccountCreateFailed = new ErrorMeta(260021, "实名认证服务创建账户失败");
    
    ErrorMeta serviceClosed = new ErrorMeta(260022, "服务对象已关闭");
    
    ErrorMeta serviceFlowClosed = new ErrorMeta(260023, "服务流程已关闭");
    
    ErrorMeta faceNeedIdPhoto = new ErrorMeta(260024, "人脸识别缺少身份证翻拍照");
    
    ErrorMeta bankPaymentNotCompleted = new ErrorMeta(260025, "银行打款未完成");
    
    /**
     * The message says the account was blacklisted after repeated failures; the threshold is not
     * part of this constant.
     */
    ErrorMeta realNameTooManyFailures = new ErrorMeta(260026, "实名认证失败次数过多，已被添加到黑名单中");
    
    ErrorMeta pagedQueryCertFailed = new ErrorMeta(260027, "分页查询存证失败");
    
    ErrorMeta pagedQueryCertOutFailed = new ErrorMeta(260028, "分页查询出证失败");
    
    ErrorMeta queryNotLoggedIn = new ErrorMeta(260029, "未登录情况下查询条件异常");
    
    ErrorMeta queryAccountFailed = new ErrorMeta(260030, "查询账户失败");
    
    ErrorMeta querySignLogFailed = new ErrorMeta(260031, "查询签署日志失败");
    
    ErrorMeta getDocThumbnailFailed = new ErrorMeta(260032, "获取文档缩略图失败");
    
    ErrorMeta invalidRealNameStatus = new ErrorMeta(260033, "错误的实名认证状态");
    
    ErrorMeta accountBalanceInsufficient = new ErrorMeta(260034, "账户余额不足");
    
    /**
     * The slot takes the name of the unknown certificate provider.
     */
    ErrorMeta certServiceProviderNotExist = new ErrorMeta(260035, "不存在的证书服务商%s");
    
    ErrorMeta keyParseException = new ErrorMeta(260036, "密钥解析异常");
    
    ErrorMeta providerPublicKeyNotConfigured = new ErrorMeta(260037, "服务商加密公钥未配置");
    
    ErrorMeta paymentVerifyLimitExceeded = new ErrorMeta(260038, "打款验证次数超过上限");
    
    ErrorMeta serviceVerifyTimeout = new ErrorMeta(260039, "该服务已经超过校验时限");
    
    ErrorMeta recordNotOwned = new ErrorMeta(260040, "该记录不属于您,您无权进行此操作");
    
    /**
     * Carries the same message as 260002, so only the numeric code distinguishes the two
     * payment-amount failures.
     */
    ErrorMeta paymentAmountMismatch = new ErrorMeta(260041, "打款金额验证失败");
    
    ErrorMeta documentNotSigned = new ErrorMeta(260042, "该文档尚未完成签署，暂时无法查看");
    
    ErrorMeta batchCertRecordNotOwned = new ErrorMeta(260043, "该批次出征记录中有不属于您的记录，无法批量出征,请重新选择");
    
    ErrorMeta orgCodeError = new ErrorMeta(260044, "组织机构号错误");
    
    ErrorMeta socialCreditCodeError = new ErrorMeta(260045, "社会统一信用代码错误");
    
    ErrorMeta legalPersonNameError = new ErrorMeta(260046, "法人姓名错误");
    
    ErrorMeta legalPersonIdError = new ErrorMeta(260047, "法人身份证号错误");
    
    ErrorMeta bankCardNumberError = new ErrorMeta(260048, "银行卡号错误");
    
    ErrorMeta enterpriseNameError = new ErrorMeta(260049, "企业名称错误");
    
    ErrorMeta nameIdNumberMismatch = new ErrorMeta(260050, "姓名身份证号码不匹配");
    
    ErrorMeta smsVerifyLimitExceeded = new ErrorMeta(260051, "短信校验次数超上限");
    
    ErrorMeta certTemplateSelectionError = new ErrorMeta(260052, "出证模版选择有误");
    
    /**
     * Codes 260053 and 260054 each ask the user to retry with the other identifier, organization
     * code or unified social credit code.
     */
    ErrorMeta orgCodeNotInLibrary = new ErrorMeta(260053, "库中无此组织机构代码号，请输入统一社会信用代码");
    
    ErrorMeta socialCreditCodeNotInLibrary = new ErrorMeta(260054, "库中无此统一社会信用代码，请输入组织机构代码号");
    
    ErrorMeta largeAmountLineQueryFailed = new ErrorMeta(260055, "大额行号查询失败");
    
    ErrorMeta bankBranchNameInaccurate = new ErrorMeta(260056, "开户行支行名称不准确");
    
    ErrorMeta enterpriseInfoNotPassed = new ErrorMeta(260057, "企业信息校验未通过");
    
    ErrorMeta serviceIdExpired = new ErrorMeta(260058, "serviceId已过时限，请重新开始实名");
    
    /**
     * Codes 260059 and 260060 split the two reasons that RealNameErrorCodes combines in 1100070.
     */
    ErrorMeta serviceCompletedNoPayment = new ErrorMeta(260059, "该服务已经完结，无法进行打款");
    
    ErrorMeta serviceIdNotVerified = new ErrorMeta(260060, "该serviceId尚未进行企业信息校验，无法进行打款");
    
    /**
     * The slot takes the call limit, which the message follows with the unit for "times".
     */
    ErrorMeta serviceIdCallLimitExceeded = new ErrorMeta(260061, "该serviceId超过调用次数限制:%s 次");
    
    ErrorMeta timeLimitNotConfigured = new ErrorMeta(260062, "时限未配置");
    
    ErrorMeta generatePaymentAmountFailed = new ErrorMeta(260063, "生成打款金额失败");
    
    ErrorMeta publicAccountNameMismatch = new ErrorMeta(260064, "对公账户名与企业名称信息不符");
    
    ErrorMeta serviceProviderNameNotExist = new ErrorMeta(260065, "不存在的服务商名称");
    
    ErrorMeta orgCodeOrCreditCodeEmpty = new ErrorMeta(260066, "组织机构代码或者社会统一信用代码为空");
    
    ErrorMeta smsCodeNotExist = new ErrorMeta(260067, "短信验证码不存在");
    
    ErrorMeta serviceRequestUsed = new ErrorMeta(260068, "该次服务请求已经使用");
    
    /**
     * General verification-code errors, next to the SMS-specific 260067.
     */
    ErrorMeta verifyCodeNotExist = new ErrorMeta(260069, "验证码不存在");
    
    ErrorMeta verifyCodeError = new ErrorMeta(260070, "验证码错误");
    
    ErrorMeta packageUsedUp = new ErrorMeta(260071, "套餐已经用尽!");
    
    ErrorMeta noPackagePurchased = new ErrorMeta(260072, "没有订购任何套餐!");
    
    ErrorMeta enterpriseNotFoundCheckName = new ErrorMeta(260073, "查无此企业，请先校验企业名称是否准确");
    
    ErrorMeta providerApiCallFailed = new ErrorMeta(260074, "供应商接口调用失败");
    
    ErrorMeta providerListEmpty = new ErrorMeta(260075, "供应商列表为空");
    
    ErrorMeta smsServiceException = new ErrorMeta(260076, "和短信服务交互异常");
    
    ErrorMeta mailServiceException = new ErrorMeta(260077, "和邮箱服务交互异常");

    ErrorMeta requestVerifyCodeAgain = new ErrorMeta(260078, "请重新获取验证码");

}
