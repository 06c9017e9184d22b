package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * service exceptions with 15 as the first two nums
 *
 */
public interface  ServiceErrorCodes {

	//服务记录不存在
	ErrorMeta serviceRecordNotExist = new ErrorMeta(1540000, "服务记录不存在");

	//服务器记录不存在
	ErrorMeta serverRecordNotExist = new ErrorMeta(1540001, "服务器记录不存在");

	//服务器地址记录不存在
	ErrorMeta serverAddressNotExist = new ErrorMeta(1540002, "服务器地址记录不存在");

	//服务器Group记录不存在
	ErrorMeta serverGroupNotExist = new ErrorMeta(1540003, "服务器Group记录不存在");

	//api接口名重复
	ErrorMeta apiNameDuplicate = new ErrorMeta(1540004, "api接口名重复");

	//api记录不存在
	ErrorMeta apiRecordNotExist = new ErrorMeta(1540005, "api记录不存在");

	//聚合api记录不存在
	ErrorMeta aggregateApiNotExist = new ErrorMeta(1540006, "聚合api记录不存在");

	//聚合api关联关系记录不存在
	ErrorMeta aggregateApiRelationNotExist = new ErrorMeta(1540007, "聚合api关联关系记录不存在");

	//内部接口记录不存在
	ErrorMeta internalApiNotExist = new ErrorMeta(1540008, "内部接口记录不存在");

	//记录已被使用
	ErrorMeta recordInUse = new ErrorMeta(1540009, "记录已被使用");

	// service名称重复
	ErrorMeta serviceNameDuplicate = new ErrorMeta(1540010, "service名称重复");

	// 接口key重复
	ErrorMeta interfaceKeyDuplicate = new ErrorMeta(1540011, "接口key重复");

	//枚举类型转换异常
	ErrorMeta enumConversionError = new ErrorMeta(1540500, "枚举类型转换异常");

}
