/*
 * Defines the integer error codes for the interface and two tables keyed by those codes. One table
 * maps a code to its Chinese message text. The other maps a code to a boolean show flag. A static
 * initializer fills both HashMaps once, when the class is loaded. It calls a fixed sequence of
 * register methods and then adds a few entries directly. A later put overwrites an earlier one for
 * the same code, so that sequence decides the text of any code registered twice. Afterwards the
 * tables are read only through getMessage, which falls back to a generic server-error text, and
 * isErrorShown, which defaults to true.
 */
package esign.util.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口错误码定义
 */
public final class ErrorCodes {
    // ========================= 通用字段 =========================
    public static final String ERR_CODE_KEY = "errCode";
    /**
     * MSG_KEY and ERR_SHOW_KEY are plain string key names, like ERR_CODE_KEY above. Nothing in
     * this class reads them, and they are unrelated to the two maps below. Their names match the
     * three values this class can supply for a code: the code itself, getMessage's text and
     * isErrorShown's flag.
     */
    public static final String MSG_KEY = "msg";
    public static final String ERR_SHOW_KEY = "errShow";
    /**
     * SUCCESS has a registered message in the static block, so getMessage(0) returns "成功". It has
     * no show flag, so isErrorShown(0) returns true.
     */
    public static final int SUCCESS = 0;

    // ========================= 账户相关 1001-xxxx =========================
    public static final int EMAIL_REQUIRED = 1001;
    /**
     * Every code is a plain int and both lookups match by numeric value. Gaps and declaration
     * order therefore have no effect. For example, 1003 and 1005 are not defined, so
     * getMessage(1003) returns the fallback text.
     */
    public static final int LOGIN_ID_REQUIRED = 1002;
    public static final int SEND_EMAIL_FAILED = 1004;
    public static final int ACCOUNT_EXISTS = 1006;
    public static final int ACCOUNT_NOT_FOUND = 1007;
    public static final int LOGIN_PASSWORD_REQUIRED = 1008;
    public static final int NAME_REQUIRED = 1009;
    public static final int ORG_NAME_REQUIRED = 1010;
    public static final int ID_NUMBER_REQUIRED = 1011;
    public static final int ORG_CODE_REQUIRED = 1012;
    public static final int DEFAULT_CERT_NOT_FOUND = 1013;
    public static final int SAVE_ACCOUNT_FAILED = 1014;
    public static final int EMAIL_NOT_FOUND = 1015;

    /**
     * PARAM_ERROR (1016) is a separate key from PARAM_INFO_INVALID (2008), and each has its own
     * message entry.
     */
    public static final int PARAM_ERROR = 1016;
    public static final int CAPTCHA_ERROR = 1017;
    public static final int PHONE_CAPTCHA_NOT_FOUND = 1018;
    public static final int NEW_PASSWORD_REQUIRED = 1019;
    public static final int SESSION_NOT_FOUND = 1020;
    public static final int PHONE_REQUIRED = 1021;
    public static final int SEND_SMS_FAILED = 1022;
    public static final int PASSWORD_ERROR = 1023;
    public static final int UPDATE_FIELD_REQUIRED = 1024;
    public static final int ACCOUNT_REQUIRED = 1025;
    public static final int PERSONAL_INFO_REQUIRED = 1026;
    public static final int ENTERPRISE_INFO_REQUIRED = 1027;

    public static final int DOC_NAME_REQUIRED = 1030;
    public static final int DOC_TYPE_UNSUPPORTED = 1031;
    public static final int DOC_UPLOAD_FAILED = 1032;
    public static final int RECEIVER_SAME_AS_SENDER = 1033;
    public static final int RECEIVER_EXISTS = 1034;
    public static final int PAGE_NUMBER_REQUIRED = 1035;
    public static final int DOC_PARSE_ERROR = 1036;
    public static final int IMAGE_DATA_ERROR = 1037;
    public static final int ONLY_REAL_NAME_SIGNER = 1038;

    public static final int EMAIL_EXISTS = 1039;
    public static final int PHONE_ALREADY_BOUND = 1040;
    public static final int PASSWORD_LENGTH_ERROR = 1041;
    public static final int ANSWER_REQUIRED = 1042;
    public static final int SECURITY_ANSWER_WRONG = 1043;
    public static final int SECURITY_QUESTION_SAME = 1044;
    public static final int REAL_NAME_STATUS_INVALID = 1045;
    public static final int AMOUNT_VERIFY_FAILED = 1046;

    public static final int UNIT_TYPE_INVALID = 1047;
    public static final int UNIT_REG_TYPE_INVALID = 1048;
    public static final int LEGAL_REGION_INVALID = 1049;
    public static final int UNBIND_ACCOUNT_FAILED = 1050;
    public static final int EMAIL_ALREADY_BOUND = 1051;
    public static final int USERNAME_LENGTH_ERROR = 1052;

    public static final int REGION_ILLEGAL = 1059;
    public static final int ORG_CODE_FORMAT_ERROR = 1060;
    public static final int ID_FORMAT_ERROR = 1061;

    /**
     * No register method and no direct put ever stores RESERVED_1062. Looking it up therefore
     * returns "服务器内部异常", and isErrorShown returns true. The same holds for every RESERVED_
     * constant in this class.
     */
    public static final int RESERVED_1062 = 1062;
    public static final int LEGAL_NAME_REQUIRED = 1063;
    public static final int LEGAL_ID_REQUIRED = 1064;

    public static final int AGENT_ID_FORMAT_ERROR = 1065;
    public static final int AGENT_NAME_REQUIRED = 1066;
    public static final int AGENT_ID_REQUIRED = 1067;

    public static final int PHONE_FORMAT_ERROR = 1068;
    public static final int ACCOUNT_UID_REQUIRED = 1069;
    public static final int UNSUPPORTED_VERIFY_TYPE = 1070;
    public static final int NO_PHONE_BOUND = 1071;

