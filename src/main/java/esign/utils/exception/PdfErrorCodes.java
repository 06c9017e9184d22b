/*
 * Declares PDF error constants, implicitly public static final, each pairing a numeric code with a
 * message.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

public interface PdfErrorCodes {
    ErrorMeta pageRangeExceedsTotal = new ErrorMeta(400001, "pageNum参数中的起始页大于文档的总页数");
    ErrorMeta pdfInvalid = new ErrorMeta(400002, "PDF文档无效");
}
