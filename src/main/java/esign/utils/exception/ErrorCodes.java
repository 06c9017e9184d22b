/*
 * Declares the error catalogue as constant ErrorMeta objects, each built from an integer code and
 * a message text. Because they are interface fields, the constants are implicitly public, static
 * and final. They are created once when the interface is initialised and shared by every reader. A
 * class can refer to them as ErrorCodes.NAME, or without the prefix if it implements the
 * interface. Codes are grouped under banner comments by a module prefix followed by a sequence
 * number, but the blocks are not in numeric order. A few message texts contain a %s slot to be
 * filled by the caller.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 异常错误码
 */
public interface ErrorCodes {
    /******************************************
     * 5000数字占位  证书错误码
     ******************************************/
    ErrorMeta PARAM_ERROR = new ErrorMeta(5000001, "参数错误：%s");
    /**
     * Entries here are built as prefix 5000 times 1000 plus a three-digit sequence, so this
     * constant is 5000 × 1000 + 2 = 5000002. PARAM_ERROR just above is a template whose text ends
     * in a %s slot after the colon. String.format on it with the argument "mobile" yields
     * "参数错误：mobile"; used unformatted, the literal %s is shown.
     */
    ErrorMeta UNSUPPORTED_CERT_TYPE = new ErrorMeta(5000002, "不支持的证书类型");
    ErrorMeta UNSUPPORTED_TYPE = new ErrorMeta(5000003, "不支持的类型");
    ErrorMeta UNSUPPORTED_ALGORITHM_TYPE = new ErrorMeta(5000004, "不支持的算法类型");
    ErrorMeta UNSUPPORTED_CERT_TIME = new ErrorMeta(5000005, "不支持的证书时间");
    /**
     * Despite CERT in the name, the message refers to an unsupported identity-document type (证件),
     * not a digital certificate. CERT_NUMBER_FORMAT_ERROR below likewise reports a malformed
     * document number.
     */
    ErrorMeta UNSUPPORTED_CERT_FILE_TYPE = new ErrorMeta(5000006, "不支持的证件类型");
    ErrorMeta CERT_NUMBER_FORMAT_ERROR = new ErrorMeta(5000007, "证件号码格式错误");
    ErrorMeta CERT_NOT_EXIST = new ErrorMeta(5000008, "证书不存在");
    /**
     * Requires a CSR when the certificate is a ukey certificate. UKEY_SERIAL_REQUIRED at 5000016
     * is the matching requirement for the medium's serial number.
     */
    ErrorMeta UKEY_CSR_REQUIRED = new ErrorMeta(5000009, "uke证书csr必填");
    /**
     * Raised when the document type is being changed, because the document number then becomes
     * mandatory.
     */
    ErrorMeta CERT_TYPE_CHANGE_NUMBER_REQUIRED = new ErrorMeta(5000010, "变更证件类型证件号必填");
    /**
     * The message says the certificate has no user currently using it, which is the opposite of
     * what the constant name suggests; choose it by the message's meaning.
     */
    ErrorMeta CERT_IN_USE_BY_USER = new ErrorMeta(5000011, "该证书无在用用户");
    /**
     * The sequence jumps from 5000011 to 5000014, so 012 and 013 are unassigned in this block. The
     * %s follows the label 用户：, so the argument appears as the user.
     */
    ErrorMeta DEFAULT_CERT_REVOKE_FORBIDDEN = new ErrorMeta(5000014, "默认证书不能吊销，用户：%s");
    /**
     * Forbids revoking the certificate of the simple-sign service (简约签服务);
     * SIGN_SERVICE_NOT_ENABLED at 5008016 names the same service.
     */
    ErrorMeta SUMMARY_CERT_REVOKE_FORBIDDEN = new ErrorMeta(5000015, "简约签服务证书不能吊销");
    ErrorMeta UKEY_SERIAL_REQUIRED = new ErrorMeta(5000016, "ukey证书介质序列号必填");
    ErrorMeta CERT_INFO_MISMATCH = new ErrorMeta(5000017, "证书信息不匹配");
    ErrorMeta EVENT_CERT_UPLOAD_FAILED = new ErrorMeta(5000018, "事件证书信息上传服务器失败");
    ErrorMeta EXTENSION_NAME_NOT_EXIST = new ErrorMeta(5000019, "扩展信息名称不存在");
    ErrorMeta EVENT_CERT_INVALID = new ErrorMeta(5000020, "事件证书已失效");
    ErrorMeta EVENT_CERT_PARTICIPANTS_EXCEED = new ErrorMeta(5000021, "事件证书参与者数量超出");
    ErrorMeta EVENT_CERT_PARTICIPANTS_EMPTY = new ErrorMeta(5000022, "事件证书参与者不能为空");
    ErrorMeta EXTENSION_INFO_EMPTY = new ErrorMeta(5000023, "扩展信息不能为空");
    /**
     * Template with one %s straight after the colon. Formatting with "A1" gives "该证书已存在:A1".
     */
    ErrorMeta CERT_EXISTS = new ErrorMeta(5000024, "该证书已存在:%s");
    ErrorMeta CERT_SOURCE_ERROR = new ErrorMeta(5000025, "证书来源错误");
    ErrorMeta CERT_CANNOT_EXTEND = new ErrorMeta(5000026, "当前证书不能延期");
    /**
     * States that at most one certificate may be the default. It is distinct from
     * DEFAULT_CERT_OPERATION_FORBIDDEN, which blocks operations on the default certificate itself.
     */
    ErrorMeta ONLY_ONE_DEFAULT_CERT = new ErrorMeta(5000027, "只能设置一个默认证书");
    ErrorMeta CERT_SIGNATURE_EMPTY = new ErrorMeta(5000028, "证书SignatureBase64为空");
    /******************************************
     * 5002数字占位  印章错误码
     ******************************************/
    ErrorMeta SEAL_BINDING_NOT_EXIST = new ErrorMeta(5002001, "不存在印章绑定关系");
    /**
     * The 5002 block covers seals. USER_NOT_BOUND_CURRENT_SEAL, USER_NOT_BOUND_SEAL and
     * USER_NOT_BOUND_SEAL_NAMED are three codes for a user without a seal binding. Only the last,
     * 5002014, carries a %s for naming the seal.
     */
    ErrorMeta USER_NOT_BOUND_CURRENT_SEAL = new ErrorMeta(5002002, "该用户未绑定当前印章");
    ErrorMeta SEAL_NOT_FOUND = new ErrorMeta(5002003, "不存在该印章");
    ErrorMeta SEAL_APPLY_RECORD_NOT_EXIST = new ErrorMeta(5002004, "不存在印章申请记录");
    ErrorMeta SEAL_APPLY_CANNOT_AUDIT = new ErrorMeta(5002005, "当前印章申请不能进行审核操作");
    ErrorMeta TEMPLATE_SEAL_EXISTS = new ErrorMeta(5002006, "已存在同样的模板印章");
    ErrorMeta SEAL_APPLY_CANNOT_SUBMIT = new ErrorMeta(5002007, "当前印章申请不能进行提交操作");
    /**
     * DEFAULT_SEAL_DELETE_FORBIDDEN (5002008) and DEFAULT_SEAL_NOT_DELETABLE (5002032) both say a
     * default seal cannot be deleted, in slightly different words. Only the number tells them
     * apart.
     */
    ErrorMeta DEFAULT_SEAL_DELETE_FORBIDDEN = new ErrorMeta(5002008, "默认印章不能被删除");
    ErrorMeta SEAL_SAVE_FAILED = new ErrorMeta(5002009, "保存印章信息失败");
    ErrorMeta SEAL_APPLY_CANNOT_MODIFY = new ErrorMeta(5002010, "当前印章申请不能进行修改操作");
    ErrorMeta SEAL_APPLY_ID_INVALID = new ErrorMeta(5002011, "印章申请ID无效");
    ErrorMeta SEAL_APPLY_CANNOT_DELETE = new ErrorMeta(5002012, "当前印章申请不能进行删除操作");
    ErrorMeta USER_NOT_BOUND_SEAL = new ErrorMeta(5002013, "用户未绑定印章");
    /**
     * Template whose %s follows the full-width colon, so the argument is printed as the seal the
     * user is not bound to.
     */
    ErrorMeta USER_NOT_BOUND_SEAL_NAMED = new ErrorMeta(5002014, "用户未绑定该印章：%s");
    ErrorMeta IMAGE_FETCH_FAILED = new ErrorMeta(5002015, "获取图片失败");
    ErrorMeta PERSONAL_SEAL_TEMPLATE_DISABLED = new ErrorMeta(5002016, "未启用个人印章模板");
    ErrorMeta ORG_SEAL_TEMPLATE_DISABLED = new ErrorMeta(5002017, "未启用机构印章模板");
    /**
     * Covers two conditions in one code: the seal is missing, or it is still awaiting review.
     */
    ErrorMeta SEAL_NOT_EXIST_OR_PENDING = new ErrorMeta(5002018, "印章不存在或待审核");
    ErrorMeta USER_SEAL_TYPE_MISMATCH = new ErrorMeta(5002019, "用户类型与印章类型不匹配");
    ErrorMeta SEAL_TEMPLATE_TYPE_MISMATCH = new ErrorMeta(5002020, "印章类型与模板类型不匹配");
    ErrorMeta QR_CONTENT_EMPTY = new ErrorMeta(5002021, "二维码内容不能为空");
    ErrorMeta QR_GENERATE_FAILED = new ErrorMeta(5002022, "生成二维码失败");
    ErrorMeta IMAGE_SIZE_INVALID = new ErrorMeta(5002023, "图片大小不合法");
    /**
     * CONTENT_EMPTY, TEMPLATE_TYPE_EMPTY, FILE_KEY_EMPTY, WIDTH_EMPTY and HEIGHT_EMPTY quote the
     * request field names content, templateType, fileKey, width and height verbatim in their text.
     * Their wording is tied to those identifiers.
     */
    ErrorMeta CONTENT_EMPTY = new ErrorMeta(5002024, "content不能为空");
    ErrorMeta TEMPLATE_TYPE_EMPTY = new ErrorMeta(5002025, "templateType不能为空");
    ErrorMeta FILE_KEY_EMPTY = new ErrorMeta(5002026, "fileKey不能为空");
    ErrorMeta WIDTH_EMPTY = new ErrorMeta(5002027, "width不能为空");
    ErrorMeta HEIGHT_EMPTY = new ErrorMeta(5002028, "height不能为空");
    /**
     * The length rule exists only in the text: 2 to 18 characters for this seal's content. Content
     * of 1 or 19 characters falls outside the stated range. Nothing in this file enforces the
     * numbers, so the check that raises this code must agree with them.
     */
    ErrorMeta WASTE_SEAL_CONTENT_LENGTH = new ErrorMeta(5002029, "作废章content长度应该为2-18位");
    /**
     * Same pattern as the previous entry, with a wider stated range of 2 to 60 characters for
     * archive-seal content. A 61-character content is outside it.
     */
    ErrorMeta ARCHIVE_SEAL_CONTENT_LENGTH = new ErrorMeta(5002030, "归档章content长度应该为2-60位");
    ErrorMeta SPECIAL_SEAL_NOT_EXIST = new ErrorMeta(5002031, "特殊印章不存在");
    ErrorMeta DEFAULT_SEAL_NOT_DELETABLE = new ErrorMeta(5002032, "默认印章不允许删除");
    ErrorMeta DEFAULT_SEAL_TYPE_EXISTS = new ErrorMeta(5002033, "该种类型默认印章已存在");
    ErrorMeta SPECIAL_SEAL_ID_EMPTY = new ErrorMeta(5002034, "specialSealId不能为空");
    ErrorMeta WASTE_SEAL_NOT_EXIST = new ErrorMeta(5002035, "作废章不存在");
    ErrorMeta SEAL_STATUS_ERROR = new ErrorMeta(5002036, "印章状态错误");
    ErrorMeta SEAL_ID_EMPTY = new ErrorMeta(5002037, "印章id不能为空");
    ErrorMeta SEAL_RECORD_ABNORMAL = new ErrorMeta(5002038, "印章记录异常");
    ErrorMeta SEAL_NAME_EMPTY = new ErrorMeta(5002039, "印章名称不能为空");
    ErrorMeta SEAL_APPLY_TYPE_ERROR = new ErrorMeta(5002040, "印章申请类型错误");
    ErrorMeta SEAL_SIZE_EMPTY = new ErrorMeta(5002041, "印章宽高不能为空");
    ErrorMeta SEAL_NOT_BOUND_CERT = new ErrorMeta(5002042, "该印章未绑定证书");
    /**
     * The message says only that the subtype count has reached its limit. The limit itself is not
     * part of the text, unlike the numeric limits quoted elsewhere in this interface.
     */
    ErrorMeta SEAL_SUBTYPE_LIMIT_REACHED = new ErrorMeta(5002043, "印章子类型数量达到上限");
    ErrorMeta SEAL_SUBTYPE_NAME_DUPLICATE = new ErrorMeta(5002044, "印章子类型名称重复");
    ErrorMeta SEAL_TYPE_NOT_EXIST = new ErrorMeta(5002045, "印章类型不存在");
    ErrorMeta SEAL_TYPE_DELETE_FORBIDDEN = new ErrorMeta(5002046, "无法删除该印章类型");
    /**
     * SEAL_TYPE_DELETE_FORBIDDEN above is a general refusal. This code gives the specific reason:
     * some seal still references the type.
     */
    ErrorMeta SEAL_TYPE_IN_USE = new ErrorMeta(5002047, "有印章关联该印章类型,无法删除");
    ErrorMeta SEAL_SUBTYPE_MAIN_MISMATCH = new ErrorMeta(5002048, "印章子类型与主类型不匹配");
    /**
     * The message says this endpoint cannot be called because administrator approval is required.
     */
    ErrorMeta ADMIN_APPROVAL_REQUIRED = new ErrorMeta(5002049, "需管理员审批无法调用此接口");
    ErrorMeta SEAL_SUBTYPE_NOT_EXIST = new ErrorMeta(5002050, "印章子类型不存在");
    /**
     * Template whose %s follows the colon, so the argument is printed after the statement that the
     * seal has several certificates.
     */
    ErrorMeta SEAL_MULTIPLE_CERTS = new ErrorMeta(5002051, "印章存在多证书：%s");
    /**
     * The message says the current head-office administrator does not yet hold permission for this
     * seal.
     */
    ErrorMeta ADMIN_SEAL_PERMISSION_MISSING = new ErrorMeta(5002052, "当前总行管理员尚未拥有此印章权限");


