/*
 * Collects error constants shared across modules, each an ErrorMeta of numeric code and Chinese
 * message. Unlike the module interfaces, the codes come from several unrelated ranges (for example
 * 1006, 2008, 5001, 6500, 10001, 50019) and are not in declaration order, so choosing a new code
 * means checking the whole list for collisions rather than taking the next number.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 通用异常错误
 */

public interface GeneralErrorCodes {

    ErrorMeta dataFormatError = new ErrorMeta(10001, "数据格式异常");
    ErrorMeta paramEmpty = new ErrorMeta(2008, "参数不能为空");
    ErrorMeta nameExists = new ErrorMeta(4007, "名称已存在");
    ErrorMeta accountExists = new ErrorMeta(1006, "账户已经存在");
    ErrorMeta accountNotFound = new ErrorMeta(5010, "账户信息不存在");
    ErrorMeta callerAuthFailed = new ErrorMeta(5007, "接口调用者身份验证失败");
    ErrorMeta faceRecognitionFailed = new ErrorMeta(50019, "人脸识别失败");
    ErrorMeta invalidEncryptedPacket = new ErrorMeta(6515, "不可用的加密数据包");
    ErrorMeta tokenExpired = new ErrorMeta(5005, "token已经超时");
    ErrorMeta deviceInvalid = new ErrorMeta(2022, "设备无效");
    ErrorMeta tokenRequired = new ErrorMeta(5001, "token必填");
    ErrorMeta deviceIdRequired = new ErrorMeta(5008, "设备标识必填");
    /**
     * This constant and the one after it share code 5004 and identical text, so the code alone
     * cannot tell which of the two was used.
     */
    ErrorMeta tokenNotFound = new ErrorMeta(5004, "token不存在");
    ErrorMeta tokenAbsent = new ErrorMeta(5004, "token不存在");
    ErrorMeta clientIpUnavailable = new ErrorMeta(5014, "无法获取客户端ip地址");
    ErrorMeta clientAddressForbidden = new ErrorMeta(5015, "客户端地址非法，被禁止访问");
    ErrorMeta callerIpWhitelistMissing = new ErrorMeta(5013, "接口调用方尚未配置ip白名单，请联系示例平台管理员配置");
    ErrorMeta accessDenied = new ErrorMeta(5006, "无权访问");
    ErrorMeta defaultServerCertMissing = new ErrorMeta(1013, "默认服务器证书不存在");
    ErrorMeta idCardFormatError = new ErrorMeta(1061, "身份证格式错误");
    ErrorMeta legalNameRequired = new ErrorMeta(1063, "法人姓名必填");
    ErrorMeta legalIdRequired = new ErrorMeta(1064, "法人身份证必填");
    ErrorMeta legalIdFormatError = new ErrorMeta(1062, "法人身份证格式错误");
    ErrorMeta agentNameRequired = new ErrorMeta(1066, "代理人姓名必填");
    ErrorMeta agentIdRequired = new ErrorMeta(1067, "代理人身份证必填");
    ErrorMeta agentIdFormatError = new ErrorMeta(1065, "代理人身份证格式错误");
    ErrorMeta orgCodeFormatError = new ErrorMeta(1060, "组织机构代码格式错误");
    ErrorMeta certTypeConflict = new ErrorMeta(2050, "证书类型冲突");
    /**
     * The certificate interface has a constant of the same name and message under code 850006. A
     * class implementing both interfaces must qualify the name, because the unqualified field
     * reference is ambiguous and will not compile.
     */
    ErrorMeta certCreateFailed = new ErrorMeta(2026, "创建证书失败");
    ErrorMeta smsSendFailed = new ErrorMeta(10003, "短信发送失败");
    ErrorMeta orgCertTypeError = new ErrorMeta(10007, "组织机构证件类型异常");
    ErrorMeta phoneFormatInvalid = new ErrorMeta(1068, "手机号格式不正确");
    ErrorMeta signDocumentNotFound = new ErrorMeta(50000, "签署文档不存在");
    /**
     * 获取用户上传图片失败
     */
    ErrorMeta ossImageFetchFailed = new ErrorMeta(6500, "从OSS获取用户上传图片失败");
    /**
     * The 65xx codes cover image, face and OCR failures, while 6600 and 6601 form a separate
     * service-provider group.
     */
    ErrorMeta faceServiceError = new ErrorMeta(6502, "人脸识别服务请求异常");
    ErrorMeta faceDataConvertError = new ErrorMeta(6503, "人脸识别数据转换异常");
    ErrorMeta idCardRecognitionFailed = new ErrorMeta(6513, "身份证识别失败，请重新拍摄");
    ErrorMeta ocrFailed = new ErrorMeta(6511, "OCR失败");
    ErrorMeta faceCompareFailed = new ErrorMeta(6512, "人脸查询比较失败");
    ErrorMeta unknownProviderType = new ErrorMeta(6514, "不存在的供应商类型");
    ErrorMeta serviceProviderUnavailable = new ErrorMeta(6600, "服务商不可用");
    ErrorMeta serviceProviderQueryFailed = new ErrorMeta(6601, "服务供应商查询失败");

    /**
     * Code 1016 falls numerically among the 10xx identity-format codes even though it is declared
     * last.
     */
    ErrorMeta paramException = new ErrorMeta(1016, "参数异常");
}