    public static final int HK_PASS_FORMAT_ERROR = 1072;
    public static final int TW_PERMIT_FORMAT_ERROR = 1073;
    public static final int FOREIGN_PASSPORT_REQUIRED = 1074;
    public static final int CREDIT_CODE_FORMAT_ERROR = 1075;
    public static final int FOREIGN_PASSPORT_FORMAT_ERROR = 1076;

    public static final int VENDOR_REG_FORMAT_ERROR = 1081;
    public static final int VENDOR_REG_REQUIRED = 1082;
    public static final int UPDATE_ACCOUNT_MISMATCH = 1083;
    public static final int ACCOUNT_ID_NOT_FOUND = 1084;

    /**
     * 1077 and 1078 are declared after 1084. This is harmless because only the value is used as
     * the map key. Both codes get their messages in registerAccountErrors.
     */
    public static final int LOGIN_LOCKED = 1077;
    public static final int CREDENTIALS_WRONG_ATTEMPTS = 1078;

    public static final int RESERVED_1079 = 1079;
    public static final int LOGIN_FAILED = 1080;

    // ========================= 签章相关 2001-xxxx =========================
    public static final int SEAL_ID_REQUIRED = 2001;
    public static final int SIGN_DOC_ID_REQUIRED = 2002;
    public static final int KEYWORD_REQUIRED = 2003;
    public static final int PENDING_DOC_NOT_FOUND = 2023;
    public static final int SIGN_SEAL_NOT_FOUND = 2024;
    public static final int SIGNED_DOC_NOT_FOUND = 2025;
    /**
     * 2038 is declared among the 2020s, and 2037 appears further down. Each code's message comes
     * from registerSignErrors or registerDocumentErrors, not from its position here.
     */
    public static final int SIGN_POSITION_REQUIRED = 2038;
    public static final int SIGNER_REQUIRED = 2004;
    public static final int DOC_NOT_FOUND = 2005;
    public static final int STORAGE_FAILED = 2006;
    public static final int FILE_TOO_LARGE = 2007;
    /**
     * 2008 is put twice: first in registerTokenErrors as "参数信息异常", then in registerAccountErrors
     * as "参数必填". Because the static block runs the token registration first, the account text is
     * the one getMessage returns.
     */
    public static final int PARAM_INFO_INVALID = 2008;
    public static final int ALREADY_SIGNED = 2009;
    public static final int SIGN_PASSWORD_ERROR = 2010;
    public static final int CERT_NOT_FOUND = 2011;
    public static final int INVALID_FILE_INFO = 2012;
    public static final int SEAL_SIGN_FAILED = 2013;
    public static final int USER_INFO_INCOMPLETE = 2014;
    public static final int TEMPLATE_SEAL_FAILED = 2015;
    public static final int LAST_SEAL_UNDELETABLE = 2016;
    public static final int DELETE_NOT_ALLOWED = 2017;
    public static final int FILE_NOT_OWNED = 2018;
    public static final int DRAFT_ONLY = 2019;
    public static final int NO_CERTIFICATE = 2020;
    public static final int CERT_NO_SEAL = 2021;
    public static final int DEVICE_INVALID = 2022;

    public static final int NO_SIGN_PERMISSION = 2037;
    public static final int CERT_CREATE_FAILED = 2026;
    public static final int RECEIVER_NOT_ALLOWED = 2027;
    public static final int PDF_CONVERTER_ERROR = 2028;

    public static final int TEMPLATE_SEAL_TOO_SHORT = 2029;
    public static final int TEMPLATE_SEAL_TOO_LONG = 2030;
    public static final int SQUARE_TEMPLATE_NAME_UNSUPPORTED = 2031;
    public static final int TOO_MANY_SEALS = 2032;
    public static final int TOO_MANY_PENDING_SEALS = 2033;
    public static final int SEAL_TYPE_EXISTS = 2034;
    public static final int PERSONAL_SPACE_INSUFFICIENT = 2035;
    /**
     * 2036 and OSS_OBJECT_ID_MISSING (5009) carry identical message text but are distinct keys.
     * Each is looked up on its own.
     */
    public static final int OSS_OBJECT_ID_REQUIRED = 2036;

    public static final int ENTERPRISE_SEAL_TEXT_TOO_LONG = 2039;
    public static final int ENTERPRISE_TEMPLATE_TOO_LONG = 2040;
    public static final int ENTERPRISE_HORIZONTAL_TOO_LONG = 2041;
    public static final int ENTERPRISE_LOWER_TOO_LONG = 2042;

    public static final int RESERVED_2050 = 2050;
    public static final int IMAGE_SEAL_FAILED = 2060;

    // ========================= 证书相关 3001-xxxx =========================
    public static final int CERT_BASE64_REQUIRED = 3001;
    public static final int CERT_EXISTS = 3002;
    public static final int CERT_SERIAL_REQUIRED = 3003;
    public static final int CERT_NOT_OWNED = 3004;
    public static final int SEAL_IMAGE_REQUIRED = 3005;
    public static final int SEAL_EXISTS = 3006;
    public static final int SEAL_NOT_FOUND = 3007;
    public static final int CERT_BASE64_INVALID = 3008;
    public static final int DOC_UPLOAD_SYSTEM_FAILED = 3009;
    public static final int DOC_SIGN_FAILED = 3010;

    public static final int SEAL_TYPE_MISMATCH = 3013;
    public static final int CERT_REPLACE_FAILED = 3014;
    public static final int CERT_LOOKUP_FAILED = 3015;

    public static final int UNKNOWN_OPERATION_TYPE = 3021;
    public static final int UNKNOWN_CUSTOM_ID = 3022;
    public static final int UNKNOWN_NOTIFY_URL = 3023;
    public static final int UPDATE_NOTIFY_STATE_FAILED = 3024;
    public static final int REAL_NAME_CHECK_FAILED = 3025;
    public static final int PROJECT_BLACKLISTED = 3026;
    public static final int REAL_NAME_FORMAT_ERROR = 3027;
    public static final int REAL_NAME_ADDRESS_REQUIRED = 3028;
    public static final int NOTIFY_URL_REQUIRED = 3029;