    /******************************************
     * 5003数字占位  账户相关错误码
     ******************************************/
    ErrorMeta ACCOUNT_ALREADY_EXISTS = new ErrorMeta(5003001, "账号已存在");
    /**
     * The 5003 block covers accounts and comes before the 5001 block in the file. Find a code by
     * its number rather than by its position.
     */
    ErrorMeta ACCOUNT_INFO_CHECK_FAILED = new ErrorMeta(5003002, "账号信息检验未通过");
    /**
     * PARAM_CHECK_FAILED (5003003) is a separate code from PARAM_ERROR (5000001) and
     * PARAM_INFO_ERROR (5500000). Of the three, only PARAM_ERROR has a %s slot.
     */
    ErrorMeta PARAM_CHECK_FAILED = new ErrorMeta(5003003, "参数检验未通过");
    ErrorMeta DEFAULT_CERT_OPERATION_FORBIDDEN = new ErrorMeta(5003004, "无法操作默认证书");
    ErrorMeta DEFAULT_SEAL_OPERATION_FORBIDDEN = new ErrorMeta(5003005, "无法操作默认印章");
    ErrorMeta USERNAME_CHECK_FAILED = new ErrorMeta(5003006, "用户名校验未通过");
    ErrorMeta NAME_CHECK_FAILED = new ErrorMeta(5003007, "姓名校验未通过");
    ErrorMeta CERT_TYPE_CHECK_FAILED = new ErrorMeta(5003008, "证件类型校验未通过");
    ErrorMeta USER_TYPE_CHECK_FAILED = new ErrorMeta(5003009, "用户类型校验未通过");
    ErrorMeta CERT_CHECK_FAILED = new ErrorMeta(5003010, "证件校验未通过");
    ErrorMeta MOBILE_CHECK_FAILED = new ErrorMeta(5003011, "手机校验未通过");
    /**
     * This code has fixed text. ILLEGAL_CHARACTERS at 5800012 reports the same kind of problem but
     * names the offending field through a %s.
     */
    ErrorMeta CONTENT_SPECIAL_CHARS = new ErrorMeta(5003012, "内容包含特殊字符");
    ErrorMeta EMAIL_CHECK_FAILED = new ErrorMeta(5003013, "邮箱校验未通过");
    ErrorMeta BINDING_NOT_EXIST = new ErrorMeta(5003014, "绑定关系不存在");
    ErrorMeta USER_INTENT_NOT_EXIST = new ErrorMeta(5003015, "用户意愿不存在");
    ErrorMeta USER_NOT_EXIST = new ErrorMeta(5003016, "用户不存在");
    ErrorMeta CERT_ID_EMPTY = new ErrorMeta(5003017, "证书id为空");
    ErrorMeta SEAL_IDENTIFIER_EMPTY = new ErrorMeta(5003018, "印章id为空");
    ErrorMeta USER_ID_EMPTY = new ErrorMeta(5003019, "用户id为空");
    ErrorMeta INTENT_AUTH_ID_EMPTY = new ErrorMeta(5003020, "意愿认证id为空");
    ErrorMeta INTENT_AUTH_CONTENT_EMPTY = new ErrorMeta(5003021, "意愿认证内容为空");
    ErrorMeta USER_SEAL_ID_EMPTY = new ErrorMeta(5003022, "用户印章id为空");
    ErrorMeta ACCOUNT_INTENT_AUTH_ID_EMPTY = new ErrorMeta(5003023, "账号意愿认证id为空");
    ErrorMeta USER_CERT_ID_EMPTY = new ErrorMeta(5003024, "用户证书id为空");
    ErrorMeta USER_UNIQUE_ID_EMPTY = new ErrorMeta(5003025, "用户唯一标识为空");
    ErrorMeta ACCOUNT_TYPE_IMMUTABLE = new ErrorMeta(5003026, "账号类型无法修改");
    /**
     * Number 5003027 is unassigned. Three codes report wrong credentials with near-identical text:
     * USERNAME_PASSWORD_ERROR (5003028), USERNAME_OR_PASSWORD_ERROR (5003036) and
     * USERNAME_PASSWORD_INCORRECT (5001001).
     */
    ErrorMeta USERNAME_PASSWORD_ERROR = new ErrorMeta(5003028, "用户名密码错误");
    /**
     * Its text "印章状态错误" is identical to SEAL_STATUS_ERROR at 5002036. A client that shows only the
     * message cannot tell the two apart.
     */
    ErrorMeta SEAL_STATUS_INVALID = new ErrorMeta(5003029, "印章状态错误");
    ErrorMeta CERT_NUMBER_EXISTS = new ErrorMeta(5003030, "证件号码已存在");
    ErrorMeta ACCOUNT_INFO_EMPTY = new ErrorMeta(5003031, "账户信息不能为空");
    /**
     * The limit of 20 account entries lives only in this text. A request with 21 entries is beyond
     * what the message describes, and any check raising this code has to use the same figure.
     */
    ErrorMeta ACCOUNT_INFO_OVER_LIMIT = new ErrorMeta(5003032, "账户信息不能超过20条");
    ErrorMeta LEGAL_ID_FORMAT_ERROR = new ErrorMeta(5003033, "法人证件号格式错误");
    ErrorMeta AGENT_ID_FORMAT_ERROR = new ErrorMeta(5003034, "代理人证件号格式错误");
    /**
     * Related codes elsewhere: USER_NOT_BOUND_CERT (5600010) says the user is not bound to a given
     * certificate, and SIGNER_CERT_NOT_BOUND (5600033) says the same of a signer.
     */
    ErrorMeta USER_CERT_NOT_BOUND = new ErrorMeta(5003035,"用户未绑定证书");

    ErrorMeta USERNAME_OR_PASSWORD_ERROR = new ErrorMeta(5003036,"用户名或密码错误");
    ErrorMeta LOGIN_USER_NOT_EXIST = new ErrorMeta(5003037,"登录用户不存在");
    ErrorMeta ACCOUNT_TYPE_UNSUPPORTED = new ErrorMeta(5003038,"不支持该账户类型");
    /**
     * UPDATE_INFO_EMPTY is numbered 5003054 but sits between 5003038 and 5003039. Reading this
     * block top to bottom does not give the numeric sequence; its highest number is 5003056,
     * USER_NOT_INITIATOR_OR_RECEIVER.
     */
    ErrorMeta UPDATE_INFO_EMPTY = new ErrorMeta(5003054,"更新信息不能为空");
    ErrorMeta CERT_TYPE_NOT_SPECIFIED = new ErrorMeta(5003039,"未指定相应的证件类型");
    ErrorMeta USER_TYPE_MISMATCH = new ErrorMeta(5003040,"用户类型不匹配");
    ErrorMeta PHONE_ALREADY_REGISTERED = new ErrorMeta(5003041,"该手机号已被注册");
    /**
     * The message says the number of verification attempts has been exceeded. No figure is given
     * in the text.
     */
    ErrorMeta AUTH_COUNT_EXCEEDED = new ErrorMeta(5003042,"超出认证次数");
    ErrorMeta VERIFY_CODE_INVALID = new ErrorMeta(5003043,"验证码错误或已失效");
    ErrorMeta USER_REALNAME_COMPLETED = new ErrorMeta(5003044,"该用户已完成实名认证");
    ErrorMeta CERT_TYPE_UNSUPPORTED = new ErrorMeta(5003045,"不支持该证件类型");
    ErrorMeta CERT_NUMBER_REQUIRED = new ErrorMeta(5003046,"必须填写一种证件号");
    /**
     * The message says no record of a completed payment exists, or that the record has expired.
     * Both cases share this one code.
     */
    ErrorMeta PAYMENT_INFO_NOT_FOUND = new ErrorMeta(5003047,"不存在已打款信息或已失效");
    ErrorMeta VERIFY_CODE_ID_ERROR = new ErrorMeta(5003048,"验证码Id错误");
    ErrorMeta PHONE_MISMATCH = new ErrorMeta(5003049,"与发送验证码手机号不匹配");
    ErrorMeta USER_SEAL_CERT_NOT_BOUND = new ErrorMeta(5003050,"该用户下的印章未绑定该证书");
    /**
     * SEAL_NOT_PUBLISHABLE says the seal is missing or is neither pending publication nor
     * published. SEAL_NOT_PENDING_PUBLISH (5003053) is narrower: missing, or not pending
     * publication.
     */
    ErrorMeta SEAL_NOT_PUBLISHABLE = new ErrorMeta(5003051,"印章不存在或印章状态不是待发布或已发布状态");
    ErrorMeta CERT_ALREADY_BOUND_SEAL = new ErrorMeta(5003052,"该证书已绑定了印章");
    ErrorMeta SEAL_NOT_PENDING_PUBLISH = new ErrorMeta(5003053,"印章不存在或不是待发布状态");
    ErrorMeta USER_UNIQUE_ID_EXISTS = new ErrorMeta(5003055,"用户唯一标识已存在");
    ErrorMeta USER_NOT_INITIATOR_OR_RECEIVER = new ErrorMeta(5003056, "该用户非发起人和接收人");

    


