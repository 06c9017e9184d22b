/*
 * Template error constants, each an ErrorMeta with a code and a message. Several messages take one
 * %s placeholder for the template, file type or form field concerned.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

public interface TemplateErrors {

    ErrorMeta UNSUPPORTED_TEMPLATE_FILE_TYPE = new ErrorMeta(1430001 , "暂不支持的模板文件类型: %s");

    ErrorMeta TEMPLATE_NOT_UPLOADED = new ErrorMeta(1430002 , "模板文件未上传或未完成上传: %s");

    ErrorMeta TEMPLATE_ID_NOT_FOUND = new ErrorMeta(1430003 , "未找到给定的模板Id记录: %s");

    ErrorMeta TEMPLATE_NO_PERMISSION = new ErrorMeta(1430004 , "无权使用指定模板: %s");

    ErrorMeta TEMPLATE_FIELD_UNSET = new ErrorMeta(1430005 , "模板待填充域 %s 未指定填充值");

    ErrorMeta UNSUPPORTED_SPLICE_TYPE = new ErrorMeta(1430006 , "暂不支持的拼接页数据类型");

    ErrorMeta STRICT_FORM_FIELD_EMPTY = new ErrorMeta(1430007 , "严格校验模式下待填充表单域数据为空");

    ErrorMeta FORM_FIELD_FONT_UNSUPPORTED = new ErrorMeta(1430008 , "表单域 %s 字体暂不支持");

    ErrorMeta FORM_FIELD_VALUE_EMPTY = new ErrorMeta(1430009 , "表单域 %s 值不能为空");

    /**
     * This and the next two codes have eight digits, 14300010 to 14300012, unlike the seven-digit
     * 1430001 to 1430009 above.
     */
    ErrorMeta INVALID_BASE64 = new ErrorMeta(14300010 , "data不是有效的Base64字符串");

    ErrorMeta FORM_FIELD_TOO_LONG = new ErrorMeta(14300011 , "表单域填充内容 %s 超出长度");

    ErrorMeta FILE_TOO_LARGE_50M = new ErrorMeta(14300012 , "文件大小不能超过50M");





}
