/*
 * Upload, business-type and menu error constants starting at 1530000, each with one placeholder.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

public interface UploadErrorCodes {

	/**
	 * Under java.util.Formatter, which FormattedException.format uses, %d takes only an integral
	 * argument; text would fail there and leave the template raw.
	 */
	ErrorMeta uploadSizeLimit = new ErrorMeta(1530000, "文件上传大小受限:%d");

	//业务类型不存在
	ErrorMeta businessTypeNotExist = new ErrorMeta(1530001, "业务类型不存在:%s");

	//菜单已存在%s
	ErrorMeta menuExists = new ErrorMeta(1530002, "菜单已存在:%s");
}