    /******************************************
     * 5001数字占位  用户权限相关,系统管理相关
     ******************************************/
    ErrorMeta USERNAME_PASSWORD_INCORRECT = new ErrorMeta(5001001, "用户名或密码不正确");
    /**
     * The 5001 block covers user permissions and system administration. ACCOUNT_NAME_EXISTS and
     * ADMIN_NAME_EXISTS separate a duplicate account name from a duplicate administrator display
     * name.
     */
    ErrorMeta ACCOUNT_NAME_EXISTS = new ErrorMeta(5001002, "账号名已存在");
    ErrorMeta ADMIN_NAME_EXISTS = new ErrorMeta(5001003, "管理员姓名已存在");
    ErrorMeta OPERATION_FAILED = new ErrorMeta(5001004, "操作失败");
    ErrorMeta ADMIN_NOT_EXIST = new ErrorMeta(5001005, "管理员不存在");
    ErrorMeta SUPER_ADMIN_DELETE_FORBIDDEN = new ErrorMeta(5001006, "不能删除超级管理员账号");
    ErrorMeta ROLE_NAME_EXISTS = new ErrorMeta(5001007, "角色名已存在");
    ErrorMeta ROLE_NOT_EXIST = new ErrorMeta(5001008, "角色不存在");
    ErrorMeta MENU_NOT_EXIST = new ErrorMeta(5001009, "菜单不存在");
    ErrorMeta MENU_NAME_EXISTS = new ErrorMeta(5001010, "菜单名已存在");
    ErrorMeta PARENT_MENU_NOT_EXIST = new ErrorMeta(5001011, "上级菜单不存在");
    ErrorMeta MENU_STATUS_INVALID = new ErrorMeta(5001012, "无效的菜单状态");
    /**
     * Together with the next entry, this message describes two menu levels: a parent menu must be
     * a level-one menu, and a level-one menu may not be given a parent.
     */
    ErrorMeta PARENT_MENU_MUST_BE_LEVEL_ONE = new ErrorMeta(5001013, "上级菜单必需是一级菜单");
    ErrorMeta LEVEL_ONE_MENU_PARENT_IMMUTABLE = new ErrorMeta(5001014, "一级菜单本身不允许再修改上级菜单");
    ErrorMeta ROLE_MENU_BINDING_EXISTS = new ErrorMeta(5001015, "角色与菜单绑定关系已经存在");
    /**
     * The message tells the caller to pick a child menu when binding a menu to a role.
     * ADVANCED_MENU_BIND_FORBIDDEN below excludes advanced menus from such bindings.
     */
    ErrorMeta SELECT_CHILD_MENU_REQUIRED = new ErrorMeta(5001016, "请选择子菜单与角色进行绑定");
    ErrorMeta ADVANCED_MENU_BIND_FORBIDDEN = new ErrorMeta(5001017, "不能绑定高级菜单");
    ErrorMeta ROLE_ADMIN_RELATION_NOT_EXIST = new ErrorMeta(5001018, "角色与管理员关联关系不存在");
    ErrorMeta ROLE_MENU_RELATION_NOT_EXIST = new ErrorMeta(5001019, "角色与菜单关联关系不存在");
    ErrorMeta MENU_MISMATCH = new ErrorMeta(5001020, "菜单不匹配");
    ErrorMeta USER_ROLE_BOUND = new ErrorMeta(5001021, "用户已绑定角色");
    ErrorMeta USER_ROLE_BINDING_NOT_EXIST = new ErrorMeta(5001022, "用户与角色绑定关系不存在");
    ErrorMeta USER_DEPT_BINDING_NOT_EXIST = new ErrorMeta(5001023, "用户与部门绑定关系不存在");
    ErrorMeta DATA_PERMISSION_ISSUE = new ErrorMeta(5001024, "数据权限关系有问题");
    ErrorMeta ADMIN_EXISTS = new ErrorMeta(5001025, "管理员已存在");
    /**
     * Number 5001026 is unassigned. The message says the department list must not be empty when
     * the custom type is chosen.
     */
    ErrorMeta CUSTOM_TYPE_DEPT_EMPTY = new ErrorMeta(5001027, "自定义类型时部门不能为空");
    /******************************************
     * 5004数字占位  用户意愿认证相关
     ******************************************/
    ErrorMeta INTENT_AUTH_METHOD_NOT_EXIST = new ErrorMeta(5004001, "意愿认证方式不存在");
    /**
     * INTENT_AUTH_PRIORITY_MAX and INTENT_AUTH_PRIORITY_MIN are the two boundary cases of
     * reordering. One is raised when moving up an entry already at the top, the other when moving
     * down one already at the bottom.
     */
    ErrorMeta INTENT_AUTH_PRIORITY_MAX = new ErrorMeta(5004002, "意愿认证方式优先级已最高");
    ErrorMeta INTENT_AUTH_PRIORITY_MIN = new ErrorMeta(5004003, "意愿认证方式优先级已最低");
    /**
     * The %s completes "已" ("already ..."), so the argument is a state word. Formatting with "停用"
     * gives "意愿认证方式已停用".
     */
    ErrorMeta INTENT_AUTH_METHOD_STATE = new ErrorMeta(5004004, "意愿认证方式已%s");
    /**
     * The message says the method is disabled, so its priority cannot be changed.
     */
    ErrorMeta INTENT_AUTH_DISABLED_PRIORITY_LOCKED = new ErrorMeta(5004005, "意愿认证方式已停用，不能修改优先级");
    /**
     * As with the previous template, the %s follows "已". Formatting with "添加" yields
     * "认证方式意愿例外用户已添加".
     */
    ErrorMeta INTENT_AUTH_EXCEPTION_USER_EXISTS = new ErrorMeta(5004006, "认证方式意愿例外用户已%s");
    /**
     * The message says the exception user does not exist and so cannot be removed.
     */
    ErrorMeta INTENT_AUTH_EXCEPTION_USER_NOT_EXIST = new ErrorMeta(5004007, "例外用户不存在，不能移除");
    ErrorMeta INTENT_AUTH_NOT_EXIST = new ErrorMeta(5004008, "意愿认证信息不存在");
    ErrorMeta INTENT_AUTH_SUMMARY_NOT_EXIST = new ErrorMeta(5004009, "意愿认证记录汇总信息不存在");
    ErrorMeta INTENT_AUTH_DETAIL_NOT_EXIST = new ErrorMeta(5004010, "意愿认证明细信息不存在");
    ErrorMeta INTENT_AUTH_METHOD_LIMIT_REACHED = new ErrorMeta(5004011, "当前意愿认证方式次数已满");
    ErrorMeta INTENT_AUTH_FAILED = new ErrorMeta(5004012, "意愿认证失败");
    ErrorMeta INTENT_AUTH_OPERATION_UNSUPPORTED = new ErrorMeta(5004013,"不支持意愿认证操作");
    ErrorMeta INTENT_AUTH_METHOD_UNSUPPORTED = new ErrorMeta(5004014, "意愿认证方式不支持");
    ErrorMeta INTENT_AUTH_INFO_REQUIRED = new ErrorMeta(5004015, "请输入意愿认证信息");
    /**
     * This entry and the ones down to HANDWRITE_INFO_EMPTY each name the input that one
     * authentication method needs: password, SMS parameters, fingerprint data, fingerprint image,
     * certificate, or handwriting.
     */
    ErrorMeta PASSWORD_REQUIRED = new ErrorMeta(5004016, "密码不能为空");
    ErrorMeta SMS_VERIFY_PARAM_EMPTY = new ErrorMeta(5004017, "短信验证码校验参数不能为空");
    ErrorMeta FINGERPRINT_INFO_EMPTY = new ErrorMeta(5004018, "指纹信息不能为空");
    ErrorMeta FINGERPRINT_IMAGE_EMPTY = new ErrorMeta(5004019, "指纹图片不能为空");
    ErrorMeta CERT_INFO_EMPTY = new ErrorMeta(5004020, "证书信息不能为空");
    ErrorMeta HANDWRITE_INFO_EMPTY = new ErrorMeta(5004021, "手绘信息不能为空");
    /**
     * INTENT_AUTH_VALIDITY_NOT_CONFIGURED and INTENT_AUTH_ATTEMPTS_NOT_CONFIGURED report that the
     * validity period or the attempt count is not set in configuration.
     */
    ErrorMeta INTENT_AUTH_VALIDITY_NOT_CONFIGURED = new ErrorMeta(5004022, "意愿认证时效未配置");
    ErrorMeta INTENT_AUTH_ATTEMPTS_NOT_CONFIGURED = new ErrorMeta(5004023,"意愿认证尝试次数未配置");
    /**
     * Reports incomplete fingerprint image data. FINGERPRINT_IMAGE_EMPTY at 5004019 covers the
     * case where no image is given at all.
     */
    ErrorMeta FINGERPRINT_IMAGE_INCOMPLETE = new ErrorMeta(5004024, "指纹图片信息不完整");
    ErrorMeta HANDWRITE_INCOMPLETE = new ErrorMeta(5004025, "手绘信息不完整");
    ErrorMeta INTENT_AUTH_NOT_OWNED = new ErrorMeta(5004026, "该意愿认证信息不属于当前用户");
    ErrorMeta FINGERPRINT_NOT_CONFIGURED =  new ErrorMeta(5004027, "意愿认证指纹仪信息未配置");
    ErrorMeta FINGERPRINT_DATA_LOST = new ErrorMeta(5004028, "意愿认证指纹数据配置丢失");
    ErrorMeta LIBRARY_LOAD_FAILED = new ErrorMeta(5004029,"库信息加载失败");
    ErrorMeta INTENT_AUTH_FORMAT_ERROR = new ErrorMeta(5004030,"意愿认证信息格式错误");
    /**
     * CERT_VALIDITY_FORMAT_ERROR is about a validity value that cannot be read.
     * CERT_VALIDITY_INVALID, the next code, is about a value that reads correctly but is not
     * valid.
     */
    ErrorMeta CERT_VALIDITY_FORMAT_ERROR = new ErrorMeta(5004031,"证书有效期格式不正确");
    ErrorMeta CERT_VALIDITY_INVALID = new ErrorMeta(5004032,"证书有效期无效");
    ErrorMeta INTENT_AUTH_ENTRY_LIMIT = new ErrorMeta(5004033,"意愿认证录入数量超过上限");
    ErrorMeta ORIGINAL_PASSWORD_EMPTY = new ErrorMeta(5004034, "用户原密码不能为空");
    ErrorMeta ORIGINAL_PASSWORD_INCORRECT = new ErrorMeta(5004035,"原密码不正确");
    ErrorMeta LOGIN_EXPIRED = new ErrorMeta(5004036, "登录失效");
    ErrorMeta INTENT_AUTH_MISMATCH = new ErrorMeta(5004037,"意愿认证不匹配");
    /**
     * The message says signing-password authentication cannot be disabled. It is a fixed-text
     * refusal, unlike the %s state message at 5004004.
     */
    ErrorMeta SIGN_PASSWORD_AUTH_LOCKED = new ErrorMeta(5004038, "签署密码认证不能停用");
    ErrorMeta DEFAULT_CERT_NOT_BOUND = new ErrorMeta(5004039, "未绑定默认证书");


    /******************************************
     * 50050000数字占位  license相关
     ******************************************/
    ErrorMeta LICENSE_PARSE_FAILED = new ErrorMeta(50050001, "license解析失败");
    /**
     * The two license codes have eight digits: prefix 5005 followed by a four-digit sequence, so
     * 5005 × 10000 + 2 = 50050002. Everywhere else codes have seven digits, so splitting every
     * code at a fixed width gives a different prefix here.
     */
    ErrorMeta LICENSE_FORMAT_ERROR = new ErrorMeta(50050002, "license文件格式错误");

    /******************************************
     * 5006000数字占位  ip白名单相关
     ******************************************/
    ErrorMeta IP_WHITELIST_NOT_CONFIGURED = new ErrorMeta(5006001, "未配置ip白名单");
    /**
     * The 5006 block concerns the IP whitelist: 5006001 when no whitelist is set, 5006002 for a
     * client address that is not allowed, 5006003 when the address cannot be determined.
     * CLIENT_IP_NOT_EXIST at 5011053 is another client-IP code.
     */
    ErrorMeta CLIENT_IP_ILLEGAL = new ErrorMeta(5006002, "客户端ip地址非法");
    ErrorMeta CLIENT_IP_FETCH_FAILED = new ErrorMeta(5006003, "无法获取客户端ip地址");
    /**
     * The message says the project has no valid verification method configured.
     * PROJECT_VERIFY_TYPE_ERROR at 5007004 covers a verification type that is set but wrong.
     */
    ErrorMeta PROJECT_VERIFY_METHOD_MISSING = new ErrorMeta(5006004, "项目未配置有效的验证方式");