    public static final int RESERVED_3030 = 3030;
    public static final int RESERVED_3031 = 3031;
    public static final int RESERVED_3032 = 3032;

    /**
     * 3501 is the only code that registerAuthorizationErrors stores.
     */
    public static final int DUPLICATE_APPLICATION = 3501;

    // ========================= 模板相关 4001-xxxx =========================
    public static final int TEMPLATE_NAME_REQUIRED = 4001;
    public static final int TEMPLATE_NOT_FOUND = 4002;
    public static final int TEMPLATE_ID_REQUIRED = 4003;
    public static final int TEMPLATE_DATA_REQUIRED = 4004;
    public static final int TEMPLATE_PDF_FAILED = 4005;

    // ========================= 管理员相关 7001-xxxx =========================
    public static final int ADMIN_NOT_FOUND = 7001;

    // ========================= 9999系统错误 =========================
    public static final int SYSTEM_BUSY = 9999;

    // ========================= token相关 5001-xxxx =========================
    public static final int TOKEN_REQUIRED = 5001;
    public static final int PROJECT_CODE_REQUIRED = 5002;
    public static final int PROJECT_CAPTCHA_REQUIRED = 5003;
    public static final int TOKEN_NOT_FOUND = 5004;
    public static final int TOKEN_EXPIRED = 5005;
    public static final int ACCESS_DENIED = 5006;
    public static final int CALLER_AUTH_FAILED = 5007;
    public static final int DEVICE_ID_REQUIRED = 5008;
    public static final int OSS_OBJECT_ID_MISSING = 5009;
    public static final int ACCOUNT_INFO_NOT_FOUND = 5010;
    public static final int PERSONAL_ACCOUNT_ONLY = 5011;
    public static final int TASK_FAILED = 5012;
    public static final int IP_WHITELIST_NOT_SET = 5013;
    public static final int CLIENT_IP_UNAVAILABLE = 5014;
    public static final int CLIENT_IP_FORBIDDEN = 5015;
    public static final int RESERVED_5016 = 5016;
    public static final int RESERVED_5017 = 5017;
    /**
     * These are five-digit codes, and they differ from the four-digit reserved ones above. For
     * example, PROJECT_NOT_FOUND is 50016 while RESERVED_5016 is 5016. getMessage(50016) returns
     * "项目不存在", and getMessage(5016) returns the fallback.
     */
    public static final int PROJECT_NOT_FOUND = 50016;
    public static final int PROJECT_DISABLED = 50017;
    public static final int PROJECT_SECRET_ERROR = 50018;
    public static final int RESERVED_50019 = 50019;

    // ========================= projectId管理相关 50020-xxxx =========================
    public static final int PROJECT_ID_REQUIRED = 50020;
    /**
     * This message contains a literal "&" placeholder. getMessage returns the template unchanged,
     * so any substitution has to happen in the caller.
     */
    public static final int PROJECT_ID_NOT_FOUND = 50021;
    public static final int PROJECT_ID_TOO_LONG = 50022;
    public static final int PROJECT_ID_NULL_ENTRY = 50023;

    // ========================= 日志相关 6000-xxxx =========================
    public static final int LOG_QUERY_FAILED = 6000;
    public static final int ALREADY_ASSOCIATED = 6001;
    public static final int FILE_NOT_FOUND = 6002;
    public static final int PROJECT_ID_UPDATE_FAILED = 6003;
    public static final int EMAIL_FORMAT_ERROR = 6004;
    public static final int ID_NUMBER_FORMAT_ERROR = 6005;
    public static final int MULTI_CODE_FORMAT_ERROR = 6006;
    public static final int VIP_ACCOUNT_NOT_FOUND = 6007;
    public static final int DELETE_PROJECT_RELATION_FAILED = 6008;

    // ========================= 发送方模版相关 6100-xxxx =========================
    public static final int TEMPLATE_INFO_UPLOAD_FAILED = 6100;
    public static final int TEMPLATE_UPLOAD_FAILED = 6101;
    public static final int TEMPLATE_DELETE_FAILED = 6102;
    public static final int PARAM_EXCEPTION_ADMIN = 6103;
    public static final int OSS_DOWNLOAD_URL_FAILED = 6104;
    public static final int RESERVED_6105 = 6105;

    // ========================= 用户组相关 6201-xxxx =========================
    public static final int GROUP_CREATE_FAILED = 6201;
    public static final int GROUP_REQUIRED = 6202;
    public static final int USER_GROUP_ADD_FAILED = 6203;
    public static final int GROUP_QUERY_PARAM_INVALID = 6204;
    public static final int IMPORT_GROUP_REQUIRED = 6205;
    public static final int GROUP_USER_DELETE_INVALID = 6206;
    public static final int GROUP_DELETE_FAILED = 6207;
    public static final int GROUP_NAME_REQUIRED = 6208;
    public static final int GROUP_NAME_EXISTS = 6209;
    public static final int LOG_DELETE_FAILED = 6210;

    public static final int GROUP_SEAL_UPDATE_INVALID = 6300;
    public static final int GROUP_SEAL_QUERY_INVALID = 6301;

    /**
     * 6302 sits in the group section, but its message is put directly in the static block.
     */
    public static final int ORIGINAL_TEXT_REQUIRED = 6302;

