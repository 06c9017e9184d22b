/*
 * Data-type and timestamp error constants numbered upward from 1200000; as interface fields each
 * is implicitly public static final.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 *
 * 类型数据处理相关错误码
 * 12开头
 *
 */
public interface DataTypeErrorCodes {

	ErrorMeta unsupportedDataType = new ErrorMeta(1200000, "不支持的DataType类型");

	/**
	 * One %s slot naming the required form of the source data.
	 */
	ErrorMeta sourceDataInvalid = new ErrorMeta(1200001, "源数据非法,必须是%s");

	ErrorMeta timestampIdsRangeError = new ErrorMeta(1200002, "有效性检查的时间戳ids范围有误");

	ErrorMeta timestampIdCheckFailed = new ErrorMeta(1200003, "时间戳Id有效性检查失败");

	/**
	 * One %s slot follows the limit text.
	 */
	ErrorMeta certNameTooLong = new ErrorMeta(1200004, "存证名称长度超过限制:%s");

	ErrorMeta timestampKeyEmpty = new ErrorMeta(1200005, "时间戳Key值为空");

	ErrorMeta timestampRefNotExist = new ErrorMeta(1200006, "时间戳Ref记录不存在");
}