    /******************************************
     * 5007000数字占位  系统参数配置相关
     ******************************************/
    ErrorMeta PROJECT_NOT_FOUND = new ErrorMeta(5007001, "项目不存在");
    /**
     * The 5007 block covers system parameters and projects. PROJECT_ID_EMPTY here and
     * PROJECT_ID_REQUIRED at 5500082 both say a project id is missing.
     */
    ErrorMeta IP_FORMAT_INVALID = new ErrorMeta(5007002, "ip格式不正确");
    ErrorMeta PROJECT_ID_EMPTY = new ErrorMeta(5007003, "项目id为空");
    ErrorMeta PROJECT_VERIFY_TYPE_ERROR = new ErrorMeta(5007004, "项目验证类型错误");
    ErrorMeta IP_NOT_EXIST = new ErrorMeta(5007005, "ip不存在");
    /**
     * The message says the enable/disable status code is wrong.
     */
    ErrorMeta ENABLE_STATUS_CODE_ERROR = new ErrorMeta(5007006, "启/停用状态码错误");
    ErrorMeta SYSTEM_PARAM_NOT_EXIST = new ErrorMeta(5007007, "系统参数不存在");
    ErrorMeta PROJECT_NAME_DUPLICATE = new ErrorMeta(5007008, "项目名称重复");
    ErrorMeta TYPE_ERROR = new ErrorMeta(5007009, "类型错误");
    ErrorMeta UNSUPPORTED_INIT_PARAM_TYPE = new ErrorMeta(5007010, "不支持的初始化参数类型");
    ErrorMeta SERVER_CERT_NOT_EXIST = new ErrorMeta(5007011, "服务器证书不存在");
    /**
     * CERT_PROJECT_DISABLE_FORBIDDEN and INTERNAL_PROJECT_IMMUTABLE (5007020) are refusals for two
     * special project kinds. One says the certificate-issuing project cannot be disabled; the
     * other says internal projects cannot be changed.
     */
    ErrorMeta CERT_PROJECT_DISABLE_FORBIDDEN = new ErrorMeta(5007012, "制证项目不能停用");
    ErrorMeta SYSTEM_PARAM_DISABLED = new ErrorMeta(5007013, "系统参数已停用");
    ErrorMeta INTENT_COLLECTION_CONFIG_MISSING = new ErrorMeta(5007014, "意愿认证采集方式配置不存在或已停用");
    ErrorMeta SYSTEM_PARAM_DISABLE_FORBIDDEN = new ErrorMeta(5007015, "当前系统参数不能停用");
    ErrorMeta SYSTEM_PARAM_FORMAT_ERROR = new ErrorMeta(5007016, "系统参数格式错误");
    ErrorMeta SYSTEM_PARAM_STARTED = new ErrorMeta(5007017, "系统参数已启动");
    /**
     * The message says real-name verification options are enabled, so not all of them may be
     * disabled at once.
     */
    ErrorMeta REALNAME_OPTION_DISABLE_FORBIDDEN = new ErrorMeta(5007018, "启用了实名认证选项，不能全部停用");
    ErrorMeta SYSTEM_PARAM_MOVE_FORBIDDEN = new ErrorMeta(5007019, "无法移动该系统参数");
    ErrorMeta INTERNAL_PROJECT_IMMUTABLE = new ErrorMeta(5007020, "内部项目不能修改");
    ErrorMeta TIMESTAMP_ADDRESS_NOT_EXIST = new ErrorMeta(5007021, "时间戳地址不存在");
    /**
     * Unlike TIMESTAMP_ADDRESS_NOT_EXIST just above, this message tells the user to ask an
     * administrator to re-enable the timestamp address.
     */
    ErrorMeta TIMESTAMP_ADDRESS_DISABLED = new ErrorMeta(5007022, "时间戳地址已停用，请联系管理员开启");
    ErrorMeta AUTO_UNLOCK_INTERVAL_NOT_EXIST = new ErrorMeta(5007023, "自动解冻间隔时间不存在");
    ErrorMeta NON_REALNAME_OP_PARAM = new ErrorMeta(5007024, "非实名认证操作参数");
    /******************************************
     * 5008数字占位  签署相关错误码
     ******************************************/
    ErrorMeta SIGN_RECORD_NOT_EXIST = new ErrorMeta(5008001, "签署记录不存在");
    /**
     * The 5008 block covers signing and runs from 5008001 to 5008078 without gaps.
     */
    ErrorMeta CERT_PERMISSION_MISSING = new ErrorMeta(5008002, "没有该证书权限");
    ErrorMeta USER_NO_CERT = new ErrorMeta(5008003, "该用户没有证书");
    ErrorMeta USER_NO_DEFAULT_CERT = new ErrorMeta(5008004, "该用户没有默认证书");
    ErrorMeta FILE_EXCEPTION = new ErrorMeta(5008005, "文件异常");
    ErrorMeta DOCUMENT_NOT_EXIST = new ErrorMeta(5008006, "文档不存在");
    ErrorMeta NO_DEFAULT_SERVER_CERT = new ErrorMeta(5008007, "没有默认的服务器证书");
    ErrorMeta DOCUMENT_ALREADY_SIGNED = new ErrorMeta(5008008, "文档已签署");
    ErrorMeta NO_DOCUMENT_SIGN_INFO = new ErrorMeta(5008009, "没有文档签署信息");
    ErrorMeta PAGE_COUNT_EXCEEDED = new ErrorMeta(5008010, "超过文档总页数");
    /**
     * SIGNATURE_VERIFY_FAILED (5008011) and VERIFY_FAILED (5800019) share the text "验签失败". Only
     * the number shows which one was raised.
     */
    ErrorMeta SIGNATURE_VERIFY_FAILED = new ErrorMeta(5008011, "验签失败");
    ErrorMeta DOCUMENT_ACCESS_DENIED = new ErrorMeta(5008012, "无权访问该文档");
    ErrorMeta SIGN_PAGE_URL_EXPIRED = new ErrorMeta(5008013, "签署页url已过期");
    ErrorMeta SIGN_PAGE_URL_VERIFY_FAILED = new ErrorMeta(5008014, "签署页url验签失败");
    ErrorMeta NOTICE_NOT_EXIST = new ErrorMeta(5008015, "通知不存在");
    ErrorMeta SIGN_SERVICE_NOT_ENABLED = new ErrorMeta(5008016, "未开启简约签服务");
    ErrorMeta ENVELOPE_ID_EMPTY = new ErrorMeta(5008017, "信封id不能为空");
    ErrorMeta ENVELOPE_INFO_NOT_EXIST = new ErrorMeta(5008018, "信封信息不存在");
    /**
     * SIGN_FLOW_NOT_EXIST (5008019) and SIGN_FLOW_MISSING (5008020) have identical text under
     * consecutive numbers.
     */
    ErrorMeta SIGN_FLOW_NOT_EXIST = new ErrorMeta(5008019, "签署流程不存在");
    ErrorMeta SIGN_FLOW_MISSING = new ErrorMeta(5008020, "签署流程不存在");
    ErrorMeta SIGN_SEAL_NOT_EXIST = new ErrorMeta(5008021, "签署印章不存在");
    ErrorMeta SIGN_FLOW_ORDER_ERROR = new ErrorMeta(5008022, "签署流程顺序错误");
    /**
     * The message says keyword signing is not supported yet. KEYWORD_SIGN_REQUIRES_KEYWORD
     * (5500005) and KEYWORD_REQUIRED_FOR_KEYWORD_SIGN (5030007) instead require a keyword when
     * that mode is used.
     */
    ErrorMeta KEYWORD_SIGN_UNSUPPORTED = new ErrorMeta(5008023, "暂不支持关键字签");
    ErrorMeta NO_DEFAULT_SEAL = new ErrorMeta(5008024, "没有默认印章");
    ErrorMeta AUTO_SIGN_UNSUPPORTED = new ErrorMeta(5008025, "不支持自动签署");
    ErrorMeta FLOW_NOT_IN_ENVELOPE = new ErrorMeta(5008026, "当前流不存于当前信封中");
    ErrorMeta DOCUMENT_REFUSED = new ErrorMeta(5008027, "文档已拒签");
    ErrorMeta DOCUMENT_FLOW_ENDED = new ErrorMeta(5008028, "文档流程已结束");
    ErrorMeta DOCUMENT_STOPPED = new ErrorMeta(5008029, "文档已中止");
    ErrorMeta ENVELOPE_STATUS_ABNORMAL = new ErrorMeta(5008030, "信封状态异常");
    ErrorMeta SIGN_FLOW_ENDED = new ErrorMeta(5008031, "签署流程已结束");
    ErrorMeta CERT_MISMATCH = new ErrorMeta(5008032, "证书不匹配");
    /**
     * The message says a cross-page seal (骑缝章) does not support a QR code. SEAL_QR_UNSUPPORTED at
     * 5500068 says the same with the wording 骑缝签.
     */
    ErrorMeta HACKED_SEAL_NO_QR = new ErrorMeta(5008033, "骑缝章不支持二维码");
    ErrorMeta INTENT_AUTH_INFO_MISMATCH = new ErrorMeta(5008034, "意愿认证信息不匹配");
    /**
     * Its text is identical to EXTENSION_INFO_EMPTY at 5000023, under a different number.
     */
    ErrorMeta EXTENSION_INFO_REQUIRED = new ErrorMeta(5008035, "扩展信息不能为空");
    ErrorMeta EXTENSION_NAME_EMPTY = new ErrorMeta(5008036, "扩展信息名称不能为空");
    ErrorMeta ARCHIVE_DOC_NOT_EXIST = new ErrorMeta(5008037, "归档文档不存在");
    ErrorMeta DOCUMENT_NOT_REUSABLE = new ErrorMeta(5008038, "文档不可重复借阅");
    ErrorMeta BORROW_RECORD_NOT_EXIST = new ErrorMeta(5008039, "借阅记录不存在");
    ErrorMeta ARCHIVE_IDS_EMPTY = new ErrorMeta(5008040, "archiveIds不能为空");
    ErrorMeta ARCHIVE_PERMISSION_MISSING = new ErrorMeta(5008041, "无归档权限");
    ErrorMeta SIGN_RECORD_EXPORT_FAILED = new ErrorMeta(5008042,"签署记录导出失败");
    ErrorMeta SIGN_POSITION_NOT_SET = new ErrorMeta(5008043,"未设置签署位置");
    ErrorMeta SIGN_TYPE_UNSUPPORTED = new ErrorMeta(5008044,"不支持的签署类型");
    ErrorMeta HAND_SIGN_UNSUPPORTED = new ErrorMeta(5008045,"不支持手绘签署");
    ErrorMeta USER_INFO_MISMATCH = new ErrorMeta(5008046,"用户信息不匹配");
    /**
     * This code and those down to ENVELOPE_ABORT_FLOW_STARTED describe envelope states that refuse
     * an action: frozen, not frozen, archived, discarded, and an abort flow already started.
     * ABORT_FLOW_UNFREEZE_FORBIDDEN says a started abort flow prevents unfreezing.
     */
    ErrorMeta ENVELOPE_FROZEN = new ErrorMeta(5008047,"信封已冻结");
    ErrorMeta OPERATE_PERMISSION_MISSING = new ErrorMeta(5008048,"无操作权限");
    ErrorMeta ABORT_FLOW_UNFREEZE_FORBIDDEN = new ErrorMeta(5008049,"已开启作废流程，不能解冻");
    ErrorMeta ENVELOPE_ARCHIVED = new ErrorMeta(5008050,"信封已归档");
    ErrorMeta ENVELOPE_DISCARDED = new ErrorMeta(5008051,"信封已废弃");
    ErrorMeta ENVELOPE_NOT_FROZEN = new ErrorMeta(5008052,"信封未冻结");
    ErrorMeta ENVELOPE_ABORT_FLOW_STARTED = new ErrorMeta(5008053,"信封已开启作废流程");
    /**
     * Two rules for abort signing: it may not use patient signing, and the department seal
     * supervisor is mandatory.
     */
    ErrorMeta ABORT_SIGN_PATIENT_FORBIDDEN = new ErrorMeta(5008054,"作废签署不能使用患者签署");
    ErrorMeta ABORT_SIGN_SUPERVISOR_REQUIRED = new ErrorMeta(5008055,"作废签署部门监印员必填");
    ErrorMeta SIGNER_MISSING = new ErrorMeta(5008056,"缺少签署人");
    /**
     * The message asks the user to retry later because operations are too frequent. No interval is
     * stated in the text.
     */
    ErrorMeta OPERATION_TOO_FREQUENT = new ErrorMeta(5008057, "操作频繁，请稍后重试！");
    ErrorMeta ENVELOPE_FLOW_MISMATCH = new ErrorMeta(5008058,"信封流程不匹配");
    ErrorMeta EXTENSION_FIELD_NAME_DUPLICATE = new ErrorMeta(5008059,"扩展字段名称不能重复");
    /**
     * The limit of 20 extension fields exists only in this text. A 21st field is beyond it, and
     * whatever raises this code must count the same way. EXTENSION_FIELD_NAME_DUPLICATE above
     * covers repeated names.
     */
    ErrorMeta EXTENSION_FIELD_LIMIT = new ErrorMeta(5008060,"扩展字段不能超过20个");
    ErrorMeta DOCUMENT_FIELD_SORT_REQUIRED = new ErrorMeta(5008061,"文档字段排序必须是选中的");
    ErrorMeta BORROW_RECORD_INVALID = new ErrorMeta(5008062,"借阅记录不存在或状态错误");
    ErrorMeta DOCUMENT_LIST_COLUMN_WIDTH_EMPTY = new ErrorMeta(5008063,"文档列表控制下列宽不能为空");
    ErrorMeta EXTENSION_DESC_LENGTH_INVALID = new ErrorMeta(5008064,"扩展字段描述长度非法");
    ErrorMeta DUPLICATE_DATA = new ErrorMeta(5008065,"出现相同数据");
    ErrorMeta EXTENSION_NOT_EXIST = new ErrorMeta(5008066,"扩展字段不存在");
    /**
     * HIGH_LEVEL_CERT_NO_ENCRYPTION and HIGH_LEVEL_CERT_DIGEST_ONLY each name one storage option,
     * encryption or digest only, that the high evidence level does not allow.
     */
    ErrorMeta HIGH_LEVEL_CERT_NO_ENCRYPTION = new ErrorMeta(5008067,"高级存证级别不支持加密");
    ErrorMeta HIGH_LEVEL_CERT_DIGEST_ONLY = new ErrorMeta(5008068,"高级存证级别不支持仅摘要");
    ErrorMeta NON_INITIATOR_DRAFT_DELETE_FORBIDDEN = new ErrorMeta(5008069,"非信封发起人不能删除草稿信封");
    ErrorMeta DOCUMENT_SCAN_FILE_NOT_EXIST = new ErrorMeta(5008070,"文档扫描件不存在");
    ErrorMeta DOCUMENT_NOT_IN_ENVELOPE = new ErrorMeta(5008071,"文档不属于指定信封");
    ErrorMeta ENVELOPE_NOT_PENDING_ARCHIVE = new ErrorMeta(5008072,"信封不是待归档状态");
    /**
     * This code and the four after it each pair one expected envelope state with the refusal: flow
     * state or missing envelope, not declined, not pending pre-seal, caller not the initiator, and
     * already re-sealed.
     */
    ErrorMeta FLOW_STATUS_INVALID_OR_ENVELOPE_MISSING = new ErrorMeta(5008073, "流程状态不正确或者信封信息不存在");
    ErrorMeta ENVELOPE_NOT_DECLINED = new ErrorMeta(5008074, "信封不是已拒签状态");
    ErrorMeta ENVELOPE_NOT_PENDING_PRESEAL = new ErrorMeta(5008075, "信封不是待预盖章状态");
    ErrorMeta CURRENT_USER_NOT_INITIATOR = new ErrorMeta(5008076, "当前登录人非信封发起人");
    ErrorMeta ENVELOPE_RESEALED = new ErrorMeta(5008077, "信封已进行过重新预盖章");
    /**
     * Its text "不支持的文件类型" is identical to UNSUPPORTED_UPLOAD_FILE_TYPE at 5500038.
     */
    ErrorMeta UNSUPPORTED_FILE_TYPE = new ErrorMeta(5008078, "不支持的文件类型");


