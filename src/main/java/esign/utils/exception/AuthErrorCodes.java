package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * auth exception with 15 as the first 2 nums
 *
 */
public interface AuthErrorCodes {

	// 授权异常
	ErrorMeta authException = new ErrorMeta(1510000, "授权异常");

	// 授权异常(分类明细)
	ErrorMeta authExceptionDetail = new ErrorMeta(1510001, "授权异常(%s)");

	// 授权失败
	ErrorMeta authFailed = new ErrorMeta(1510002, "授权失败");

	// 授权失败(分类明细)
	ErrorMeta authFailedDetail = new ErrorMeta(1510003, "授权失败(%s)");

	// OAuth2规范的错误码
	// 无效的请求
	ErrorMeta invalidRequest = new ErrorMeta(1510004, "无效的请求(%s)");

	// 无效的客户端
	ErrorMeta invalidClient = new ErrorMeta(1510005, "无效的客户端(%s)");

	// 无效的授权
	ErrorMeta invalidGrant = new ErrorMeta(1510006, "无效的授权(%s)");

	// 客户端未认证
	ErrorMeta clientUnauthenticated = new ErrorMeta(1510007, "客户端未认证(%s)");

	// 不支持的授权类型
	ErrorMeta unsupportedGrantType = new ErrorMeta(1510008, "不支持的授权类型(%s)");

	// 无效的授权范围
	ErrorMeta invalidScope = new ErrorMeta(1510009, "无效的授权范围(%s)");

	// 受限的授权范围
	ErrorMeta restrictedScope = new ErrorMeta(1510010, "受限的授权范围(%s)");

	// 重定向URI不匹配
	ErrorMeta redirectUriMismatch = new ErrorMeta(1510011, "重定向URI不匹配(%s)");

	// 不支持的响应类型
	ErrorMeta unsupportedResponseType = new ErrorMeta(1510012, "不支持的响应类型(%s)");

	// 访问拒绝
	ErrorMeta accessDenied = new ErrorMeta(1510013, "访问拒绝(%s)");
}
