package esign.utils.http;

/**
 * 表单项类型: 普通值, 文件(值为路径), 文件流(值为byte[])
 */
public enum HttpExtendType {
	NORMAL, FILE, FILE_STREAM
}