    /******************************************
     * 5009数字占位  系统监控错误码
     ******************************************/
    ErrorMeta UNSUPPORTED_QUERY_MODULE = new ErrorMeta(5009001, "不支持的查询模块");
    /**
     * The 5009 block covers system monitoring queries by module, operation type and date range.
     */
    ErrorMeta UNSUPPORTED_OPERATION_TYPE = new ErrorMeta(5009002, "不支持的操作类型");
    ErrorMeta DATE_EMPTY = new ErrorMeta(5009003, "日期为空");
    ErrorMeta DATE_FORMAT_ERROR = new ErrorMeta(5009004, "日期格式错误");
    /**
     * START_DATE_AFTER_END rejects a reversed range. QUERY_TIME_EXCEEDS_30_DAYS limits its length,
     * and that 30-day figure appears only in the message.
     */
    ErrorMeta START_DATE_AFTER_END = new ErrorMeta(5009005, "开始日期不能大于结束日期");
    ErrorMeta QUERY_TIME_EXCEEDS_30_DAYS = new ErrorMeta(5009006, "查询时间不能超过30天");
    ErrorMeta MODULE_NAME_EMPTY = new ErrorMeta(5009007, "模块名称为空");
    ErrorMeta OPERATION_LOG_NOT_EXIST = new ErrorMeta(5009008, "操作日志不存在");
    /******************************************
     * 5011数字占位  文档相关错误码
     ******************************************/
    ErrorMeta DOCUMENT_TYPE_NAME_DUPLICATE = new ErrorMeta(5011000, "文档类型名称重复");
    /**
     * The 5011 block starts at 5011000, with sequence 000, while most blocks start at 001.
     * DOCUMENT_TYPE_NAME_DUPLICATE is therefore the first number here.
     */
    ErrorMeta TEMPLATE_NAME_DUPLICATE = new ErrorMeta(5011001, "模板名称重复");
    ErrorMeta TEMPLATE_NOT_EXIST = new ErrorMeta(5011002, "模板不存在");
    ErrorMeta FORM_NAME_DUPLICATE = new ErrorMeta(5011003, "表单名称重复");
    ErrorMeta SIGN_FLOW_NAME_DUPLICATE = new ErrorMeta(5011004, "签署流名称重复");
    ErrorMeta DOCUMENT_TYPE_NOT_EXIST = new ErrorMeta(5011005, "文档类型不存在");
    ErrorMeta CURRENT_LOGIN_USER_NOT_EXIST = new ErrorMeta(5011006, "不存在当前的登录人");
    ErrorMeta END_TIME_BEFORE_START = new ErrorMeta(5011007,"结束时间不得早于开始时间");
    ErrorMeta TEMPLATE_NUMBER_DUPLICATE = new ErrorMeta(5011008,"模板编号不允许重复");
    /**
     * The message spells out the required pattern yyyy-MM-dd, the same as choice 2 in
     * DATE_FORMAT_UNSUPPORTED and choice 7 in FORMAT_CHECK_UNSUPPORTED.
     */
    ErrorMeta TIME_FORMAT_INVALID = new ErrorMeta(5011009, "时间格式不正确,格式：yyyy-MM-dd");
    ErrorMeta TEMPLATE_FORM_EMPTY = new ErrorMeta(5011010, "模板表单不能为空");
    ErrorMeta SIGN_FLOW_EMPTY = new ErrorMeta(5011011, "签署流不能为空");
    /**
     * The message quotes the allowed character class [0-9A-Za-z_]. A name such as field_1 matches
     * it, while field-1 does not, because of the hyphen.
     */
    ErrorMeta TEXT_FIELD_NAME_FORMAT_INVALID  = new ErrorMeta(5011012, "textFieldName格式非法，只能为字母数字和下划线[0-9A-Za-z_]");
    ErrorMeta TEXT_FIELD_NAME_DUPLICATE = new ErrorMeta(5011013, "textFieldName不允许重复");
    ErrorMeta TEMPLATE_FILE_GENERATE_FAILED = new ErrorMeta(5011014, "生成模板文件失败");
    ErrorMeta STREAM_CLOSE_FAILED = new ErrorMeta(5011015, "关闭流失败");
    ErrorMeta TEMPLATE_FORM_NOT_EXIST = new ErrorMeta(5011016, "模板表单不存在");
    ErrorMeta TEMP_FILE_DELETE_FAILED = new ErrorMeta(5011017, "删除临时文件失败");
    /**
     * FONT_UNSUPPORTED, FONT_COLOR_UNSUPPORTED and FONT_TYPE_UNSUPPORTED list the accepted values
     * in their text. Adding a font, colour or style means changing the message too.
     */
    ErrorMeta FONT_UNSUPPORTED = new ErrorMeta(5011018, "文字字体暂不支持,暂只支持SimSun-宋体,SimHei-黑体,Arial,TimeNewRoman,Helvetica");
    ErrorMeta FONT_COLOR_UNSUPPORTED = new ErrorMeta(5011019, "字体颜色暂不支持,暂只支持RED-红色,BLUE-蓝色,BLACK-黑色");
    ErrorMeta FONT_TYPE_UNSUPPORTED = new ErrorMeta(5011020, "字体类型暂不支持,暂只支持Normal-正常,Bold-加粗,Italic-斜体");
    ErrorMeta PAGE_NO_EXCEEDS_MAX = new ErrorMeta(5011021, "pageNo超出文档最大页数");
    ErrorMeta TEMPLATE_FORM_VALUES_EMPTY = new ErrorMeta(5011022, "templateFormValues为空");
    /**
     * Requires posX, posY and pageNo for single-page, multi-page and cross-page signing.
     * SINGLE_PAGE_POSITION_REQUIRED at 5030008 states the same rule but names the page field
     * posPage.
     */
    ErrorMeta PAGE_POSITION_PARAMS_REQUIRED = new ErrorMeta(5011023, "当指定单页签，多页签，骑缝章签时,posX,posY及pageNo均不能为空");
    ErrorMeta TEMPLATE_FILE_NOT_EXIST = new ErrorMeta(5011024, "模板文件不存在");
    ErrorMeta TEMPLATE_FILE_KEY_NOT_EXIST = new ErrorMeta(5011025, "该模板文件不存在此fileKey");
    ErrorMeta USE_TEMP_DOC_ID = new ErrorMeta(5011026, "请使用tempDocId");
    ErrorMeta TEMP_FILE_DELETE_FAILED_NOT_EXIST = new ErrorMeta(5011027, "删除临时文件失败,文件不存在");
    ErrorMeta SIGN_TIME_POSITION_NOT_EXIST = new ErrorMeta(5011028, "签名时间位置不存在");
    ErrorMeta MIGRATE_SUBTYPE_FIRST = new ErrorMeta(5011028, "请先迁移子类型");
    /**
     * This code and the next three state the rules for the document-type tree: a parent type
     * cannot be added under a child, the parent must exist, and a type holding templates or
     * archived documents must be emptied first.
     */
    ErrorMeta PARENT_TYPE_CANNOT_ADD_TO_CHILD = new ErrorMeta(5011029, "父类型不能添加到子类型中");
    ErrorMeta PARENT_TYPE_NOT_EXIST = new ErrorMeta(5011030, "父类型不存在");
    ErrorMeta TYPE_HAS_DOCUMENT_TEMPLATE = new ErrorMeta(5011031, "该类型下存在文档模板,请先移除");
    ErrorMeta TYPE_HAS_ARCHIVED_DOCUMENT = new ErrorMeta(5011032, "该类型下存在归档文档,请先移除");
    ErrorMeta TARGET_TYPE_NOT_EXIST = new ErrorMeta(5011033, "移动到的类型不存在");
    /**
     * ALIGNMENT_UNSUPPORTED, FORM_FORMAT_UNSUPPORTED and FORMAT_CHECK_UNSUPPORTED embed their
     * accepted values. Form formats are 1 to 3, and format checks run from 0 (none) to 8, where 6
     * to 8 are date patterns.
     */
    ErrorMeta ALIGNMENT_UNSUPPORTED = new ErrorMeta(5011034, "对齐方式暂不支持,暂只支持 Left 左对齐，Center 居中，Right 右对齐");
    ErrorMeta FORM_FORMAT_UNSUPPORTED = new ErrorMeta(5011035, "表单格式类型暂不支持,暂只支持 1-文本格式 2-日期格式 3-数字格式");
    ErrorMeta FORMAT_CHECK_UNSUPPORTED = new ErrorMeta(5011036, "格式校验类型暂不支持,暂只支持 0-无校验，1-手机号格式校验，2-邮箱格式校验，3-身份证格式校验，4-统一社会信用代码格式校验，5-组织机构代码格式校验，6 yyyy年MM月dd日，7 yyyy-MM-dd，8 yyyy/MM/dd");
    ErrorMeta ENTERPRISE_DEPARTMENT_ID_REQUIRED = new ErrorMeta(5011037,"企业用户departmentId必填");
    ErrorMeta TEMPLATE_SIGN_FLOW_NOT_EXIST = new ErrorMeta(5011038, "模板签署流不存在");
    ErrorMeta SIGN_FLOW_POSITION_NOT_EXIST = new ErrorMeta(5011039, "该签署流位置不存在");
    ErrorMeta SIGNER_NOT_EXIST = new ErrorMeta(5011040, "该签署人不存在");
    /**
     * The two accepted date choices here, 1 and 2, carry the same patterns as choices 6 and 7 in
     * FORMAT_CHECK_UNSUPPORTED, but under different numbers.
     */
    ErrorMeta DATE_FORMAT_UNSUPPORTED = new ErrorMeta(5011041, "日期格式暂不支持，暂只支持 1-yyyy年MM月dd日 2-yyyy-MM-dd");
    ErrorMeta SIGN_DATE_NOT_EXIST = new ErrorMeta(5011042, "该签名日期不存在");
    /**
     * The sequence jumps from 5011042 to 5011051, so 043 to 050 are unassigned in this block.
     */
    ErrorMeta SPECIFIED_SIGNER_NOT_EXIST = new ErrorMeta(5011051, "指定的签署人不存在");
    ErrorMeta SIGN_DATE_ALREADY_EXISTS = new ErrorMeta(5011052, "该签名主体已拥有签署日期，不能重复添加签署日期");
    /******************************************
     * 5500数字占位  基础服务相关错误码
     ******************************************/
    ErrorMeta SUCCESS = new ErrorMeta(0, "成功");
    /**
     * SUCCESS, just above, has code 0 and is the only code in this interface that does not start
     * with 5. PARAM_INFO_ERROR starts the 5500 sequence at 000.
     */
    ErrorMeta PARAM_INFO_ERROR = new ErrorMeta(5500000, "参数信息错误");
    ErrorMeta KEY_EMPTY = new ErrorMeta(5500001, "key关键字为空");
    ErrorMeta POS_PAGE_EMPTY = new ErrorMeta(5500002, "posPage签署页为空");
    ErrorMeta DOCUMENT_UPLOAD_FAILED = new ErrorMeta(5500003, "文档上传失败");
    ErrorMeta SIGN_ENVELOPE_ID_EMPTY = new ErrorMeta(5500004, "签署信封ID为空");
    ErrorMeta KEYWORD_SIGN_REQUIRES_KEYWORD = new ErrorMeta(5500005, "关键字签章需要关键字");
    ErrorMeta RECORD_ID_EMPTY = new ErrorMeta(5500006, "recordId意愿认证ID不能为空");
    ErrorMeta SRC_PDF_FILE_NOT_EXIST = new ErrorMeta(5500007, "srcPdfFile文件不存在");
    /**
     * The message says personal signing information and department information cannot both be
     * empty, so at least one must be present.
     */
    ErrorMeta PERSONAL_AND_DEPARTMENT_INFO_EMPTY = new ErrorMeta(5500008, "签署个人信息和部门信息不能同时为空");
    /**
     * CERT_ID_AND_UNIQUE_ID_EMPTY (5500009) and CERT_ID_OR_UNIQUE_ID_EMPTY (5500028) say the same
     * thing despite AND/OR in their names: the document ID and the user unique ID cannot both be
     * empty.
     */
    ErrorMeta CERT_ID_AND_UNIQUE_ID_EMPTY = new ErrorMeta(5500009, "证件ID和用户唯一Id不能同时为空");
    ErrorMeta DEPARTMENT_ID_EMPTY = new ErrorMeta(5500010, "departmentId部门Id为空");
    ErrorMeta SIGN_EXCEPTION = new ErrorMeta(5500011, "签署异常");
    ErrorMeta FILE_SAVE_FAILED = new ErrorMeta(5500012, "保存文件失败");
    ErrorMeta FILE_READ_FAILED = new ErrorMeta(5500013, "读取文件失败");
    ErrorMeta UPLOAD_PATH_FETCH_FAILED = new ErrorMeta(5500014, "获取文件上传路径失败");
    ErrorMeta PAGE_REQUIRED = new ErrorMeta(5500015, "页面必填");
    ErrorMeta DST_PDF_FILE_NOT_EXIST = new ErrorMeta(5500016, "dstPdfFile签署后文档不存在");
    ErrorMeta PROJECT_CODE_REQUIRED = new ErrorMeta(5500017, "项目编号必填");
    ErrorMeta PROJECT_KEY_REQUIRED = new ErrorMeta(5500018, "项目密钥必填");
    ErrorMeta PROJECT_IP_EMPTY = new ErrorMeta(5500019, "项目IP为空");
    ErrorMeta PROJECT_PORT_EMPTY = new ErrorMeta(5500020, "项目端口为空");
    ErrorMeta INTERNAL_SERVICE_ERROR = new ErrorMeta(5500021, "内部服务错误");
    /**
     * FILE_KEY_REQUIRED (5500022) and FILE_KEY_EMPTY (5002026) both report a missing file key,
     * with differently cased field names in their text.
     */
    ErrorMeta FILE_KEY_REQUIRED = new ErrorMeta(5500022,"FileKey为空");
    /**
     * TEMPLATE_ID_EMPTY (5500023) and TEMPLATE_ID_REQUIRED (5500060) both report a missing
     * templateId, with slightly different text.
     */
    ErrorMeta TEMPLATE_ID_EMPTY = new ErrorMeta(5500023,"templateId文件模板Id为空");
    ErrorMeta ENVELOPE_STATUS_EMPTY = new ErrorMeta(5500024,"status信封当前状态为空");
    ErrorMeta SENDER_ID_EMPTY = new ErrorMeta(5500025,"senderId发送者唯一标识为空");
    ErrorMeta ROUTING_ORDER_EMPTY = new ErrorMeta(5500026,"routingOrder签署顺序为空");
    ErrorMeta SEND_SIGN_TYPE_EMPTY = new ErrorMeta(5500027,"type发送签署类型为空");
    ErrorMeta CERT_ID_OR_UNIQUE_ID_EMPTY = new ErrorMeta(5500028,"证件ID和用户唯一ID不能同时为空");
    ErrorMeta SIGN_INFO_EMPTY = new ErrorMeta(5500029,"签署信息为空");
    ErrorMeta POSITION_INFO_EMPTY = new ErrorMeta(5500030,"位置信息为空");
    ErrorMeta ENVELOPE_INFO_EMPTY = new ErrorMeta(5500031,"信封信息为空");
    ErrorMeta SIGN_DOCUMENT_EMPTY = new ErrorMeta(5500032,"签署文档为空");
    ErrorMeta SIGN_RECORD_ID_NOT_EXIST = new ErrorMeta(5500033,"签署记录标识不存在");
    ErrorMeta ACCOUNT_ID_EMPTY = new ErrorMeta(5500034,"AccountID账号信息为空");
    ErrorMeta SEAL_IMAGE_DATA_EMPTY = new ErrorMeta(5500035,"获取印章图片数据为空");
    ErrorMeta SIGN_RECORD_UNIQUE_ID_EMPTY = new ErrorMeta(5500036,"获取签署记录唯一标识为空");
    ErrorMeta FILE_EXTENSION_REQUIRED = new ErrorMeta(5500037,"文件需要有后缀名");
    ErrorMeta UNSUPPORTED_UPLOAD_FILE_TYPE = new ErrorMeta(5500038,"不支持的文件类型");
    /**
     * The message says the PosPage page number is invalid for single-page signing.
     */
    ErrorMeta SINGLE_PAGE_POS_PAGE_INVALID = new ErrorMeta(5500039,"单页签PosPage页码非法");
    ErrorMeta UNIQUE_ID_EMPTY = new ErrorMeta(5500040,"uniqueId用户唯一标识为空");
    ErrorMeta NAME_EMPTY = new ErrorMeta(5500041,"name为空");
    ErrorMeta LICENSE_NUMBER_EMPTY = new ErrorMeta(5500042,"licenseNumber证件号为空");
    ErrorMeta PERSONAL_BEAN_EMPTY = new ErrorMeta(5500043,"PersonalBean用户信息为空");
    ErrorMeta EMAIL_FORMAT_CHECK_FAILED = new ErrorMeta(5500044,"email邮箱格式校验不通过");
    ErrorMeta MOBILE_FORMAT_CHECK_FAILED = new ErrorMeta(5500045,"mobile手机号格式校验不通过");
    ErrorMeta INTERNAL_USER_CREATE_FAILED = new ErrorMeta(5500046,"创建内部用户失败");
    ErrorMeta DOCUMENT_TYPE_EMPTY = new ErrorMeta(5500047,"docType文档类型为空");
    ErrorMeta PERSONAL_OUTER_BEAN_EMPTY = new ErrorMeta(5500048,"PersonalOuterBean为空");
    ErrorMeta LEGAL_NAME_EMPTY = new ErrorMeta(5500049,"legalName为空");
    ErrorMeta LEGAL_LICENSE_NUMBER_EMPTY = new ErrorMeta(5500050,"legalLicenseNumber为空");
    ErrorMeta AGENT_NAME_EMPTY = new ErrorMeta(5500051,"agentName为空");
    ErrorMeta AGENT_LICENSE_NUMBER_EMPTY = new ErrorMeta(5500052,"agentLicenseNumber为空");
    ErrorMeta ORGANIZE_OUTER_BEAN_EMPTY = new ErrorMeta(5500053,"organizeOuterBean为空");
    ErrorMeta SEAL_OUTER_BEAN_EMPTY = new ErrorMeta(5500054,"sealOuterBean为空");
    ErrorMeta MOBILE_EMPTY = new ErrorMeta(5500055,"mobile为空");
    ErrorMeta PHONE_EMPTY = new ErrorMeta(5500056,"phone为空");
    ErrorMeta EXT_ACCOUNT_TYPE_EMPTY = new ErrorMeta(5500057,"extAccountType为空");
    ErrorMeta CURRENT_SIGN_BEAN_EMPTY = new ErrorMeta(5500058,"currentSignBean为空");
    ErrorMeta ACCOUNT_FLAG_EMPTY = new ErrorMeta(5500059,"accountFlag为空");
    ErrorMeta TEMPLATE_ID_REQUIRED = new ErrorMeta(5500060,"templateId为空");
    ErrorMeta CONTENT_REQUIRED = new ErrorMeta(5500061,"content为空");
    ErrorMeta EVENT_TARGETS_EMPTY = new ErrorMeta(5500062,"eventTargets为空");
    ErrorMeta LICENSE_TYPE_EMPTY = new ErrorMeta(5500063,"licenseType为空");
    ErrorMeta CERT_ID_REQUIRED = new ErrorMeta(5500064,"certId为空");
    ErrorMeta USE_QR_CODE_EMPTY = new ErrorMeta(5500065,"useQrCode为空");
    ErrorMeta EVENT_AUTH_BEAN_EMPTY = new ErrorMeta(5500066,"EventAuthBean为空");
    ErrorMeta QR_CODE_BEAN_EMPTY = new ErrorMeta(5500067,"QrCodeBean为空");
    ErrorMeta SEAL_QR_UNSUPPORTED = new ErrorMeta(5500068,"骑缝签不支持二维码");
    /**
     * The message says that without sealData a QR code cannot be used. SEAL_QR_UNSUPPORTED just
     * above refuses QR codes for cross-page signing whatever the data.
     */
    ErrorMeta SEAL_DATA_EMPTY_QR_UNSUPPORTED = new ErrorMeta(5500069,"sealData为空不支持使用二维码");
    ErrorMeta IMAGE_BASE64_CONVERT_FAILED = new ErrorMeta(5500070,"图片转Base64失败");
    ErrorMeta IMAGE_NOT_EXIST = new ErrorMeta(5500071,"图片不存在");
    ErrorMeta FILE_NOT_IMAGE = new ErrorMeta(5500072,"文件不是图片文件");
    /**
     * Void-seal signing allows only Single and Multi, two of the five methods listed in
     * PREDEFINED_SIGN_METHOD_INVALID (5030006).
     */
    ErrorMeta WASTE_SEAL_SIGN_TYPE_INVALID = new ErrorMeta(5500073,"作废章签署仅支持Single,Multi");
    ErrorMeta DIGITAL_SEAL_SAVE_FAILED = new ErrorMeta(5500074,"保存数字签名印章失败!");
    ErrorMeta DIGITAL_SEAL_NOT_EXIST = new ErrorMeta(5500075,"数字签名印章不存在!");
    /**
     * Its text "文件不存在" is identical to FILE_MISSING at 5800006.
     */
    ErrorMeta FILE_NOT_EXIST = new ErrorMeta(5500076,"文件不存在");
    ErrorMeta SDK_NOT_INITIALIZED = new ErrorMeta(5500077,"sdk未初始化");
    ErrorMeta UNIQUE_ID_NOT_EXIST = new ErrorMeta(5500078,"uniqueId用户唯一标识不存在");
    ErrorMeta SMS_DELIVERY_FAILED = new ErrorMeta(5500079,"发送短信失败");
    ErrorMeta USER_TYPE_EMPTY = new ErrorMeta(5500080,"用户类型不能为空");
    ErrorMeta MOBILE_NUMBER_EMPTY = new ErrorMeta(5500081,"手机号码不能为空");
    ErrorMeta PROJECT_ID_REQUIRED = new ErrorMeta(5500082,"项目ID不能为空");
    ErrorMeta SMS_VERIFY_CODE_EMPTY = new ErrorMeta(5500083,"短信验证码不能为空");
    ErrorMeta SMS_ID_EMPTY = new ErrorMeta(5500084,"短信ID不能为空");
    ErrorMeta SMS_INTENT_VERIFY_FAILED = new ErrorMeta(5500085,"验证短信意愿认证失败");
    /**
     * Numbers 5500086 to 5500089 are unassigned before this code.
     */
    ErrorMeta SIGN_FLOW_ID_EMPTY = new ErrorMeta(5500090,"签署流程Id不能为空");



