/*
 * Holds real-name verification error codes in the 1100xxx range as ErrorMeta constants that pair a
 * number with a message. ServiceObjectErrorCodes extends this interface, so these constants are
 * also reachable through it. Messages containing %s expect one detail value placed into that slot.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 错误码定义
 */
public interface RealNameErrorCodes {

	/**
	 * Codes 1100000 to 1100006 cover developer account lookup, file download and upload, and
	 * signature data. They also cover missing timestamp or account-creation service settings.
	 */
	ErrorMeta errorCode1100000 = new ErrorMeta(1100000, "查找开发者账户失败");
	ErrorMeta errorCode1100001 = new ErrorMeta(1100001, "下载文件内容失败");
	ErrorMeta errorCode1100002 = new ErrorMeta(1100002, "获取文件上传的签名地址失败");
	ErrorMeta errorCode1100003 = new ErrorMeta(1100003, "上传文件失败");
	ErrorMeta errorCode1100004 = new ErrorMeta(1100004, "生成签名数据失败");
	ErrorMeta errorCode1100005 = new ErrorMeta(1100005, "未配置时间戳服务地址");
	ErrorMeta errorCode1100006 = new ErrorMeta(1100006, "未配置创建实名认证账户服务地址");
	ErrorMeta errorCode1100007 = new ErrorMeta(1100007, "错误的大额行号格式");
	ErrorMeta errorCode1100008 = new ErrorMeta(1100008, "文件下载地址不能为空");
	ErrorMeta errorCode1100009 = new ErrorMeta(1100009, "实名认证信息不完整");
	ErrorMeta errorCode1100010 = new ErrorMeta(1100010, "错误的企业工商注册号格式");
	/**
	 * Applies only when all three identifiers are empty, and one present is enough. This differs
	 * from 1100042, which leaves organization code out of the list.
	 */
	ErrorMeta errorCode1100011 = new ErrorMeta(1100011, "组织机构代码/统一社会信用代码/工商注册号不能全部为空");
	ErrorMeta errorCode1100012 = new ErrorMeta(1100012, "工商注册号错误");
	ErrorMeta errorCode1100013 = new ErrorMeta(1100013, "实名认证服务无权访问");
	ErrorMeta errorCode1100014 = new ErrorMeta(1100014, "供应商数据处理异常");
	ErrorMeta errorCode1100015 = new ErrorMeta(1100015, "非正常经营状态");
	ErrorMeta errorCode1100016 = new ErrorMeta(1100016, "机构代码比对失败");
	/**
	 * The slot takes the name of the parameter whose length is out of range.
	 */
	ErrorMeta errorCode1100017 = new ErrorMeta(1100017, "参数：%s数据长度范围有误");
	/**
	 * Codes 1100018 to 1100021 report payment outcomes; 1100021 is the only one with a slot for a
	 * failure detail.
	 */
	ErrorMeta errorCode1100018 = new ErrorMeta(1100018, "打款失败");
	ErrorMeta errorCode1100019 = new ErrorMeta(1100019, "交易已取消");
	ErrorMeta errorCode1100020 = new ErrorMeta(1100020, "交易已退款");
	ErrorMeta errorCode1100021 = new ErrorMeta(1100021, "打款失败,详情：%s");

	/**
	 * Codes 1100022 to 1100031 cover unsupported object types and service-provider configuration,
	 * switching and exchange errors. They also cover encoding and digest failures, a missing
	 * handler, and a missing timestamp record for a serviceId.
	 */
	ErrorMeta errorCode1100022 = new ErrorMeta(1100022, "不支持的对象类型");
	ErrorMeta errorCode1100023 = new ErrorMeta(1100023, "获取服务商配置异常");
	ErrorMeta errorCode1100024 = new ErrorMeta(1100024, "服务商切换异常");
	ErrorMeta errorCode1100025 = new ErrorMeta(1100025, "服务商数据交互异常");
	ErrorMeta errorCode1100026 = new ErrorMeta(1100026, "服务商请求异常");
	ErrorMeta errorCode1100027 = new ErrorMeta(1100027, "请求数据编码异常");
	ErrorMeta errorCode1100028 = new ErrorMeta(1100028, "生成摘要数据异常");
	ErrorMeta errorCode1100029 = new ErrorMeta(1100029, "供应商服务异常");
	ErrorMeta errorCode1100030 = new ErrorMeta(1100030, "异常处理器未配置");
	ErrorMeta errorCode1100031 = new ErrorMeta(1100031, "未找到serviceId对应的时间戳记录");

	/**
	 * Paired "request already used" and "verification failed" codes recur per flow. They appear
	 * for carrier three-factor (1100032/1100033), credit authentication (1100038), bank
	 * three-factor (1100045/1100046) and identity check (1100067).
	 */
	ErrorMeta errorCode1100032 = new ErrorMeta(1100032, "运营商三要素请求已经使用");
	ErrorMeta errorCode1100033 = new ErrorMeta(1100033, "运营商三要素验证失败");

	ErrorMeta errorCode1100034 = new ErrorMeta(1100034, "存证缺失数据：%s");

