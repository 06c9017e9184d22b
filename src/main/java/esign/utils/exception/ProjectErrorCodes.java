package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * project exception with 60 as the first 2 nums
 *
 */
public interface ProjectErrorCodes {

	// 项目不存在
	ErrorMeta projectNotExist = new ErrorMeta(6000001, "项目不存在");

	// 项目不可用
	ErrorMeta projectDisabled = new ErrorMeta(6000002, "项目已被停用");

	// secret错误
	ErrorMeta secretError = new ErrorMeta(6000003, "secrete错误");
}