    /******************************************
     * 5010数字占位  机构管理相关错误码
     ******************************************/
    ErrorMeta DEPARTMENT_NAME_EMPTY = new ErrorMeta(5010001, "部门名称不能为空");
    /**
     * The 5010 block covers organisation and department management.
     */
    ErrorMeta DEPARTMENT_UPDATE_DATA_EMPTY = new ErrorMeta(5010002, "更新部门数据不能为空");
    ErrorMeta PARENT_DEPARTMENT_NOT_EXIST = new ErrorMeta(5010003, "上级部门不存在");
    ErrorMeta DEPARTMENT_ID_REQUIRED = new ErrorMeta(5010004, "部门id部门为空");
    ErrorMeta DEPARTMENT_NOT_EXIST = new ErrorMeta(5010005, "部门不存在");
    ErrorMeta DEPARTMENT_NAME_EXISTS = new ErrorMeta(5010006, "部门名称已存在");
    ErrorMeta CERT_BINDING_NOT_EXIST = new ErrorMeta(5010007, "证书绑定关系不存在");
    /**
     * Its text is identical to SEAL_BINDING_NOT_EXIST at 5002001. CERT_BINDING_NOT_EXIST just
     * above is the certificate counterpart.
     */
    ErrorMeta SEAL_BINDING_MISSING = new ErrorMeta(5010008, "印章绑定关系不存在");
    /**
     * MIGRATE_DEPARTMENT_MEMBERS and MIGRATE_SUB_DEPARTMENTS ask the caller to move a department's
     * members or sub-departments elsewhere first.
     */
    ErrorMeta MIGRATE_DEPARTMENT_MEMBERS = new ErrorMeta(5010009, "请迁移部门成员");
    ErrorMeta MIGRATE_SUB_DEPARTMENTS = new ErrorMeta(5010010, "请迁移下属部门");
    ErrorMeta DEPARTMENT_DEFAULT_CERT_NOT_SET = new ErrorMeta(5010011, "未设置部门默认证书");
    ErrorMeta DEPARTMENT_DEFAULT_SEAL_NOT_SET = new ErrorMeta(5010012, "未设置部门默认印章");
    ErrorMeta DEPARTMENT_IMMUTABLE = new ErrorMeta(5010013, "当前部门不能修改");
    ErrorMeta PARENT_DEPARTMENT_ILLEGAL = new ErrorMeta(5010014, "上级部门非法");
    ErrorMeta DEFAULT_SEAL_NOT_EXIST = new ErrorMeta(5010015, "默认印章不存在");
    ErrorMeta TOP_ORGANIZATION_NOT_EXIST = new ErrorMeta(5010016, "机构树中的顶层机构不存在");
    ErrorMeta DEPARTMENT_CODE_EXISTS = new ErrorMeta(5010017, "部门编号已存在");


    /******************************************
     * 5040数字占位   信封错误码
     ******************************************/
    ErrorMeta ENVELOPE_INIT_STATUS_INVALID = new ErrorMeta(5040001, "信封初始化状态只能为'Create' 或  'Draft'!");
    /**
     * The 5040 block has two envelope-creation rules. The initial state may only be 'Create' or
     * 'Draft', and a non-draft envelope needs at least one recipient.
     */
    ErrorMeta ENVELOPE_RECIPIENT_REQUIRED = new ErrorMeta(5040002, "创建信封的时候需要保存至少一个接收者，或者可以保存信封为Draft方式");

    /******************************************
     * 5020数字占位   文档错误码
     ******************************************/
    ErrorMeta DOCUMENT_TYPE_INVALID = new ErrorMeta(5020001, "文档类型必须是'Ofd','Pdf','Doc'或者是'Docx'");