    /**
     * None of 6500 through 6515, 6600, 6601 or 10000 has a message or flag entry. Each one
     * resolves to the fallback text and to a shown flag of true.
     */
    public static final int RESERVED_6500 = 6500;
    public static final int RESERVED_6501 = 6501;
    public static final int RESERVED_6502 = 6502;
    public static final int RESERVED_6503 = 6503;
    public static final int RESERVED_6504 = 6504;
    public static final int RESERVED_6505 = 6505;
    public static final int RESERVED_6506 = 6506;
    public static final int RESERVED_6507 = 6507;
    public static final int RESERVED_6508 = 6508;
    public static final int RESERVED_6509 = 6509;
    public static final int RESERVED_6510 = 6510;
    public static final int RESERVED_6511 = 6511;
    public static final int RESERVED_6512 = 6512;
    public static final int RESERVED_6513 = 6513;
    public static final int RESERVED_6514 = 6514;
    public static final int RESERVED_6515 = 6515;

    public static final int RESERVED_6600 = 6600;

    public static final int RESERVED_6601 = 6601;

    // ========================= 其他 10000-xxxx =========================
    public static final int RESERVED_10000 = 10000;

    // ========================= SDK错误码 9000-xxxx =========================
    public static final int CUSTOM_ID_REQUIRED = 9000;
    /**
     * Messages for the 9000-9008 codes are put directly in the static block, after every register
     * method has run. 9003 and 10005 share the same text as SIGNER_REQUIRED (2004) but remain
     * separate keys.
     */
    public static final int SIGNATURE_RESULT_EMPTY = 9001;
    public static final int SDK_SINGLE_SIGN_UNSUPPORTED = 9002;
    public static final int SIGNER_REQUIRED_SDK = 9003;
    public static final int DEVELOPER_ID_REQUIRED = 9004;
    public static final int SEAL_COLOR_EMPTY = 9005;
    public static final int SEAL_TYPE_EMPTY = 9006;
    public static final int FILE_STREAM_REQUIRED = 9007;
    public static final int SIGN_RESULT_EMPTY = 9008;

    /**
     * 100000-100002 are six-digit codes, while 10003-10008 just below them are five-digit. For
     * example, getMessage(10003) returns "待签署文档不存在", and getMessage(100003) returns the fallback.
     */
    public static final int LOGIN_INTERNAL_ERROR = 100000;
    public static final int LOGIN_USER_MISMATCH = 100001;
    public static final int REAL_NAME_STATUS_ERROR = 100002;
    public static final int PENDING_FILE_NOT_FOUND = 10003;
    public static final int SIGNED_FILE_NOT_FOUND = 10004;
    public static final int SIGNER_NAME_REQUIRED = 10005;
    public static final int SEAL_IMAGE_BASE64_REQUIRED = 10006;
    public static final int ORG_CERT_TYPE_INVALID = 10007;
    public static final int REQUEST_NO_RESULT = 10008;
    /**
     * These seven-digit codes, 1000000 to 1000002, fit easily within int range. Their messages are
     * put by registerKeyErrors.
     */
    public static final int ENCRYPTION_ALGORITHM_MISSING = 1000000;
    public static final int PUBLIC_KEY_UNPARSEABLE = 1000001;
    public static final int INVALID_KEY_FORMAT = 1000002;

    /**
     * Static fields and the static block initialize in textual order. The maps must be declared
     * above the static block. If the block came first, its put calls would run on a null map and
     * class initialization would fail.
     */
    private static Map<Integer, String> MESSAGES = new HashMap<>();
    /**
     * Only registerTokenErrors writes to this map, and only three entries, all false. Every other
     * code is answered by isErrorShown's default.
     */
    private static Map<Integer, Boolean> ERROR_SHOW_FLAGS = new HashMap<>();

    static {
        // The order of these calls is significant because each put overwrites any earlier value
        // for the same code. Example traces: 2008 is written by token and then by account, so
        // account's "参数必填" wins. 1019 is written by account and then by misc, so misc's "新密码必填"
        // wins.
        registerTokenErrors();
        registerAccountErrors();
        registerCertErrors();
        registerSealErrors();
        registerDocumentErrors();
        registerSignErrors();
        registerTemplateErrors();
        registerPaymentErrors();
        registerNotifyErrors();
        registerAuthorizationErrors();
        registerGroupErrors();
        registerMiscErrors();
        registerKeyErrors();

        // These puts run after every register method, so they would override a helper's text for
        // the same code. Here they only add codes that no register method stores.
        MESSAGES.put(SUCCESS, "成功");
        MESSAGES.put(OSS_OBJECT_ID_MISSING, "oss对象标识必填");
        MESSAGES.put(SYSTEM_BUSY, "系統繁忙，请稍候再试");
        MESSAGES.put(CUSTOM_ID_REQUIRED, "自定义标识必填");
        MESSAGES.put(ORIGINAL_TEXT_REQUIRED, "原文必填");
        MESSAGES.put(SIGNATURE_RESULT_EMPTY, "签名结果不能为空");
        MESSAGES.put(SDK_SINGLE_SIGN_UNSUPPORTED, "SDK不支持单独签");
        MESSAGES.put(SIGNER_REQUIRED_SDK, "签署者必填");
        MESSAGES.put(DEVELOPER_ID_REQUIRED, "开发者账户标识必填");
        MESSAGES.put(SEAL_COLOR_EMPTY, "印章颜色为空");
        MESSAGES.put(SEAL_TYPE_EMPTY, "签章类型为空");
        MESSAGES.put(FILE_STREAM_REQUIRED, "文件流必填");
        MESSAGES.put(SIGN_RESULT_EMPTY, "签署结果为空");
        MESSAGES.put(PENDING_FILE_NOT_FOUND, "待签署文档不存在");
        MESSAGES.put(SIGNED_FILE_NOT_FOUND, "签署后文档不存在");
        MESSAGES.put(SIGNER_NAME_REQUIRED, "签署者必填");
        MESSAGES.put(SEAL_IMAGE_BASE64_REQUIRED, "印章图片Base64必填");
        MESSAGES.put(PROJECT_ID_REQUIRED, "项目id不能为空");
        MESSAGES.put(PROJECT_ID_NOT_FOUND, "项目id：&不存在");
        MESSAGES.put(PROJECT_ID_TOO_LONG, "项目id超过一百");
        MESSAGES.put(PROJECT_ID_NULL_ENTRY, "项目id集合中存在空值");
    }

