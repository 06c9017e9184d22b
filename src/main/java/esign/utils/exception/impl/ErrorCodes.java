/*
 * Catalog of shared ErrorMeta constants, each binding a numeric code to a Chinese message
 * template; callers pick a constant and call newException on it to get a FormattedException
 * carrying that code. Codes are grouped into numbered ranges by area, from 200000-level business
 * errors to 1000000-level general ones, with 0 for success and -1 for unknown. Templates
 * containing %s or %d expect matching params passed to newException.
 */
package esign.utils.exception.impl;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * Interface fields are implicitly public static final, so every constant is a single instance
 * created once when the interface initializes and then shared by all callers.
 */
public interface ErrorCodes {

    /**
     * Code 0 is the only entry whose message reports success rather than a failure.
     */
    public ErrorMeta CODE_0       = new ErrorMeta(0, "成功");

    /**
     * Signing, seal and file errors; 200003 and 200009 take one %d, and 200007 and 200013 take one
     * %s. 200001 shares its text with 200105, so only the code tells them apart.
     */
    public ErrorMeta CODE_200001  = new ErrorMeta(200001, "验证失败");
    public ErrorMeta CODE_200002  = new ErrorMeta(200002, "没有签名印章");
    public ErrorMeta CODE_200003  = new ErrorMeta(200003, "PDF签名失败: %d");
    public ErrorMeta CODE_200004  = new ErrorMeta(200004, "保存签名文档失败");
    public ErrorMeta CODE_200005  = new ErrorMeta(200005, "异常印章格式");
    public ErrorMeta CODE_200006  = new ErrorMeta(200006, "关键字不存在");
    public ErrorMeta CODE_200007  = new ErrorMeta(200007, "文件不存在:%s");
    public ErrorMeta CODE_200008  = new ErrorMeta(200008, "没有权限调用此接口:%s");
    public ErrorMeta CODE_200009  = new ErrorMeta(200009, "上传到OSS失败:%d");
    public ErrorMeta CODE_200010  = new ErrorMeta(200010, "OSS-Key不应为空");
    public ErrorMeta CODE_200011  = new ErrorMeta(200011, "OSS服务器异常");
    public ErrorMeta CODE_200012  = new ErrorMeta(200012, "异常的文件流");
    public ErrorMeta CODE_200013  = new ErrorMeta(200013, "文件创建失败:%s");

    /**
     * Menu, role and account management errors; none has a placeholder, so the no-arg or
     * cause-only newException overloads suffice.
     */
    public ErrorMeta CODE_200031  = new ErrorMeta(200031, "更新菜单参数错误");
    public ErrorMeta CODE_200032  = new ErrorMeta(200032, "查找菜单信息失败");
    public ErrorMeta CODE_200033  = new ErrorMeta(200033, "保存菜单信息失败");
    public ErrorMeta CODE_200034  = new ErrorMeta(200034, "删除菜单失败");
    public ErrorMeta CODE_200035  = new ErrorMeta(200035, "菜单ID已存在,请更改后重试");
    public ErrorMeta CODE_200036  = new ErrorMeta(200036, "保存角色信息失败");
    public ErrorMeta CODE_200037  = new ErrorMeta(200037, "删除角色信息失败,检查是否有角色关联");
    public ErrorMeta CODE_200038  = new ErrorMeta(200038, "保存账户信息失败");
    public ErrorMeta CODE_200039  = new ErrorMeta(200039, "删除账户信息失败");
    public ErrorMeta CODE_200040  = new ErrorMeta(200040, "查找账户信息失败");
    public ErrorMeta CODE_200041  = new ErrorMeta(200041, "查找角色信息失败");
    public ErrorMeta CODE_200042  = new ErrorMeta(200042, "删除账户角色关联信息失败");
    public ErrorMeta CODE_200043  = new ErrorMeta(200043, "保存账户角色关联信息失败");
    public ErrorMeta CODE_200044  = new ErrorMeta(200044, "账户已存在");

    /**
     * Business ID, password and login-state errors, also without placeholders.
     */
    public ErrorMeta CODE_200045  = new ErrorMeta(200045, "业务ID已存在");
    public ErrorMeta CODE_200046  = new ErrorMeta(200046, "原密码错误");
    public ErrorMeta CODE_200047  = new ErrorMeta(200047, "业务ID不存在");
    public ErrorMeta CODE_200048  = new ErrorMeta(200048, "登录失效");

