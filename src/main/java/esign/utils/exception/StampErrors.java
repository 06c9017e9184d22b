/*
 * Seal-generation error constants, each an ErrorMeta with a code from 830000 to 830013 and fixed
 * message text with no placeholder.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 印章生成的异常
 */
public interface StampErrors {


    ErrorMeta SEAL_TEMPLATE_TOO_SHORT = new ErrorMeta(830000 ,"不支持2个字符以下的模板印章");

    /**
     * Together with the entry above, this bounds template seal text to between 2 and 18
     * characters.
     */
    ErrorMeta SEAL_TEMPLATE_TOO_LONG= new ErrorMeta(830001 ,"不支持18个字符以上的模板印章");
    /**
     * description 不支持的个人印章描述信息字符长度
     */
    ErrorMeta PERSONAL_SEAL_DESC_UNSUPPORTED = new ErrorMeta(830002 ,"不支持的个人印章描述信息字符长度");

    ErrorMeta ENTERPRISE_SEAL_RING_EMPTY = new ErrorMeta(830003 ,"企业印章环绕文字不能为空");

    /**
     * States the same 18-character limit as SEAL_TEMPLATE_TOO_LONG under a separate code.
     */
    ErrorMeta SEAL_NAME_TOO_LONG_18 = new ErrorMeta(830004 ,"不支持十八个字以上的模板印章");


    ErrorMeta RECT_SEAL_NAME_UNSUPPORTED = new ErrorMeta(830005 ,"不支持该名字长度的方形模板印章");

    ErrorMeta ENTERPRISE_TEMPLATE_TOO_LONG_60 = new ErrorMeta(830006 ,"不支持六十字以上的企业模板印章");

    /**
     * One code covers both the horizontal and the lower-arc text layouts once the text exceeds 25
     * characters.
     */
    ErrorMeta ENTERPRISE_TEMPLATE_LINE_25 = new ErrorMeta(830007 ,"企业模板印章二十五字以上不支持横向文或下弦文");

    ErrorMeta ENTERPRISE_TEMPLATE_HORIZONTAL_8 = new ErrorMeta(830008 ,"企业模板印章不支持八个字以上的横向文");

    ErrorMeta ENTERPRISE_TEMPLATE_LOWER_15 = new ErrorMeta(830009 ,"企业模板印章不支持十五字以上的下弦文");

    ErrorMeta FONT_EXTENSION_MISSING = new ErrorMeta(830010 ,"字体拓展包不存在，请先获取拓展包并置于sdk同级目录下");

    ErrorMeta FONT_LOAD_FAILED = new ErrorMeta(830011 ,"加载印章字体失败");

    ErrorMeta SEAL_TEXT_LENGTH_1_40 = new ErrorMeta(830012 ,"只支持长度1-40个字的模板印章");

    ErrorMeta SEAL_FONT_SIZE_MIN_10 = new ErrorMeta(830013 ,"只支持10号以上字体大小");

}