    /******************************************
     * 5030数字占位   用户模块错误码
     ******************************************/
    ErrorMeta CERT_TYPE_INVALID = new ErrorMeta(5030001, "证件类型必须为'IDCard', 'Passport'或者'Other'");
    /**
     * RECIPIENT_TYPE_INVALID lists recipient roles: Signer, CC and Approver.
     * RECIPIENT_TYPE_UNSUPPORTED, next, lists recipient kinds: Personal, ExtPersonal,
     * ExtDepartment and Department.
     */
    ErrorMeta RECIPIENT_TYPE_INVALID = new ErrorMeta(5030002, "接收者类型应该是'Signer', 'CC' 或  'Approver'");
    ErrorMeta RECIPIENT_TYPE_UNSUPPORTED = new ErrorMeta(5030003, "RecipientType支持'Personal','ExtPersonal','ExtDepartment'或 'Department'");
    ErrorMeta SIGN_TYPE_EMPTY = new ErrorMeta(5030004, "签署类型不能为空，暂时支持'PatientSign' 或 'Other'");
    ErrorMeta DEPARTMENT_SIGN_ID_EMPTY = new ErrorMeta(5030005, "部门签时部门id不能为空");
    /**
     * The five accepted methods are Free, Multi, Single, Edges and Key.
     * KEYWORD_REQUIRED_FOR_KEYWORD_SIGN and SINGLE_PAGE_POSITION_REQUIRED then say which inputs
     * Key, and Single, Multi and Edges, need.
     */
    ErrorMeta PREDEFINED_SIGN_METHOD_INVALID = new ErrorMeta(5030006, "预定义签署方式支持'Free', 'Multi', 'Single', 'Edges', 或者 'Key'");
    ErrorMeta KEYWORD_REQUIRED_FOR_KEYWORD_SIGN = new ErrorMeta(5030007, "当指定关键字签时关键字不能为空");
    ErrorMeta SINGLE_PAGE_POSITION_REQUIRED = new ErrorMeta(5030008, "当指定单页签，多页签，骑缝章签时,posX,posY及posPage均不能为空");
    ErrorMeta SENDER_UNIQUE_ID_NOT_EXIST = new ErrorMeta(5030009, "发送者uniqueId不存在签章系统中，请确认发送者Id");
    ErrorMeta EMAIL_FORMAT_ERROR = new ErrorMeta(5030010, "邮件格式错误");
    ErrorMeta MOBILE_FORMAT_ERROR = new ErrorMeta(5030011, "手机格式错误");
    /**
     * Department auto-signing cannot use Free. FREE_SIGN_MULTIPLE_FORBIDDEN and
     * FREE_SIGN_COORDINATE_FORBIDDEN add that Free may be defined only once and takes no
     * coordinates.
     */
    ErrorMeta DEPARTMENT_AUTO_SIGN_TYPE_FREE_FORBIDDEN = new ErrorMeta(5030012, "部门自动签署预定义签署类型不能指定为Free");
    ErrorMeta AUTO_SIGN_FLAG_INVALID = new ErrorMeta(5030013, "自动签署标识只能是true或false");
    /**
     * This code and the next give the two department signing modes. Auto-signing needs a default
     * seal and certificate; otherwise a seal supervisor must be named, and
     * DEPARTMENT_SUPERVISOR_MISMATCH checks that the supervisor belongs to the department.
     */
    ErrorMeta DEPARTMENT_AUTO_SIGN_UNSUPPORTED = new ErrorMeta(5030014, "部门不支持自动签署或者没有默认印章或证书");
    ErrorMeta DEPARTMENT_SUPERVISOR_REQUIRED = new ErrorMeta(5030015, "部门非自动签署必须指定监印员");
    /**
     * The message lists the envelope status filters accepted in queries: All, Sent, Finish and
     * Declined.
     */
    ErrorMeta ENVELOPE_STATUS_QUERY_INVALID = new ErrorMeta(5030016, "查询信封状态错误，支持All,Sent,Finish,Declined");
    ErrorMeta DEPARTMENT_SUPERVISOR_MISMATCH = new ErrorMeta(5030017, "指定的部门监印员和部门信息不匹配");
    ErrorMeta EXTERNAL_USER_MOBILE_EMPTY = new ErrorMeta(5030018, "指定的外部用户手机号不能为空");
    ErrorMeta RECIPIENT_NOT_IN_SYSTEM = new ErrorMeta(5030019, "接收者不存在签章系统中");
    ErrorMeta USERNAME_VERIFY_FAILED_OR_MOBILE_MISSING = new ErrorMeta(5030020, "用户名校验未通过或者用户手机号未维护");
    /**
     * This code and the three after it cover SMS intent verification. The user must use the phone
     * number kept in user management, and sending can fail, the template can be missing, or the
     * SMS service can be unconfigured.
     */
    ErrorMeta USE_MANAGED_MOBILE_REQUIRED = new ErrorMeta(5030021, "请使用用户管理中维护的手机号进行意愿认证");
    ErrorMeta SMS_SEND_RETRY_REQUIRED = new ErrorMeta(5030022, "手机短信发送失败，请重试");
    ErrorMeta SMS_TEMPLATE_NOT_EXIST = new ErrorMeta(5030023,"短信模板不存在，请联系管理员维护短信模板");
    ErrorMeta SMS_SERVICE_NOT_CONFIGURED = new ErrorMeta(5030024,"短信发送服务未配置，请联系管理员配置");
    ErrorMeta SUPERVISOR_DELETE_FORBIDDEN = new ErrorMeta(5030025,"监印员不能删除");
    ErrorMeta RECIPIENT_NOT_EXIST = new ErrorMeta(5030026,"接收者不存在");
    ErrorMeta NON_SIGNER_COORDINATE_FORBIDDEN = new ErrorMeta(5030027,"非签署者不能指定坐标");
    ErrorMeta FREE_SIGN_MULTIPLE_FORBIDDEN = new ErrorMeta(5030028,"签署方式'Free'不能定义多个");
    ErrorMeta SIGN_POSITION_REQUIRED = new ErrorMeta(5030029,"签署位置必填");
    ErrorMeta FREE_SIGN_COORDINATE_FORBIDDEN = new ErrorMeta(5030030,"Free签署不能指定坐标");
    ErrorMeta ENVELOPE_RECIPIENT_TYPE_EMPTY = new ErrorMeta(5030031,"创建信封接收者类型不能为空");
    ErrorMeta SPECIFIED_SEAL_NOT_EXIST = new ErrorMeta(5030032, "指定的印章不存在");
    /**
     * The message rules out only negative print counts; zero is not covered by its wording.
     */
    ErrorMeta PRINT_COUNT_NEGATIVE = new ErrorMeta(5030033, "打印次数不能为负数");
    /**
     * INTERNAL_PERSONAL_UNIQUE_ID_REQUIRED, INTERNAL_DEPARTMENT_ID_REQUIRED and
     * EXTERNAL_PERSONAL_DEPT_PHONE_REQUIRED give the mandatory key for each recipient kind: unique
     * id, department id, or phone number.
     */
    ErrorMeta INTERNAL_PERSONAL_UNIQUE_ID_REQUIRED = new ErrorMeta(5030034, "内部个人时用户唯一标识必填");
    ErrorMeta INTERNAL_DEPARTMENT_ID_REQUIRED = new ErrorMeta(5030035, "内部部门时部门Id必填");
    ErrorMeta EXTERNAL_PERSONAL_DEPT_PHONE_REQUIRED = new ErrorMeta(5030036, "外部个人部门手机号必填");
    /**
     * The limit of 13 seals lives in the text only. A request naming 14 seals is beyond it.
     */
    ErrorMeta SPECIFIED_SEAL_LIMIT_13 = new ErrorMeta(5030037, "指定的印章最多支持13个");
    ErrorMeta PREDEFINED_SIGN_TYPE_EMPTY = new ErrorMeta(5030038, "预定义签署类型为空");

    /******************************************
     * 5011编号  文档外部调用抽取模块
     ******************************************/
    ErrorMeta CLIENT_IP_NOT_EXIST = new ErrorMeta(5011053,"客户端IP不存在");
    /**
     * The 5011 prefix is reused for the print and external-call entries. Numbering continues at
     * 5011053, right after 5011052 in the earlier document block, so two banners share one prefix.
     */
    ErrorMeta PRINT_DOCUMENT_NOT_EXIST = new ErrorMeta(5011054,"打印文档不存在");
    ErrorMeta PRINT_PROHIBITED = new ErrorMeta(5011055,"文档禁止打印");
    ErrorMeta LOGIN_ID_NOT_EXIST = new ErrorMeta(5011056,"登录ID不存在");
    ErrorMeta TASK_NOT_EXIST = new ErrorMeta(5011057,"Task不存在");
    ErrorMeta PRINT_PERMISSION_MISSING = new ErrorMeta(5011058,"无打印权限");
    ErrorMeta PRINT_WHITELIST_EXISTS = new ErrorMeta(5011059,"打印白名单已存在");
    ErrorMeta PRINT_COUNT_EXCEEDED = new ErrorMeta(5011060,"超出打印次数");
    ErrorMeta TASK_INVALID = new ErrorMeta(5011061,"任务无效");
    ErrorMeta PRINT_MODE_UNSUPPORTED = new ErrorMeta(5011062,"不支持的打印方式");
    ErrorMeta WHITELIST_FORMAT_ERROR = new ErrorMeta(5011063,"白名单格式错误");
    ErrorMeta DIGITAL_WATERMARK_NOT_EXIST = new ErrorMeta(5011064,"数字水印不存在");
    ErrorMeta PLAIN_WATERMARK_ADD_FAILED = new ErrorMeta(5011065,"添加明文水印失败");
    ErrorMeta DIGITAL_WATERMARK_ADD_FAILED = new ErrorMeta(5011066,"添加数字水印失败");
    ErrorMeta PRINT_FILE_FETCH_FAILED = new ErrorMeta(5011067,"获取打印文件失败");
    /**
     * PENDING_APPROVAL_REAPPLY_FORBIDDEN and PRINT_COUNT_NOT_EXHAUSTED are the two reasons a new
     * print request is refused: an earlier one is still pending, or its granted prints are not
     * used up.
     */
    ErrorMeta PENDING_APPROVAL_REAPPLY_FORBIDDEN = new ErrorMeta(5011068,"待审批状态无法再次申请");
    ErrorMeta PRINT_COUNT_NOT_EXHAUSTED = new ErrorMeta(5011069,"打印次数未使用完无法再次申请");
    ErrorMeta PRINT_APPLY_ID_ERROR = new ErrorMeta(5011070,"申请打印id错误");
    ErrorMeta PRINT_APPLY_STATUS_ERROR = new ErrorMeta(5011071,"申请打印状态错误");
    /**
     * APPROVED_STATUS_NO_REJECT_REASON and REJECT_REASON_EMPTY are mirror rules: an approval must
     * not carry a rejection reason, and a rejection must have one.
     */
    ErrorMeta APPROVED_STATUS_NO_REJECT_REASON = new ErrorMeta(5011072,"申请通过状态不能附带拒绝理由");
    ErrorMeta REJECT_REASON_EMPTY = new ErrorMeta(5011073,"拒绝理由为空");