    /**
     * Registration, timestamp service, balance and seal template errors; only 200055 has a
     * placeholder, a %d for the service's error code.
     */
    public ErrorMeta CODE_200050  = new ErrorMeta(200050, "用户或企业法人归属地非法");
    public ErrorMeta CODE_200051  = new ErrorMeta(200051, "注册类型不合法");
    public ErrorMeta CODE_200052  = new ErrorMeta(200052, "代理人注册时，代理人姓名和身份证号不能为空");
    public ErrorMeta CODE_200053  = new ErrorMeta(200053, "法人注册时，法人姓名和身份证号不能为空");
    public ErrorMeta CODE_200054  = new ErrorMeta(200054, "组织机构代码证或社会统一信用代码格式错误");
    public ErrorMeta CODE_200055  = new ErrorMeta(200055, "时间戳服务响应验证失败,错误码:%d");
    public ErrorMeta CODE_200056  = new ErrorMeta(200056, "时间戳服务令牌不存在");
    public ErrorMeta CODE_200057  = new ErrorMeta(200057, "时间戳服务器未配置");
    public ErrorMeta CODE_200058  = new ErrorMeta(200058, "获取时间戳失败");
    public ErrorMeta CODE_200059  = new ErrorMeta(200059, "时间戳格式异常");
    public ErrorMeta CODE_200060  = new ErrorMeta(200060, "时间戳记录不存在");
    public ErrorMeta CODE_200061  = new ErrorMeta(200061, "账户余额不足");
    public ErrorMeta CODE_200062  = new ErrorMeta(200062, "时间戳解析异常");
    public ErrorMeta CODE_200063  = new ErrorMeta(200063, "印章模板策略不匹配");

    /**
     * Cryptographic algorithm, key, encryption, signing and access key errors, ending with a
     * malformed PKCS7 signature.
     */
    public ErrorMeta CODE_200100  = new ErrorMeta(200100, "加密服务算法异常");
    public ErrorMeta CODE_200101  = new ErrorMeta(200101, "加密密钥异常");
    public ErrorMeta CODE_200102  = new ErrorMeta(200102, "加密失败");
    public ErrorMeta CODE_200103  = new ErrorMeta(200103, "解密失败");
    public ErrorMeta CODE_200104  = new ErrorMeta(200104, "签名失败");
    public ErrorMeta CODE_200105  = new ErrorMeta(200105, "验证失败");
    public ErrorMeta CODE_200106  = new ErrorMeta(200106, "系统访问密钥未配置");
    public ErrorMeta CODE_200107  = new ErrorMeta(200107, "用户访问密钥(RSA公钥)未配置");
    public ErrorMeta CODE_200108  = new ErrorMeta(200108, "用户访问密钥未配置");
    public ErrorMeta CODE_200109  = new ErrorMeta(200109, "PKCS7签名格式异常");

    /**
     * Required-field errors for the project ID and the request signature.
     */
    public ErrorMeta CODE_200200  = new ErrorMeta(200200, "项目ID必填");
    public ErrorMeta CODE_200201  = new ErrorMeta(200201, "请求签名必填");

    /**
     * Same internal-error text twice: 1000001 when there is no detail, and 1000002 when a %s
     * detail string is available.
     */
    public ErrorMeta CODE_1000001 = new ErrorMeta(1000001, "内部服务错误");
    public ErrorMeta CODE_1000002 = new ErrorMeta(1000002, "内部服务错误:%s");

    /**
     * 1000011 takes two params in order, an integer then a string, for example newException(503,
     * "busy"), while 1000010 takes none.
     */
    public ErrorMeta CODE_1000010 = new ErrorMeta(1000010, "外部服务错误");
    public ErrorMeta CODE_1000011 = new ErrorMeta(1000011, "外部服务错误:%d, %s");
    
    /**
     * Network-level failure of an external service, with one %d param.
     */
    public ErrorMeta CODE_1000012 = new ErrorMeta(1000012, "外部服务网络错误:%d");

    /**
     * General input and configuration errors; 1000015 names the empty item through its %s, unlike
     * the fixed text of 1000014.
     */
    public ErrorMeta CODE_1000013 = new ErrorMeta(1000013, "功能未实现");
    public ErrorMeta CODE_1000014 = new ErrorMeta(1000014, "输入不能为空");
    public ErrorMeta CODE_1000015 = new ErrorMeta(1000015, "%s不能为空");
    public ErrorMeta CODE_1000016 = new ErrorMeta(1000016, "文件过大");
    public ErrorMeta CODE_1000017 = new ErrorMeta(1000017, "配置未设置");
    public ErrorMeta CODE_1000018 = new ErrorMeta(1000018, "无法获取servlet");
    public ErrorMeta CODE_1000019 = new ErrorMeta(1000019, "不支持的字符集:%s");
    public ErrorMeta CODE_1000020 = new ErrorMeta(1000020, "参数类型不匹配");
    public ErrorMeta CODE_1000021 = new ErrorMeta(1000021, "缺少参数");
    public ErrorMeta CODE_1000022 = new ErrorMeta(1000022, "缺少参数: %s");
    public ErrorMeta CODE_1000023 = new ErrorMeta(1000023, "配置文件缺少设置");
    public ErrorMeta CODE_1000024 = new ErrorMeta(1000024, "不支持的图像格式");
    public ErrorMeta CODE_1000025 = new ErrorMeta(1000025, "模块未初始化");
    /**
     * 1000026 carries a %s for the out-of-range detail, while 1000027 is the fixed-text form.
     */
    public ErrorMeta CODE_1000026 = new ErrorMeta(1000026, "参数范围异常: %s");
    public ErrorMeta CODE_1000027 = new ErrorMeta(1000027, "参数异常");