    /**
     * The private constructor, together with the final class, means only the static members are
     * used.
     */
    private ErrorCodes() {
    }

    /**
     * This method stores the 3021-3029 texts. The five-minute release in the blacklist message is
     * wording only: this class keeps no timer or blacklist state.
     */
    private static void registerNotifyErrors() {
        MESSAGES.put(UNKNOWN_NOTIFY_URL, "异步通知地址未知");
        MESSAGES.put(UNKNOWN_OPERATION_TYPE, "未知的操作类型");
        MESSAGES.put(UNKNOWN_CUSTOM_ID, "未知的客户自定义标识");
        MESSAGES.put(UPDATE_NOTIFY_STATE_FAILED, "修改通知状态失败");
        MESSAGES.put(REAL_NAME_CHECK_FAILED, "实名认证接口检测失败");
        MESSAGES.put(PROJECT_BLACKLISTED, "该项目暂时被加入黑名单，5分钟后释放");
        MESSAGES.put(REAL_NAME_FORMAT_ERROR, "实名认证接口格式错误");
        MESSAGES.put(REAL_NAME_ADDRESS_REQUIRED, "实名认证地址必填");
        MESSAGES.put(NOTIFY_URL_REQUIRED, "异步通知检测接口URL必填");
    }

    /**
     * Registers 1000000-1000002. The call order in the static block puts this last among the
     * register methods.
     */
    private static void registerKeyErrors() {
        MESSAGES.put(ENCRYPTION_ALGORITHM_MISSING, "加密算法不存在");
        MESSAGES.put(PUBLIC_KEY_UNPARSEABLE, "公钥无法被解析");
        MESSAGES.put(INVALID_KEY_FORMAT, "无效的密钥规格");
    }

    /**
     * Stores 5010 and 5011. These two are grouped here rather than with the other 5000s in
     * registerTokenErrors.
     */
    private static void registerPaymentErrors() {
        MESSAGES.put(ACCOUNT_INFO_NOT_FOUND, "账户信息不存在");
        MESSAGES.put(PERSONAL_ACCOUNT_ONLY, "支付实名认证方式仅支持个人账户");
    }

    /**
     * Besides the 5000s and 50016-50018, this method also stores codes from other ranges: 2008,
     * 1020, 2022 and 3015. Its 2008 text is later replaced by registerAccountErrors.
     */
    private static void registerTokenErrors() {
        MESSAGES.put(TOKEN_REQUIRED, "token必填");
        MESSAGES.put(PROJECT_CODE_REQUIRED, "项目编号必填");
        MESSAGES.put(PROJECT_CAPTCHA_REQUIRED, "项目验证码必填");
        MESSAGES.put(TOKEN_NOT_FOUND, "token不存在");
        MESSAGES.put(TOKEN_EXPIRED, "token已经超时");
        MESSAGES.put(ACCESS_DENIED, "无权访问");
        MESSAGES.put(PARAM_INFO_INVALID, "参数信息异常");
        MESSAGES.put(CALLER_AUTH_FAILED, "接口调用者身份验证失败");
        MESSAGES.put(DEVICE_ID_REQUIRED, "设备标识必填");
        MESSAGES.put(SESSION_NOT_FOUND, "session不存在");
        MESSAGES.put(DEVICE_INVALID, "设备无效");
        MESSAGES.put(IP_WHITELIST_NOT_SET, "接口调用方尚未配置ip白名单，请联系示例平台管理员配置");
        MESSAGES.put(CLIENT_IP_UNAVAILABLE, "无法获取客户端ip地址");
        MESSAGES.put(CLIENT_IP_FORBIDDEN, "客户端地址非法，被禁止访问");
        MESSAGES.put(PROJECT_NOT_FOUND, "项目不存在");
        MESSAGES.put(PROJECT_DISABLED, "项目已停用");
        MESSAGES.put(PROJECT_SECRET_ERROR, "项目secrete错误");
        MESSAGES.put(CERT_LOOKUP_FAILED, "未查找到证明章");

        // Marks these three codes false, so isErrorShown(5001) returns false. A neighbouring code
        // without an entry, such as 5004, still returns true.
        ERROR_SHOW_FLAGS.put(TOKEN_REQUIRED, false);
        ERROR_SHOW_FLAGS.put(PROJECT_CODE_REQUIRED, false);
        ERROR_SHOW_FLAGS.put(PROJECT_CAPTCHA_REQUIRED, false);
    }