    /******************************************
     * 5012000开头   下发中心模块
     ******************************************/
    ErrorMeta DISPATCH_SERVICE_NOT_EXIST = new ErrorMeta(5012000,"下发服务不存在");
    /**
     * The 5012 dispatch block starts at 5012000, with sequence 000, like the 5011 document block.
     */
    ErrorMeta DISPATCH_SERVICE_MOVE_FORBIDDEN = new ErrorMeta(5012001,"无法移动该服务");
    ErrorMeta DISPATCH_SERVICE_EXISTS = new ErrorMeta(5012002,"该下发服务已存在");
    ErrorMeta DISPATCH_RETRY_COUNT_INVALID = new ErrorMeta(5012003,"下发服务重试次数不合法");
    /******************************************
     * 5600000数字占位  和电子印章系统对接的错误码
     ******************************************/
    ErrorMeta SEAL_OPERATION_RECORD_NOT_EXIST = new ErrorMeta(5600000,"印章操作记录不存在");
    /**
     * The 5600 block covers integration with the electronic seal system and starts at 5600000.
     */
    ErrorMeta UKEY_CERT_NOT_EXIST = new ErrorMeta(5600001,"uKey证书不存在，无效或者被吊销");
    ErrorMeta SEAL_INVALID_OR_CERT_UNBOUND = new ErrorMeta(5600002,"传入的印章均已无效或证书尚未关联该印章");
    /**
     * Its text is identical to SERVER_CERT_NOT_EXIST at 5007011.
     */
    ErrorMeta SERVER_CERT_MISSING = new ErrorMeta(5600003,"服务器证书不存在");
    ErrorMeta UKEY_CERT_EXPIRED = new ErrorMeta(5600004,"uKey证书已过期");
    ErrorMeta SEAL_NOT_EXIST_OR_REVOKED = new ErrorMeta(5600005,"印章不存在、无效或者被吊销");
    ErrorMeta ELECTRONIC_SEAL_EXPIRED = new ErrorMeta(5600006,"电子印章已过期");
    ErrorMeta SEAL_IMAGE_NOT_EXIST = new ErrorMeta(5600007,"印章图片不存在");
    ErrorMeta IMAGE_READ_FAILED = new ErrorMeta(5600008,"读取图片失败");
    /**
     * The message says the seal data is too large to import into the ukey. No size limit is given
     * in the text.
     */
    ErrorMeta SEAL_DATA_TOO_LARGE = new ErrorMeta(5600009,"印章数据过大，无法导入ukey");
    ErrorMeta USER_NOT_BOUND_CERT = new ErrorMeta(5600010,"该用户未绑定该证书");
    ErrorMeta NOT_UKEY_CERT = new ErrorMeta(5600011,"该证书不是uKey证书");
    ErrorMeta DIGITAL_SIGN_NOT_REQUIRED = new ErrorMeta(5600012,"系统配置为不需要数字签名");
    ErrorMeta DIGITAL_SIGN_RECORD_NOT_EXIST = new ErrorMeta(5600013,"数字签名记录不存在");
    ErrorMeta CERT_EXPIRED = new ErrorMeta(5600014,"证书已失效");
    ErrorMeta SEAL_REVOKED = new ErrorMeta(5600015,"印章已被吊销");
    ErrorMeta SEAL_INFO_ERROR = new ErrorMeta(5600016,"印章信息有误");
    ErrorMeta SEAL_STATUS_NOT_NEW_OR_REJECTED = new ErrorMeta(5600017,"印章状态不是新增或驳回状态");
    ErrorMeta SEAL_NOT_PUBLISHED = new ErrorMeta(5600018,"印章暂未发布");
    /**
     * CERT_REVOKED, SEAL_CERT_REVOKED and MAKER_CERT_REVOKED separate whose certificate was
     * revoked: the one checked directly, the one bound to the seal, or the seal maker's.
     */
    ErrorMeta CERT_REVOKED = new ErrorMeta(5600019,"证书已被吊销");
    ErrorMeta SEAL_CERT_REVOKED = new ErrorMeta(5600020,"印章绑定的证书已被吊销");
    ErrorMeta MAKER_CERT_REVOKED = new ErrorMeta(5600021,"制章人证书已被吊销");
    ErrorMeta TOP_DEPARTMENT_NOT_FOUND = new ErrorMeta(5600022, "未查询到最顶级部门");
    ErrorMeta USER_NO_DEPARTMENT_PERMISSION = new ErrorMeta(5600023, "该用户没有部门权限");
    ErrorMeta WATERMARK_IMAGE_FAILED = new ErrorMeta(5600024,"批注图片生成失败");
    ErrorMeta PERSONAL_USER_ORG_CERT_FORBIDDEN = new ErrorMeta(5600025,"个人用户不能绑定机构证书");
    ErrorMeta NOT_PERSONAL_CERT = new ErrorMeta(5600026,"该证书不是个人证书");
    ErrorMeta NOT_ORG_CERT = new ErrorMeta(5600027,"该证书不是机构证书");
    ErrorMeta VISIBLE_WATERMARK_NOT_EXIST = new ErrorMeta(5600028,"文档显性水印不存在");
    ErrorMeta USER_SEAL_BOUND_DELETE_FORBIDDEN = new ErrorMeta(5600029,"该用户已绑定印章，不能被删除");
    ErrorMeta SEAL_USER_DELETED = new ErrorMeta(5600030,"印章使用者已被删除");
    /**
     * The message says the user is a seal supervisor (监印员) and so cannot be deleted directly.
     * SUPERVISOR_DELETE_FORBIDDEN at 5030025 is a shorter refusal of the same kind.
     */
    ErrorMeta ADMIN_USER_DELETE_FORBIDDEN = new ErrorMeta(5600031,"该用户为监印员，不能直接删除");
    ErrorMeta NON_OWNER_DELETE_FORBIDDEN = new ErrorMeta(5600032,"该用户不是个人章所有者，不能直接删除");
    ErrorMeta SIGNER_CERT_NOT_BOUND = new ErrorMeta(5600033,"签署人未绑定该证书");
    ErrorMeta SEAL_CERT_CHAIN_VERIFY_FAILED = new ErrorMeta(5600034,"签章人证书信任链验证失败");
    ErrorMeta MAKER_CERT_CHAIN_VERIFY_FAILED = new ErrorMeta(5600035,"制章人证书信任链验证失败");
    /**
     * The message says the seal is bound to a cloud certificate, and asks that the
     * digital-signature system parameter be turned off before publishing.
     */
    ErrorMeta SEAL_CLOUD_CERT_BOUND = new ErrorMeta(5600036,"印章已绑定云证书，请关闭数字签名系统参数后再发布");
    ErrorMeta DISPLAY_PAGE_TYPE_ERROR = new ErrorMeta(5600037,"展示页类型错误");
    ErrorMeta ENVELOPE_STATUS_INPUT_ERROR = new ErrorMeta(5600038,"信封状态传入错误");
    /**
     * The %s comes right after "已处于冻结状态" with no separator, so any argument needs its own leading
     * punctuation.
     */
    ErrorMeta USER_FROZEN = new ErrorMeta(5600039,"该用户已处于冻结状态%s");
    ErrorMeta USER_NOT_FROZEN = new ErrorMeta(5600040,"该用户非冻结状态");
    /******************************************
     * 5700000数字占位  电子印章相关错误码
     ******************************************/
    ErrorMeta TOKEN_VERIFY_ERROR = new ErrorMeta(5700001,"验证token出错");
    /**
     * The 5700 block covers electronic seals and phone-shield certificates, starting with token
     * checks for a bad token and an expired one.
     */
    ErrorMeta TOKEN_EXPIRED = new ErrorMeta(5700002,"token过期");
    ErrorMeta MOBILE_CERT_NOT_FOUND = new ErrorMeta(5700003,"未找到手机盾证书");
    ErrorMeta MOBILE_CERT_LOGIN_TYPE_ERROR = new ErrorMeta(5700004,"手机盾登录类型错误");
    ErrorMeta USER_TYPE_ERROR = new ErrorMeta(5700005,"用户类型错误");
    ErrorMeta ALGORITHM_ERROR = new ErrorMeta(5700006,"算法错误");
    ErrorMeta MOBILE_CERT_MISMATCH = new ErrorMeta(5700007,"手机盾证书不匹配");
    ErrorMeta MOBILE_CERT_EXISTS = new ErrorMeta(5700008,"手机盾证书已经存在");
    ErrorMeta SIGN_CERT_INVALID = new ErrorMeta(5700009,"签署证书无效");
    ErrorMeta SEAL_EXPIRED = new ErrorMeta(5700010,"印章过期");
    ErrorMeta MOBILE_CERT_CACHE_NOT_FOUND = new ErrorMeta(5700011,"未找到手机盾证书缓存信息");
    ErrorMeta DOCUMENT_NOT_FOUND_OR_STATUS_INVALID = new ErrorMeta(5700012,"未找到文档或文档状态不正确");
    ErrorMeta DOCUMENT_SIGNED = new ErrorMeta(5700013,"该文档已被签署");
    ErrorMeta DOCUMENT_ABANDONED_OR_FROZEN = new ErrorMeta(5700014,"该文档已废弃或被冻结");
    ErrorMeta NOT_MOBILE_CERT = new ErrorMeta(5700015,"该证书不是手机盾证书");
    ErrorMeta MOBILE_CERT_EXPIRED = new ErrorMeta(5700016,"手机盾证书已过期");
    /**
     * The message requires the phone-shield certificate to be an SM2 certificate.
     */
    ErrorMeta MOBILE_CERT_NOT_SM2 = new ErrorMeta(5700017,"手机盾证书不是SM2证书");
    ErrorMeta ROOT_CERT_NOT_EXIST = new ErrorMeta(5700018,"根证书不存在");
    ErrorMeta MAKER_CERT_EXPIRED = new ErrorMeta(5700019,"制章人证书已过期");
    /**
     * SIGNER_CERT_NOT_IN_LIST and CERT_COMPARE_FAILED both concern the signer certificate. The
     * second asks for the seal to be remade before signing again.
     */
    ErrorMeta SIGNER_CERT_NOT_IN_LIST = new ErrorMeta(5700020,"欲进行签章的签章人证书不在签章人证书列表中");
    ErrorMeta CERT_COMPARE_FAILED = new ErrorMeta(5700021, "签章人证书对比失败，请重新制作印章再进行签署");
    ErrorMeta DIGITAL_SEAL_FORMAT_INVALID = new ErrorMeta(5700022,"电子印章数据格式不正确");
    ErrorMeta DIGITAL_SEAL_ASN1_MISSING = new ErrorMeta(5700023,"电子印章数据（ASN1）不存在");
    ErrorMeta SEAL_SIGNATURE_VERIFY_FAILED = new ErrorMeta(5700024, "印章签名信息验证失败");
    /**
     * Numbers 5700025 to 5700029 are unassigned. SMS_VERIFY_CODE_EXPIRED and
     * SMS_VERIFY_CODE_INCORRECT split what VERIFY_CODE_INVALID at 5003043 reports as one case.
     */
    ErrorMeta SMS_VERIFY_CODE_EXPIRED = new ErrorMeta(5700030,"短信验证码已失效");
    ErrorMeta SMS_VERIFY_CODE_INCORRECT = new ErrorMeta(5700031,"短信验证码错误");
    ErrorMeta PHONE_INACCURATE = new ErrorMeta(5700032,"手机号码不准确");

    /******************************************
     * 5800000数字占位  文档验证、key初始化等webapi模块
     ******************************************/
    ErrorMeta TIMESTAMP_NOT_EXIST = new ErrorMeta(5800001,"时间戳不存在");
    /**
     * The 5800 block covers document verification and related web API checks. SIGNATURE_TAMPERED
     * and TIMESTAMP_TAMPERED name which part failed verification.
     */
    ErrorMeta SIGNATURE_TAMPERED = new ErrorMeta(5800002,"签名被篡改，验证失败！");
    ErrorMeta TIMESTAMP_TAMPERED = new ErrorMeta(5800003,"时间戳被篡改，验证失败！");
    /**
     * Unlike the tamper codes above, this reports a timestamp that is intact but does not match
     * the signing record.
     */
    ErrorMeta TIMESTAMP_MISMATCH = new ErrorMeta(5800004,"时间戳与签署记录不符，验证失败！");
    ErrorMeta EXTENSION_SIGN_RECORD_NOT_EXIST = new ErrorMeta(5800005,"该扩展信息的签署记录不存在！");
    ErrorMeta FILE_MISSING = new ErrorMeta(5800006,"文件不存在");
    ErrorMeta FORM_FIELD_WATERMARK_FORBIDDEN = new ErrorMeta(5800007,"文档含有表单域禁止添加水印");
    /**
     * The 32-character limit is in the text only. A 33-character plain watermark is beyond it.
     */
    ErrorMeta PLAIN_WATERMARK_MAX_32 = new ErrorMeta(5800008,"明文水印字符长度最大为32");
    ErrorMeta LOG_CAPACITY_BELOW_USED = new ErrorMeta(5800009,"设置的日志容量值不得小于已占用磁盘容量");
    ErrorMeta INTERFACE_ACCESS_FORBIDDEN = new ErrorMeta(5800010,"该接口禁止访问");
    ErrorMeta EXPORT_RECORD_NOT_EXIST = new ErrorMeta(5800011,"导出记录不存在");
    /**
     * Template with %s at the start, so the argument names the offending field. String.format with
     * "mobile" gives "mobile含有非法字符".
     */
    ErrorMeta ILLEGAL_CHARACTERS = new ErrorMeta(5800012,"%s含有非法字符");
    ErrorMeta DEPARTMENT_EXISTS = new ErrorMeta(5800013,"部门已存在");
    ErrorMeta DEPARTMENT_ID_EXISTS = new ErrorMeta(5800014,"部门id已存在");
    /**
     * PHONE_QR_EXPIRED and PHONE_QR_EXPIRED_RESCAN report the same expired phone-shield QR code.
     * The second also tells the user to scan again before signing.
     */
    ErrorMeta PHONE_QR_EXPIRED = new ErrorMeta(5800015,"手机盾二维码已失效");
    ErrorMeta TASK_ALREADY_SIGNED = new ErrorMeta(5800016,"当前任务已签署，请勿重复签署");
    ErrorMeta PHONE_QR_EXPIRED_RESCAN = new ErrorMeta(5800017,"该手机盾二维码已失效，请重新扫描再进行签署");
    /**
     * TASK_ALREADY_SIGNED, ENVELOPE_IN_SIGNING and OTHER_SIGN_TASKS_IN_PROGRESS refuse overlapping
     * signing: a repeat of a finished task, an envelope someone else is signing, and another task
     * of the same user in progress.
     */
    ErrorMeta ENVELOPE_IN_SIGNING = new ErrorMeta(5800018,"该信封已在签署中，请等待他人签署完成再进行签署");
    ErrorMeta VERIFY_FAILED = new ErrorMeta(5800019,"验签失败");
    ErrorMeta USE_CURRENT_APP_SCAN = new ErrorMeta(5800020,"请使用当前系统指定APP扫描");
    /**
     * SIGNER_IDENTITY_MISMATCH and SIGN_DEVICE_MISMATCH, next, separate the two refusals: the
     * person signing does not match, or the device does not match.
     */
    ErrorMeta SIGNER_IDENTITY_MISMATCH = new ErrorMeta(5800021, "签署人身份不匹配，无法签署");
    ErrorMeta SIGN_DEVICE_MISMATCH = new ErrorMeta(5800022, "签署设备不匹配，无法签署");
    ErrorMeta OTHER_SIGN_TASKS_IN_PROGRESS = new ErrorMeta(5800023, "当前信封下您有其它签署任务正在进行");
}
