/*
 * Certificate and signing-related error constants, each an ErrorMeta with a six-digit code from
 * 150000 to 150031 and a message, mostly fixed text. Codes rise by one per entry, except that
 * three certificate service entries share 150026. Only SOURCE_DATA_INVALID, SERVICE_DISABLED and
 * SMS_SEND_FAILED carry a %s placeholder.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

public interface CertErrors {

    /**
     * The %s follows "must be", so its argument names the expected form.
     */
    ErrorMeta SOURCE_DATA_INVALID  = new ErrorMeta(150000 , "源数据非法,必须是%s");

    ErrorMeta NO_RELATED_DATA      = new ErrorMeta(150001 , "查询不到相关的数据");

    ErrorMeta VERIFY_CODE_NOT_FOUND        = new ErrorMeta(150002 , "验证码记录不存在");

    ErrorMeta FILE_CONFIG_MISSING      = new ErrorMeta(150003 , "公证处文件系统配置缺失");

    ErrorMeta PROJECT_ID_NOT_CONFIGURED      = new ErrorMeta(150004 , "当前服务未配置项目ID");

    ErrorMeta ACCOUNT_INFO_REQUIRED      = new ErrorMeta(150005 , "账户信息必填");

    ErrorMeta DOC_COPYRIGHT = new ErrorMeta(150006 , "文档版权为公证处所有，请到公证系统查看");

    ErrorMeta SEAL_TYPE_MISMATCH = new ErrorMeta(150007 , "印章模板类型和用户类型不匹配");

    ErrorMeta SEAL_IMAGE_INVALID = new ErrorMeta(150008 , "印章图片数据异常");

    ErrorMeta NO_PERMISSION = new ErrorMeta(150009 , "无权访问");

    ErrorMeta ACCOUNT_INFO_ERROR = new ErrorMeta(150010 , "账户信息异常");

    ErrorMeta DEVELOPER_ACCOUNT_ERROR = new ErrorMeta(150011 , "开发者账户信息异常");

    ErrorMeta CERT_NOT_FOUND = new ErrorMeta(150012 , "未查找到证明章");

    ErrorMeta SEAL_NOT_EXIST = new ErrorMeta(150013 , "印章不存在");

    ErrorMeta CERT_NOT_EXIST = new ErrorMeta(150014 , "证书不存在");

    ErrorMeta RECORD_EXISTS = new ErrorMeta(150015 , "记录已存在");

    ErrorMeta ACCOUNT_EXISTS_CERT_USED = new ErrorMeta(150016 , "账户已存在(该证件号已被使用)");


    /**
     * Both name-length entries give a lower bound of 2 characters; they differ only in code and in
     * the upper bound, 80 here and 60 in the next entry.
     */
    ErrorMeta ACCOUNT_NAME_TOO_LONG_80 = new ErrorMeta(150017 , "账号名称超出允许范围:支持2到80个字符.");
    ErrorMeta ACCOUNT_NAME_TOO_LONG_60 = new ErrorMeta(150018 , "账号名称超出允许范围:支持2到60个字符.");

    /**
     * The %s is appended straight after the text with no separator.
     */
    ErrorMeta SERVICE_DISABLED = new ErrorMeta(150019 , "服务已停用%s");

    ErrorMeta CERT_TYPE_MISMATCH = new ErrorMeta(150020 , "证件号与证件类型不匹配");

    ErrorMeta FILE_NAME_TOO_LONG = new ErrorMeta(150021 , "文件名长度超过200字符");
    ErrorMeta UNAUTHORIZED_SIGN_ACCOUNT_ID = new ErrorMeta(150022 , "无权签署，请检查AccountId是否正确或账号是否注销");


    /**
     * Fixed text with no placeholder, asking the caller to retry later.
     */
    ErrorMeta SYSTEM_BUSY = new ErrorMeta(150023 , "系统繁忙，请稍后重试");
    ErrorMeta SMS_SEND_FAILED = new ErrorMeta(150024 , "发送短信验证码失败:%s");
    ErrorMeta EVIDENCE_PRESERVE_FAILED = new ErrorMeta(150025 , "存证文档保全失败");
    /**
     * 证书服务
     */
    ErrorMeta CERT_QUERY_FAILED = new ErrorMeta(150026 , "证书服务查询证书信息失败");
    /**
     * Shares code 150026 with the entries above and below, so these three are told apart only by
     * their message.
     */
    ErrorMeta CERT_REVOKE_FAILED = new ErrorMeta(150026 , "证书服务吊销证书失败");
    ErrorMeta CERT_CREATE_FAILED = new ErrorMeta(150026 , "证书服务创建证书失败");
    /**
     * 签署服务
     */
    ErrorMeta SIGN_LOG_QUERY_FAILED = new ErrorMeta(150027 , "签署服务查询日志信息失败");
    ErrorMeta SIGN_DIGEST_FAILED = new ErrorMeta(150028 , "签署服务摘要签署失败");
    /**
     * 用户中心
     */
    ErrorMeta REALNAME_QUERY_FAILED = new ErrorMeta(150029 , "用户中心获取实名信息失败");
    ErrorMeta ACCOUNT_DETAIL_QUERY_FAILED = new ErrorMeta(150030 , "用户中心获取账号详情失败");
    /**
     * 事件证书
     */
    ErrorMeta EVENT_CERT_QUERY_FAILED = new ErrorMeta(150031 , "事件证书详情查询失败");



}
