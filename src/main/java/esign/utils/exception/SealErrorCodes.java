/*
 * Defines the seal module's error constants, numbered consecutively from 890000 to 890014 in
 * declaration order.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 印章模块异常
 */
public interface SealErrorCodes {
    ErrorMeta sealNotFound = new ErrorMeta(890000, "印章不存在");
    ErrorMeta notSealOwner = new ErrorMeta(890001, "当前账号非印章所有者");
    /**
     * Carries the same text as sealNotFound, plus a %s placeholder for detail, under its own code.
     */
    ErrorMeta sealNotFoundWithName = new ErrorMeta(890002, "印章不存在: %s");
    /**
     * The length bounds of two, eighteen, sixty, twenty-five, eight and twenty characters exist
     * only in these messages' text. Changing a limit therefore means editing the wording here by
     * hand.
     */
    ErrorMeta templateSealTooShort = new ErrorMeta(890003, "不支持两个字以下的模板印章");
    ErrorMeta templateSealTooLong = new ErrorMeta(890004, "不支持十八个字以上的模板印章");
    ErrorMeta squareSealNameLengthUnsupported = new ErrorMeta(890005, "不支持该名字长度的方形模板印章");
    ErrorMeta enterpriseSealOver60 = new ErrorMeta(890006, "不支持六十字以上的企业模板印章");
    ErrorMeta enterpriseSeal25Horizontal = new ErrorMeta(890007, "企业模板印章二十五字以上不支持横向文或下弦文");
    ErrorMeta enterpriseSealHorizontal8 = new ErrorMeta(890008, "企业模板印章不支持八个字以上的横向文");
    ErrorMeta enterpriseSeal20Lower = new ErrorMeta(890009, "企业模板印章不支持二十字以上的下弦文");
    ErrorMeta barSealNameEmpty = new ErrorMeta(890010, "条形章企业名称为空");
    ErrorMeta barSealNameLength = new ErrorMeta(890011, "条形章企业名称不能少于2个字符且不能大于256个字符");
    ErrorMeta barSealExtraMissing = new ErrorMeta(890012, "条形章企业附加信息不存在");
    ErrorMeta barSealExtraInvalid = new ErrorMeta(890013, "条形章企业附加信息内容为空或超过60个字符");
    ErrorMeta sealSystemBusy = new ErrorMeta(890014, "印章系统繁忙,请稍后重试");
}