    /**
     * Besides the 1000s, this method stores 2014, 10007 and 10008. It also overwrites 2008 here,
     * because it runs second in the static block.
     */
    private static void registerAccountErrors() {
        MESSAGES.put(EMAIL_REQUIRED, "邮箱必填");
        MESSAGES.put(ACCOUNT_EXISTS, "账户已经存在");
        MESSAGES.put(ACCOUNT_NOT_FOUND, "账户不存在");
        MESSAGES.put(LOGIN_PASSWORD_REQUIRED, "登录口令必填");
        MESSAGES.put(NAME_REQUIRED, "姓名必填");
        MESSAGES.put(ORG_NAME_REQUIRED, "机构名称必填");
        MESSAGES.put(ID_NUMBER_REQUIRED, "身份证号或护照号必填");
        MESSAGES.put(ORG_CODE_REQUIRED, "组织机构代码号必填");
        MESSAGES.put(ORG_CODE_FORMAT_ERROR, "组织机构代码号格式错误");
        MESSAGES.put(ID_FORMAT_ERROR, "身份证格式错误");
        MESSAGES.put(LEGAL_NAME_REQUIRED, "法人姓名不能为空");
        MESSAGES.put(LEGAL_ID_REQUIRED, "法人身份证不能为空");
        MESSAGES.put(AGENT_ID_FORMAT_ERROR, "代理人身份证格式错误");
        MESSAGES.put(AGENT_NAME_REQUIRED, "代理人姓名不能为空");
        MESSAGES.put(AGENT_ID_REQUIRED, "代理人身份证不能为空");
        MESSAGES.put(UPDATE_FIELD_REQUIRED, "更新字段必填");
        MESSAGES.put(ACCOUNT_REQUIRED, "账户必填");
        MESSAGES.put(PERSONAL_INFO_REQUIRED, "个人信息必填");
        MESSAGES.put(ENTERPRISE_INFO_REQUIRED, "企业信息必填");
        MESSAGES.put(SAVE_ACCOUNT_FAILED, "保存账户信息失败");
        MESSAGES.put(EMAIL_NOT_FOUND, "邮箱不存在");
        MESSAGES.put(NEW_PASSWORD_REQUIRED, "新口令必填");
        MESSAGES.put(DEFAULT_CERT_NOT_FOUND, "默认服务器证书不存在");
        MESSAGES.put(PHONE_REQUIRED, "手机号必填");
        MESSAGES.put(SEND_SMS_FAILED, "发送短信失败");
        MESSAGES.put(PASSWORD_ERROR, "口令错误");
        MESSAGES.put(LOGIN_ID_REQUIRED, "用户登录标识必填");
        MESSAGES.put(SEND_EMAIL_FAILED, "发送邮件失败");
        MESSAGES.put(CAPTCHA_ERROR, "验证码错误");
        MESSAGES.put(PHONE_CAPTCHA_NOT_FOUND, "手机验证码不存在");
        MESSAGES.put(USER_INFO_INCOMPLETE, "用户信息不全，请补全后再操作");
        MESSAGES.put(EMAIL_EXISTS, "邮箱已经存在");
        MESSAGES.put(PHONE_ALREADY_BOUND, "该手机号已绑定示例平台");
        MESSAGES.put(EMAIL_ALREADY_BOUND, "该邮箱已绑定示例平台");
        MESSAGES.put(PASSWORD_LENGTH_ERROR, "口令长度错误，至少6位");
        MESSAGES.put(ANSWER_REQUIRED, "答案不能为空");
        MESSAGES.put(SECURITY_ANSWER_WRONG, "安全问题回答错误");
        MESSAGES.put(SECURITY_QUESTION_SAME, "安全问题不能相同");
        MESSAGES.put(REAL_NAME_STATUS_INVALID, "实名状态无效");
        MESSAGES.put(AMOUNT_VERIFY_FAILED, "金额验证不通过");
        MESSAGES.put(PARAM_ERROR, "参数错误");
        // This put replaces the "参数信息异常" text stored earlier for 2008. Moving
        // registerAccountErrors before registerTokenErrors would reverse which text survives.
        MESSAGES.put(PARAM_INFO_INVALID, "参数必填");
        MESSAGES.put(UNIT_TYPE_INVALID, "单位类型无效");
        MESSAGES.put(UNIT_REG_TYPE_INVALID, "单位注册类型无效");
        MESSAGES.put(LEGAL_REGION_INVALID, "法人归属地无效");
        MESSAGES.put(UNBIND_ACCOUNT_FAILED, "关联账户删除失败");
        MESSAGES.put(USERNAME_LENGTH_ERROR, "用户名长度允许的范围为2到18个字符");
        MESSAGES.put(REGION_ILLEGAL, "用户或企业法人归属地非法");
        MESSAGES.put(PHONE_FORMAT_ERROR, "手机号格式不正确");
        MESSAGES.put(ACCOUNT_UID_REQUIRED, "参数accountUid未填");
        MESSAGES.put(UNSUPPORTED_VERIFY_TYPE, "暂不支持的验证业务类型");
        MESSAGES.put(NO_PHONE_BOUND, "该账号没有绑定手机号");
        MESSAGES.put(HK_PASS_FORMAT_ERROR, "港澳通行证格式错误");
        MESSAGES.put(TW_PERMIT_FORMAT_ERROR, "台胞证格式错误");
        MESSAGES.put(FOREIGN_PASSPORT_REQUIRED, "外籍护照号必填");
        MESSAGES.put(CREDIT_CODE_FORMAT_ERROR, "社会信用代码格式错误");
        MESSAGES.put(FOREIGN_PASSPORT_FORMAT_ERROR, "外籍护照号格式错误");
        MESSAGES.put(ORG_CERT_TYPE_INVALID, "组织机构证件类型异常");
        MESSAGES.put(LOGIN_LOCKED, "登录密码出错已达上限将锁定账号2小时");
        // The stored text is a format template with %d. For example,
        // String.format(getMessage(1078), 3) ends with "还有3次机会". Returning it unformatted would
        // leave "%d" visible.
        MESSAGES.put(CREDENTIALS_WRONG_ATTEMPTS, "账户名或登录密码不正确，还有%d次机会");
        MESSAGES.put(LOGIN_FAILED, "用户登录失败");
        MESSAGES.put(REQUEST_NO_RESULT, "请求无结果");
        MESSAGES.put(VENDOR_REG_FORMAT_ERROR, "工商注册号格式错误");
        MESSAGES.put(VENDOR_REG_REQUIRED, "工商注册号必填");
        MESSAGES.put(UPDATE_ACCOUNT_MISMATCH, "更新信息与账户信息不匹配");
        MESSAGES.put(ACCOUNT_ID_NOT_FOUND, "accountid不存在");
    }

    /**
     * Stores the certificate texts for 2026 and 3001-3014. 3015 is instead stored by
     * registerTokenErrors.
     */
    private static void registerCertErrors() {
        MESSAGES.put(CERT_CREATE_FAILED, "创建证书失败");
        MESSAGES.put(CERT_BASE64_REQUIRED, "证书Base64必填");
        MESSAGES.put(CERT_EXISTS, "证书已经存在");
        MESSAGES.put(CERT_SERIAL_REQUIRED, "证书序列号必填");
        MESSAGES.put(CERT_NOT_OWNED, "证书不属于此账户");
        MESSAGES.put(CERT_BASE64_INVALID, "证书Base64无效");
        MESSAGES.put(CERT_REPLACE_FAILED, "替换证书失败");
    }