    /**
     * Format errors for ID, organization code, credit code, bank card and mobile numbers; 1000056
     * names the over-long parameter through %s.
     */
    public ErrorMeta CODE_1000051 = new ErrorMeta(1000051, "错误的证件号码格式");
    public ErrorMeta CODE_1000052 = new ErrorMeta(1000052, "错误的组织机构代码格式");
    public ErrorMeta CODE_1000053 = new ErrorMeta(1000053, "错误的统一社会信用代码格式");
    public ErrorMeta CODE_1000054 = new ErrorMeta(1000054, "错误的银行卡号格式");
    public ErrorMeta CODE_1000055 = new ErrorMeta(1000055, "错误的手机号码格式");
    public ErrorMeta CODE_1000056 = new ErrorMeta(1000056, "参数：%s超过数据长度最大值");

    /**
     * URL and IPv4 format errors; 1000083 is 1000082 with the offending value added through %s.
     */
    public ErrorMeta CODE_1000081 = new ErrorMeta(1000081, "错误的URL格式");
    public ErrorMeta CODE_1000082 = new ErrorMeta(1000082, "错误的IPv4格式");
    public ErrorMeta CODE_1000083 = new ErrorMeta(1000083, "错误的IPv4格式: %s");

    /**
     * Login, user, certificate and project authorization errors.
     */
    public ErrorMeta CODE_1000100 = new ErrorMeta(1000100, "用户名或密码错误");
    public ErrorMeta CODE_1000101 = new ErrorMeta(1000101, "用户信息不存在");
    public ErrorMeta CODE_1000102 = new ErrorMeta(1000102, "当前用户不存在任何权限");
    public ErrorMeta CODE_1000103 = new ErrorMeta(1000103, "用户登录失效");
    public ErrorMeta CODE_1000104 = new ErrorMeta(1000104, "用户不存在");
    public ErrorMeta CODE_1000105 = new ErrorMeta(1000105, "证书不存在");
    public ErrorMeta CODE_1000106 = new ErrorMeta(1000106, "账户与证书不匹配");
    public ErrorMeta CODE_1000107 = new ErrorMeta(1000107, "验证码失效");
    /**
     * The text states the password rule, 8 to 16 characters with at least two of digits, letters
     * and symbols, but nothing here checks it.
     */
    public ErrorMeta CODE_1000108 = new ErrorMeta(1000108, "请输入长度8~16位且至少包含数字、字母、字符两种");
    public ErrorMeta CODE_1000109 = new ErrorMeta(1000109, "项目无权限访问该文档");
    public ErrorMeta CODE_1000110 = new ErrorMeta(1000110, "认证码无效");
    public ErrorMeta CODE_1000111 = new ErrorMeta(1000111, "项目无权限");
    public ErrorMeta CODE_1000112 = new ErrorMeta(1000112, "项目签名验证失败");
    public ErrorMeta CODE_1000113 = new ErrorMeta(1000113, "账号信息不完整");

    /**
     * Database connection, initialization, configuration and duplicate-data errors.
     */
    public ErrorMeta CODE_1000220 = new ErrorMeta(1000220, "数据库连接错误,请检查基础配置");
    public ErrorMeta CODE_1000221 = new ErrorMeta(1000221, "数据库未初始化");
    public ErrorMeta CODE_1000222 = new ErrorMeta(1000222, "数据库配置不完整");
    public ErrorMeta CODE_1000223 = new ErrorMeta(1000223, "数据重复");

    /**
     * Type and data format errors; 1000255 takes two %s params in order, the required class first
     * and the given one second.
     */
    public ErrorMeta CODE_1000250 = new ErrorMeta(1000250, "未知类型: %s");
    public ErrorMeta CODE_1000251 = new ErrorMeta(1000251, "类类型不匹配: %s");
    public ErrorMeta CODE_1000252 = new ErrorMeta(1000252, "数据格式异常");
    public ErrorMeta CODE_1000253 = new ErrorMeta(1000253, "类型实例化失败");
    public ErrorMeta CODE_1000254 = new ErrorMeta(1000254, "数据格式异常: %s");
    public ErrorMeta CODE_1000255 = new ErrorMeta(1000255, "类类型不匹配. 必须为:%s, 输入:%s");
    /**
     * Allow-list errors: access refused for callers not on the list, and the list not configured.
     */
    public ErrorMeta CODE_1000256 = new ErrorMeta(1000256, "非白名单拒绝接入");
    public ErrorMeta CODE_1000257 = new ErrorMeta(1000257, "白名单未配置");

    /**
     * The only negative code, -1, for errors not covered by any other entry.
     */
    public ErrorMeta CODE_NEG_1   = new ErrorMeta(-1, "未知错误");
}
