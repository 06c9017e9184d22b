/*
 * Collects signing error codes as ErrorMeta constants, each pairing a numeric code with a message;
 * interface fields are implicitly public static final, so these are shared, fixed values. Because
 * the interface extends StampErrors, referring to constants through it also reaches every constant
 * StampErrors declares. A %s in a message is a format slot for one detail, such as a field name or
 * a path.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * 签署相关错误码常量（800xxx 与 801xxx）。
 */
public interface PdfSignErrorCodes extends StampErrors {

    /**
     * Codes 800001 to 800013 cover request checks and preparation. They include empty or too many
     * files (the message gives 50 as the cap), preservation type and failures, and upload address,
     * digest and upload failures. The rest are event size, QR-code signing limits, missing ids and
     * seal image format.
     */
    ErrorMeta ERROR_800001 = new ErrorMeta(800001, "签名文件不能为空");
    ErrorMeta ERROR_800002 = new ErrorMeta(800002, "签名文件数上限为50");
    ErrorMeta ERROR_800003 = new ErrorMeta(800003, "签章方式与定位类型不匹配");
    ErrorMeta ERROR_800004 = new ErrorMeta(800004, "文档保全类型不能为空");
    ErrorMeta ERROR_800005 = new ErrorMeta(800005, "文档保全失败");
    ErrorMeta ERROR_800006 = new ErrorMeta(800006, "获取文件上传地址失败");
    ErrorMeta ERROR_800007 = new ErrorMeta(800007, "文档摘要失败");
    ErrorMeta ERROR_800008 = new ErrorMeta(800008, "文档上传失败");
    ErrorMeta ERROR_800009 = new ErrorMeta(800009, "事件内容超过限制");
    ErrorMeta ERROR_800010 = new ErrorMeta(800010, "二维码签署不支持多页签或骑缝签");
    ErrorMeta ERROR_800011 = new ErrorMeta(800011, "签署记录id不能为空");
    ErrorMeta ERROR_800012 = new ErrorMeta(800012, "存证指引信息不能为空");
    ErrorMeta ERROR_800013 = new ErrorMeta(800013, "印章图片内容格式不正确");

    /**
     * Codes 800014 to 800033 cover PDF handling. They include opening and loading the file,
     * locating preset signature fields and form fields, and template filling. They also cover
     * batch-signing field checks, seal resizing, cache files and saving the signed result.
     */
    ErrorMeta ERROR_800014 = new ErrorMeta(800014, "打开待签署PDF文件失败");
    ErrorMeta ERROR_800015 = new ErrorMeta(800015, "模板文档中未找到预置签名域:%s");
    ErrorMeta ERROR_800016 = new ErrorMeta(800016, "%s所属对象域类型不支持");
    ErrorMeta ERROR_800017 = new ErrorMeta(800017, "查找PDF对象域失败,域名称:%s");
    ErrorMeta ERROR_800018 = new ErrorMeta(800018, "模板文件填充失败.模板文件:%s");
    ErrorMeta ERROR_800019 = new ErrorMeta(800019, "设置PDF签名域失败:%s");
    ErrorMeta ERROR_800020 = new ErrorMeta(800020, "读取PDF指定范围内容失败:%s");
    ErrorMeta ERROR_800021 = new ErrorMeta(800021, "签名目标输出文件不可用:%s");
    ErrorMeta ERROR_800022 = new ErrorMeta(800022, "创建签署服务Id失败.");
    ErrorMeta ERROR_800023 = new ErrorMeta(800023, "读取待签名Pdf文档失败:%s");
    ErrorMeta ERROR_800024 = new ErrorMeta(800024, "预置签名域签名配置信息为空");
    ErrorMeta ERROR_800025 = new ErrorMeta(800025, "待签名PDF文件加载失败");
    ErrorMeta ERROR_800026 = new ErrorMeta(800026, "签名结果文件保存失败:%s");
    ErrorMeta ERROR_800027 = new ErrorMeta(800027, "批量签署中至少存在一个签名域名称为空");
    ErrorMeta ERROR_800028 = new ErrorMeta(800028, "批量签署中至少存在一个签名域未设置签名账户");
    ErrorMeta ERROR_800029 = new ErrorMeta(800029, "批量签署中至少存在一个签名域名未指定印章或印章类型");
    ErrorMeta ERROR_800030 = new ErrorMeta(800030, "图片印章尺寸适配失败");
    ErrorMeta ERROR_800031 = new ErrorMeta(800031, "创建签署缓存文件失败");
    ErrorMeta ERROR_800032 = new ErrorMeta(800032, "模板文件填充失败:%s");
    ErrorMeta ERROR_800033 = new ErrorMeta(800033, "暂不支持的模板印章类型");

    /**
     * Codes 800034 to 800036 report digest-signing and timestamp failures, each with a detail
     * slot.
     */
    ErrorMeta ERROR_800034 = new ErrorMeta(800034, "摘要签署执行结果异常: %s");
    ErrorMeta ERROR_800035 = new ErrorMeta(800035, "时间戳固化失败: %s ");
    ErrorMeta ERROR_800036 = new ErrorMeta(800036, "摘要签署执行失败: %s ");

    /**
     * The 801xxx group covers field flattening, PDF state, cache and upload-stream failures. It
     * then covers file paths, account query types, empty parameters, sign-record creation and
     * client setup.
     */
    ErrorMeta ERROR_801001 = new ErrorMeta(801001, "固化PDF对象域失败");
    ErrorMeta ERROR_801002 = new ErrorMeta(801002, "PDF操作状态异常:%s");
    ErrorMeta ERROR_801003 = new ErrorMeta(801003, "签署过程缓存文件读取失败.缓存路径:%s");
    ErrorMeta ERROR_801004 = new ErrorMeta(801004, "接收上传文件流失败");

    ErrorMeta ERROR_801005 = new ErrorMeta(801005, "文件夹路径不存在");
    ErrorMeta ERROR_801006 = new ErrorMeta(801006, "目标路径文件创建失败");
    ErrorMeta ERROR_801007 = new ErrorMeta(801007, "无效的账户查询证件类型");
    ErrorMeta ERROR_801008 = new ErrorMeta(801008, "servicelient未初始化或初始化失败");
    ErrorMeta ERROR_801009 = new ErrorMeta(801009, "%s参数为空");
    ErrorMeta ERROR_801010 = new ErrorMeta(801010, "创建签署记录失败:%s");

    ErrorMeta ERROR_801011 = new ErrorMeta(801011, "client最多创建100个，已达上限");
    ErrorMeta ERROR_801012 = new ErrorMeta(801012, "已存在正在初始化的默认client");
    ErrorMeta ERROR_801013 = new ErrorMeta(801013, "无法连接初始化接口或者请求超时");
    /**
     * Reuses code 801013 from ERROR_801013 with an unrelated message, so comparing by code cannot
     * tell the two apart; only the field or the message can.
     */
    ErrorMeta ERROR_801013_ALT = new ErrorMeta(801013, "PDF打开失败, 文件或流不存在或者PDF口令错误");
}