	ErrorMeta errorCode1100035 = new ErrorMeta(1100035, "调用芝麻信用API异常");

	ErrorMeta errorCode1100036 = new ErrorMeta(1100036, "获取芝麻信用bizno失败");
	ErrorMeta errorCode1100037 = new ErrorMeta(1100037, "获取芝麻信用认证url失败");
	ErrorMeta errorCode1100038 = new ErrorMeta(1100038, "芝麻信用认证请求已经使用");
	ErrorMeta errorCode1100039 = new ErrorMeta(1100039, "不支持的身份信息类型");
	ErrorMeta errorCode1100040 = new ErrorMeta(1100040, "不支持的证件类型");

	ErrorMeta errorCode1100041 = new ErrorMeta(1100041, "不支持的认证场景");


	ErrorMeta errorCode1100042 = new ErrorMeta(1100042, "统一社会信用代码/工商注册号不能全部为空");
	ErrorMeta errorCode1100043 = new ErrorMeta(1100043, "芝麻信用认证结果查询失败，详情：%s");
	ErrorMeta errorCode1100044 = new ErrorMeta(1100044, "芝麻信用认证记录不存在");

	ErrorMeta errorCode1100045 = new ErrorMeta(1100045, "个人银行三要素请求已经使用");
	ErrorMeta errorCode1100046 = new ErrorMeta(1100046, "个人银行三要素验证失败");

	ErrorMeta errorCode1100047 = new ErrorMeta(1100047, "不支持的意愿认证类型");

	/**
	 * Codes 1100048 to 1100053 cover low-level failures: base64 decoding, HTTP calls, response
	 * entity parsing, URL and general encoding, and an empty supplier response.
	 */
	ErrorMeta errorCode1100048 = new ErrorMeta(1100048, "base64解码异常");
	ErrorMeta errorCode1100049 = new ErrorMeta(1100049, "http请求异常");
	ErrorMeta errorCode1100050 = new ErrorMeta(1100050, "httpEntity解析异常");
	ErrorMeta errorCode1100051 = new ErrorMeta(1100051, "url编码失败");
	ErrorMeta errorCode1100052 = new ErrorMeta(1100052, "编码失败");
	ErrorMeta errorCode1100053 = new ErrorMeta(1100053, "供应商返回为空");

	ErrorMeta errorCode1100054 = new ErrorMeta(1100054, "法人姓名不能为空");

	ErrorMeta errorCode1100055 = new ErrorMeta(1100055, "法人身份证号不能为空");

	ErrorMeta errorCode1100056 = new ErrorMeta(1100056, "意愿认证类型不匹配");

	ErrorMeta errorCode1100057 = new ErrorMeta(1100057, "企业比对信息不存在");

	ErrorMeta errorCode1100058 = new ErrorMeta(1100058, "信息不匹配");

	ErrorMeta errorCode1100059 = new ErrorMeta(1100059, "意愿认证次数超过上限");

	/**
	 * The message states a 20-character limit for the Schema type; the constant itself only
	 * reports it.
	 */
	ErrorMeta errorCode1100060 = new ErrorMeta(1100060, "Schema类型长度不能超过20个字符");

	ErrorMeta errorCode1100061 = new ErrorMeta(1100061, "芝麻信用分获取openid失败，详情：%s");

	ErrorMeta errorCode1100062 = new ErrorMeta(1100062, "芝麻信用分查询失败，详情：%s");

	ErrorMeta errorCode1100063 = new ErrorMeta(1100063, "请求生成签名失败");
	ErrorMeta errorCode1100065 = new ErrorMeta(1100065, "数据转换异常");
	ErrorMeta errorCode1100066 = new ErrorMeta(1100066, "唇语活体检测失败");
	ErrorMeta errorCode1100067 = new ErrorMeta(1100067, "核身认证请求已经使用");
	ErrorMeta errorCode1100068 = new ErrorMeta(1100068, "获取核身认证url失败");
	ErrorMeta errorCode1100069 = new ErrorMeta(1100069, "对私账户姓名与信息校验姓名不符");

	/**
	 * Combines two conditions, not yet verified or already finished. ServiceObjectErrorCodes
	 * reports these separately as 260060 and 260059.
	 */
	ErrorMeta errorCode1100070 = new ErrorMeta(1100070, "该serviceId尚未完成信息校验或已经完结，无法进行打款");
	ErrorMeta errorCode1100071 = new ErrorMeta(1100071, "获取实名认证业务数据失败");
	ErrorMeta errorCode1100072 = new ErrorMeta(1100072, "缺少实名认证类型配置");
	ErrorMeta errorCode1100073 = new ErrorMeta(1100073, "获取统一账号失败");
	ErrorMeta errorCode1100074 = new ErrorMeta(1100074, "账号尚未完成实名认证");
	/**
	 * Has a slot for the detail of a failed real-name data sync.
	 */
	ErrorMeta errorCode1100075 = new ErrorMeta(1100075, "实名认证数据同步失败，详情：%s");
}