    /**
     * Stores the seal texts, which span 2013-2060 and 3005-3013. The character limits in these
     * messages are text only; this class checks no lengths.
     */
    private static void registerSealErrors() {
        MESSAGES.put(SEAL_SIGN_FAILED, "印章签名失败");
        MESSAGES.put(TEMPLATE_SEAL_FAILED, "模板印章生成失败");
        MESSAGES.put(LAST_SEAL_UNDELETABLE, "当前只剩下一个印章，无法删除");
        MESSAGES.put(SEAL_IMAGE_REQUIRED, "印章图片Base64必填");
        MESSAGES.put(SEAL_EXISTS, "印章已经存在");
        MESSAGES.put(SEAL_NOT_FOUND, "印章不存在");
        MESSAGES.put(SEAL_TYPE_MISMATCH, "印章模板类型和用户类型不匹配");
        MESSAGES.put(TEMPLATE_SEAL_TOO_SHORT, "不支持两个字以下的模板印章");
        MESSAGES.put(TEMPLATE_SEAL_TOO_LONG, "不支持十八个字以上的模板印章");
        MESSAGES.put(SQUARE_TEMPLATE_NAME_UNSUPPORTED, "不支持该名字长度的方形模板印章");
        MESSAGES.put(TOO_MANY_SEALS, "印章数量过多");
        MESSAGES.put(TOO_MANY_PENDING_SEALS, "待审核印章数量过多");
        MESSAGES.put(SEAL_TYPE_EXISTS, "该类型印章已存在");
        MESSAGES.put(ENTERPRISE_SEAL_TEXT_TOO_LONG, "企业模板印章二十五字以上不支持横向文或下弦文");
        MESSAGES.put(ENTERPRISE_TEMPLATE_TOO_LONG, "不支持六十字以上的企业模板印章");
        MESSAGES.put(ENTERPRISE_HORIZONTAL_TOO_LONG, "企业模板印章不支持八个字以上的横向文");
        MESSAGES.put(ENTERPRISE_LOWER_TOO_LONG, "企业模板印章不支持十五字以上的下弦文");
        MESSAGES.put(IMAGE_SEAL_FAILED, "图片印章生成失败");
    }

    /**
     * Stores the document texts, including 3009 from the certificate range and 2036, which shares
     * its text with 5009.
     */
    private static void registerDocumentErrors() {
        MESSAGES.put(DOC_NAME_REQUIRED, "文档名必填");
        MESSAGES.put(DOC_TYPE_UNSUPPORTED, "文档类型不支持");
        MESSAGES.put(DOC_UPLOAD_FAILED, "文档上传oss失败");
        MESSAGES.put(DOC_UPLOAD_SYSTEM_FAILED, "文档上传文件系統失败");
        MESSAGES.put(RECEIVER_SAME_AS_SENDER, "接收者不能与发送者相同");
        MESSAGES.put(RECEIVER_EXISTS, "接收者已经存在");
        MESSAGES.put(PAGE_NUMBER_REQUIRED, "页码必填");
        MESSAGES.put(DOC_PARSE_ERROR, "文档解析错误");
        MESSAGES.put(IMAGE_DATA_ERROR, "图片数据错误");
        MESSAGES.put(ONLY_REAL_NAME_SIGNER, "只允许实名用户签署");
        MESSAGES.put(DOC_NOT_FOUND, "文档不存在或权限不足");
        MESSAGES.put(STORAGE_FAILED, "存储文件失败");
        MESSAGES.put(FILE_TOO_LARGE, "文件超出最大限制");
        MESSAGES.put(FILE_NOT_OWNED, "该文件不属于你，无权操作");
        MESSAGES.put(DRAFT_ONLY, "只能操作草稿文件");
        MESSAGES.put(DELETE_NOT_ALLOWED, "只能删除云文件或草稿文件");
        MESSAGES.put(RECEIVER_NOT_ALLOWED, "无签署流程文档不能添加接收者");
        MESSAGES.put(PDF_CONVERTER_ERROR, "pdf转图片服务器连接异常");
        MESSAGES.put(PERSONAL_SPACE_INSUFFICIENT, "个人云文件空间不足");
        MESSAGES.put(OSS_OBJECT_ID_REQUIRED, "oss对象标识必填");
    }

    /**
     * Stores the signing texts for 2001-2038 and 3010. 2025's text matches that of
     * SIGNED_FILE_NOT_FOUND (10004), but the two are separate keys.
     */
    private static void registerSignErrors() {
        MESSAGES.put(ALREADY_SIGNED, "该用户已经签署过此文件");
        MESSAGES.put(SIGN_PASSWORD_ERROR, "签署口令错误");
        MESSAGES.put(CERT_NOT_FOUND, "证书不存在");
        MESSAGES.put(INVALID_FILE_INFO, "不是有效的文件信息");
        MESSAGES.put(NO_SIGN_PERMISSION, "无权签署");
        MESSAGES.put(SEAL_ID_REQUIRED, "签名印章id为空");
        MESSAGES.put(SIGN_DOC_ID_REQUIRED, "签署文档标识必填");
        MESSAGES.put(KEYWORD_REQUIRED, "关键字签章需要关键字");
        MESSAGES.put(PENDING_DOC_NOT_FOUND, "待签署文件不存在");
        MESSAGES.put(SIGN_SEAL_NOT_FOUND, "签署印章不存在");
        MESSAGES.put(SIGNER_REQUIRED, "签署者必填");
        MESSAGES.put(NO_CERTIFICATE, "您还没有任何证书");
        MESSAGES.put(CERT_NO_SEAL, "该证书没有任何印章");
        MESSAGES.put(DOC_SIGN_FAILED, "文档签署失败，请检查传参");
        MESSAGES.put(SIGNED_DOC_NOT_FOUND, "签署后文档不存在");
        MESSAGES.put(SIGN_POSITION_REQUIRED, "签署位置必填");
    }

    /**
     * Stores 4001-4005. These are the only template-section codes, and no other method writes
     * them.
     */
    private static void registerTemplateErrors() {
        MESSAGES.put(TEMPLATE_DATA_REQUIRED, "模板数据必填");
        MESSAGES.put(TEMPLATE_NAME_REQUIRED, "模板名称必填");
        MESSAGES.put(TEMPLATE_NOT_FOUND, "模板不存在");
        MESSAGES.put(TEMPLATE_ID_REQUIRED, "模板ID必填");
        MESSAGES.put(TEMPLATE_PDF_FAILED, "模板创建PDF文件失败");
    }

    /**
     * Despite its name, this method also stores the log codes, the sender-template codes and the
     * admin-parameter codes (6000-6104). It then stores the group codes 6201-6301, except 6208,
     * which registerMiscErrors stores.
     */
    private static void registerGroupErrors() {
        MESSAGES.put(LOG_QUERY_FAILED, "失败日志记录查询失败!");
        MESSAGES.put(ALREADY_ASSOCIATED, "您已关联该用户，无须再次关联!");
        MESSAGES.put(FILE_NOT_FOUND, "文件未找到!");
        MESSAGES.put(PROJECT_ID_UPDATE_FAILED, "更新项目标识失败!");
        MESSAGES.put(EMAIL_FORMAT_ERROR, "邮箱格式不正确!");
        MESSAGES.put(ID_NUMBER_FORMAT_ERROR, "身份证号码格式不正确!");
        MESSAGES.put(MULTI_CODE_FORMAT_ERROR, "组织机构代码证/多证合一号码格式不正确!");

        MESSAGES.put(LOG_DELETE_FAILED, "删除日志记录失败");
        MESSAGES.put(DELETE_PROJECT_RELATION_FAILED, "删除账户项目关联关系失败！");
        MESSAGES.put(TEMPLATE_INFO_UPLOAD_FAILED, "上传模版信息失败");
        MESSAGES.put(TEMPLATE_UPLOAD_FAILED, "模版上传失败");
        MESSAGES.put(TEMPLATE_DELETE_FAILED, "删除模板信息失败");

        MESSAGES.put(PARAM_EXCEPTION_ADMIN, "参数异常，请联系管理员");
        MESSAGES.put(OSS_DOWNLOAD_URL_FAILED, "获取oss上文件下载地址失败");
        MESSAGES.put(GROUP_NAME_EXISTS, "用户组名称已存在");
        MESSAGES.put(GROUP_CREATE_FAILED, "新增用户组失败");


        MESSAGES.put(GROUP_REQUIRED, "用户组不能为空");

        MESSAGES.put(USER_GROUP_ADD_FAILED, "创建用户成功，但添加用户至用户组失败！");

        MESSAGES.put(GROUP_QUERY_PARAM_INVALID, "用户组信息查询参数异常");

        MESSAGES.put(IMPORT_GROUP_REQUIRED, "导入时未选择用户组");
        MESSAGES.put(GROUP_USER_DELETE_INVALID, "删除用户组下的用户参数有误");
        MESSAGES.put(GROUP_DELETE_FAILED, "删除用户组失败");

        MESSAGES.put(GROUP_SEAL_UPDATE_INVALID, "更新用户组账户印章参数异常！");
        MESSAGES.put(GROUP_SEAL_QUERY_INVALID, "查询用户组账户印章参数异常！");
    }

    private static void registerMiscErrors() {
        // This overwrites the "新口令必填" that registerAccountErrors stored for 1019, because misc
        // runs later in the static block. getMessage(1019) therefore returns "新密码必填".
        MESSAGES.put(NEW_PASSWORD_REQUIRED, "新密码必填");
        MESSAGES.put(TASK_FAILED, "任务失败");
        MESSAGES.put(VIP_ACCOUNT_NOT_FOUND, "vip账户不存在");
        MESSAGES.put(GROUP_NAME_REQUIRED, "用户组名称必填");
        MESSAGES.put(ADMIN_NOT_FOUND, "管理员账户不存在");
        MESSAGES.put(LOGIN_INTERNAL_ERROR, "登录认证时发生内部错误");
        MESSAGES.put(LOGIN_USER_MISMATCH, "您使用的登录用户与签署用户不一致");
        MESSAGES.put(REAL_NAME_STATUS_ERROR, "您当前的帐号的实名状态存在异常");
    }

    /**
     * Stores only 3501.
     */
    private static void registerAuthorizationErrors() {
        MESSAGES.put(DUPLICATE_APPLICATION, "已存在相同类型的申请");
    }

    /**
     * Boxes the code to an Integer key and checks for an entry before reading it. A code that is
     * absent gets the fallback instead of null. Stored values are all non-null strings, so a
     * present key always yields text.
     */
    public static String getMessage(int errCode) {
        if (MESSAGES != null && MESSAGES.containsKey(errCode)) {
            return MESSAGES.get(errCode);
        }
        // This fallback covers any undefined or reserved code. For example, getMessage(1003) or
        // getMessage(6500) both return this text.
        return "服务器内部异常";
    }

    /**
     * Shows the same lookup-with-default pattern as getMessage, but over the flag map. The stored
     * Boolean is unboxed on return, and every stored value is a non-null false.
     */
    public static boolean isErrorShown(int errCode) {
        if (ERROR_SHOW_FLAGS != null && ERROR_SHOW_FLAGS.containsKey(errCode)) {
            return ERROR_SHOW_FLAGS.get(errCode);
        }
        // Any code without a flag entry counts as shown. This includes SUCCESS, unknown codes and
        // reserved codes, so only 5001, 5002 and 5003 return false.
        return true;
    }
}
