/*
 * Catalogue of evidence-service error definitions. Each constant pairs a numeric code with a
 * Chinese message and is built once, when the interface is initialised. Codes are a base constant
 * plus an offset; both bases are 930000, so all groups share one number space laid out in feature
 * bands. Plain int values after most bands sit above every code in the band before them. Interface
 * fields are implicitly public static final, so implementers reach each constant by its simple
 * name.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * Extending SyncErrorCodes brings its constants into scope here as well; a name declared in both
 * places hides the inherited one.
 */
public interface EvidenceErrorCodes extends SyncErrorCodes{

    //通用异常
    int errorCodeBase = 930000;
    //通用异常
    int errorCodeBaseAlt= 930000;

    /**
     * 930000 + 1 gives 930001, and this general group continues up to 930031. Because
     * errorCodeBaseAlt is also 930000, an Alt offset below 1000 would collide with these codes.
     */
    ErrorMeta userTokenMissing = new ErrorMeta(errorCodeBase+1,"用户登录token信息缺失");

    ErrorMeta deviceIdMissing = new ErrorMeta(errorCodeBase+2,"用户登录设备标识信息缺失");

    ErrorMeta unsupportedEvidenceScene = new ErrorMeta(errorCodeBase+3,"不支持的存证场景");

    /**
     * One code covers both a missing start or end time and a badly formatted one.
     */
    ErrorMeta invalidDateRange = new ErrorMeta(errorCodeBase+4,"开始或结束时间为空或格式不正确");

    ErrorMeta accountRecordNotFound = new ErrorMeta(errorCodeBase+5,"未找到对应的账户记录");

    ErrorMeta unknownProjectSource = new ErrorMeta(errorCodeBase+6,"未知的项目来源");

    ErrorMeta issueRecordIdEmpty = new ErrorMeta(errorCodeBase+7,"出证记录Id不能为空");

    ErrorMeta accountIdEmpty = new ErrorMeta(errorCodeBase+8,"accountId为空");

    ErrorMeta evidenceRecordIdEmpty = new ErrorMeta(errorCodeBase+9,"存证记录Id不能为空");

    /**
     * Overlaps in meaning with pageOrCountNotNegative at 931002, under a different code.
     */
    ErrorMeta pageInfoNegative = new ErrorMeta(errorCodeBase+10,"分页信息不能为负值");

    ErrorMeta externalResponseFormatError = new ErrorMeta(errorCodeBase+11,"外部服务响应格式错误");

    /**
     * The message is a template: its %s slot stands for the name of the missing attribute.
     */
    ErrorMeta jsonMissingAttribute = new ErrorMeta(errorCodeBase+12,"Json数据缺失必要属性:%s");

    ErrorMeta accountIdFormatError = new ErrorMeta(errorCodeBase+13,"accountId格式错误");

    /**
     * This and the next two entries, 930014 to 930016, each report one missing preservation field.
     */
    ErrorMeta preserveDescriptionRequired = new ErrorMeta(errorCodeBase+14,"保全内容描述必填");

    ErrorMeta preserveSummaryRequired = new ErrorMeta(errorCodeBase+15,"保全内容摘要信息必填");

    ErrorMeta preserveDataLengthRequired = new ErrorMeta(errorCodeBase+16,"保全内容数据长度必填");

    /**
     * The 50 MB limit appears only in the message text; nothing in this interface enforces it.
     */
    ErrorMeta preserveDataLengthRange = new ErrorMeta(errorCodeBase+17,"保全内容数据长度须大于0且最大支持50MB");

    ErrorMeta dataConversionFailed = new ErrorMeta(errorCodeBase+18,"数据类型转换或接收失败");


    /**
     * Resolves to 930020; no constant in this group takes +19.
     */
    ErrorMeta evidenceNameTooLong = new ErrorMeta(errorCodeBase+20,"存证名称最大支持200个字符");

    ErrorMeta originalSummaryLengthInvalid = new ErrorMeta(errorCodeBase+21,"原文摘要数据长度不合法");

    /**
     * 64 characters per the message, against 200 for evidence names at 930020.
     */
    ErrorMeta preserveDescriptionTooLong = new ErrorMeta(errorCodeBase+22,"保全内容描述最大支持64个字符");

    /**
     * Same text as documentInfoMissing, which is 932553, so only the code tells the two apart.
     */
    ErrorMeta documentInfoNotFound = new ErrorMeta(errorCodeBase+23,"未找到对应的文档信息");

    ErrorMeta documentDownloadUrlFailed = new ErrorMeta(errorCodeBase+24,"获取文档下载地址失败");

    ErrorMeta unsupportedDigestAlgorithm = new ErrorMeta(errorCodeBase+25,"暂不支持的摘要算法");

    ErrorMeta keywordNotFoundInDocument = new ErrorMeta(errorCodeBase+26,"待签署文档中未搜索到指定关键字:%s");

    ErrorMeta dataConsistencyError = new ErrorMeta(errorCodeBase+27,"数据一致性异常");

    /**
     * %s receives the external service id that was not found.
     */
    ErrorMeta externalServiceIdNotFound = new ErrorMeta(errorCodeBase+28,"未找到对应的外部服务Id. Id: %s");

    ErrorMeta parameterException = new ErrorMeta(errorCodeBase+29,"参数异常: %s");

    ErrorMeta resourceOpenIdEmpty = new ErrorMeta(errorCodeBase+30,"资源OpenId不能为空");

    /**
     * %s receives the openId that already exists.
     */
    ErrorMeta openIdResourceExists = new ErrorMeta(errorCodeBase+31,"OpenId资源已存在. openId: %s");

    /**
     * 930999 lies above every code in the group before it, the highest of which is 930031.
     */
    int codeRangeLimit930 = 930999;

    //存证记录相关错误码
    ErrorMeta queryTimeRangeEmpty =new ErrorMeta(errorCodeBaseAlt + 1000,"查询的开始结束时间不能为空");
    /**
     * errorCodeBaseAlt + 1001 = 931001; this record-query group runs 931000 to 931023 with no
     * gaps.
     */
    ErrorMeta invalidEvidenceQueryTime =new ErrorMeta(errorCodeBaseAlt + 1001,"无效的存证查询时间");
    ErrorMeta pageOrCountNotNegative =new ErrorMeta(errorCodeBaseAlt + 1002,"查询页码/查询数量必须为非负数");
    /**
     * The 100-per-query cap exists only in this message text.
     */
    ErrorMeta singleQueryCountTooLarge =new ErrorMeta(errorCodeBaseAlt + 1003,"单次查询数量最大不能超过100条");
    ErrorMeta unsupportedEvidenceType = new ErrorMeta(errorCodeBaseAlt + 1004,"不支持的存证类型");
    ErrorMeta relatedDocumentNotPreserved = new ErrorMeta(errorCodeBaseAlt + 1005,"关联文档尚未保全或保全文档尚未存证");
    ErrorMeta openPlatformResponseError = new ErrorMeta(errorCodeBaseAlt + 1006,"开放平台响应格式错误");
    /**
     * Wording nearly matches evidenceRecordNotFoundForIssue, which is 932502.
     */
    ErrorMeta evidenceRecordNotFoundByNo = new ErrorMeta(errorCodeBaseAlt + 1007,"未找到指定存证记录,请检查存证编号的有效性");
    ErrorMeta documentEvidenceNotFound = new ErrorMeta(errorCodeBaseAlt + 1008,"文档存证未找到文档信息");
    ErrorMeta accountNotSupportQueryType = new ErrorMeta(errorCodeBaseAlt + 1009,"当前账户不支持指定的存证查询类型");
    ErrorMeta projectSourceEmpty = new ErrorMeta(errorCodeBaseAlt + 1010,"项目来源不能为空");
    ErrorMeta unsupportedCertificateType = new ErrorMeta(errorCodeBaseAlt + 1011,"不支持的证件类型");
    /**
     * Variant of projectSourceEmpty at 931012, whose %s slot carries the project id.
     */
    ErrorMeta projectSourceEmptyWithId =new ErrorMeta(errorCodeBaseAlt + 1012,"项目来源不能为空, 项目ID:%s");
    ErrorMeta evidenceTypeOperationUnsupported = new ErrorMeta(errorCodeBaseAlt + 1013,"当前存证类型暂不支持该操作,程序猿加班开发中!");
    ErrorMeta signRecordParseFailed = new ErrorMeta(errorCodeBaseAlt + 1014,"解析签署记录失败,请联系我们服务的小伙伴");
    /**
     * %s carries the evidence id whose length did not match.
     */
    ErrorMeta evidenceNoLengthMismatch = new ErrorMeta(errorCodeBaseAlt + 1015,"存证编号长度不匹配,eid:%s");
    ErrorMeta evidenceNoHasBusinessId =new ErrorMeta(errorCodeBaseAlt + 1016,"存证编号已有业务标识");
    ErrorMeta evidenceNoBusinessTypeMismatch =new ErrorMeta(errorCodeBaseAlt + 1017,"已有存证编号业务类型不匹配");
    /**
     * %s carries the evidence type.
     */
    ErrorMeta businessNoEvidenceTypeUnsupported =new ErrorMeta(errorCodeBaseAlt + 1018,"此业务不支持当前存证类型查询，eviType:%s");
    /**
     * This and the next two entries, 931019 to 931021, cover the upload states of a file.
     */
    ErrorMeta fileUploadTimeout = new ErrorMeta(errorCodeBaseAlt + 1019,"文件上传已超时，请重新获取地址上传");
    ErrorMeta fileAccelerating = new ErrorMeta(errorCodeBaseAlt + 1020,"文件加速固化中，请稍后再试");
    ErrorMeta fileNotUploaded = new ErrorMeta(errorCodeBaseAlt + 1021,"文件还未上传，请及时提交");
    ErrorMeta platformNameTooLong =new ErrorMeta(errorCodeBaseAlt + 1022,"平台名称最大支持50个字符");
    ErrorMeta evidencePreviewUnsupported =new ErrorMeta(errorCodeBaseAlt + 1023,"存证文档暂不支持预览,请下载原文查看");
    /**
     * 931999, above the group's highest code, 931023.
     */
    int codeRangeLimit931 = 931999;

    //存证数据相关错误码
    ErrorMeta getEvidenceUploadUrlFormatError = new ErrorMeta(errorCodeBaseAlt + 2000,"获取存证数据上传URL格式错误");
    /**
     * Data-storage group from +2000: this is 932001, and the group runs without gaps to 932021.
     */
    ErrorMeta businessIdEmptyOrTypeUnsupported = new ErrorMeta(errorCodeBaseAlt + 2001,"业务ID为空或数据格式类型不支持");
    ErrorMeta unsupportedStorageSyncType =new ErrorMeta(errorCodeBaseAlt + 2002,"不支持的存整数据同步类型");
    ErrorMeta accountPersonalDetailNotFound = new ErrorMeta(errorCodeBaseAlt + 2003,"未找到对应账户个人详细信息");
    ErrorMeta personalIdentityEmpty = new ErrorMeta(errorCodeBaseAlt + 2004,"个人身份证明信息为空");
    ErrorMeta accountEnterpriseDetailNotFound = new ErrorMeta(errorCodeBaseAlt + 2005,"未找到对应账户企业详细信息");
    ErrorMeta enterpriseRegistrationEmpty = new ErrorMeta(errorCodeBaseAlt + 2006,"企业注册信息为空");
    ErrorMeta unknownAccountType = new ErrorMeta(errorCodeBaseAlt + 2007,"未知的账户类型");
    ErrorMeta evidenceDataNoAccountInfo = new ErrorMeta(errorCodeBaseAlt + 2008,"存证数据没有账户信息");
    ErrorMeta evidenceDataNoBusinessId = new ErrorMeta(errorCodeBaseAlt + 2009,"存证数据异常:没有业务Id信息");
    ErrorMeta evidenceDataNoSubjectIdentity = new ErrorMeta(errorCodeBaseAlt + 2010,"存证数据异常:没有存证对象身份标识信息");
    ErrorMeta evidenceDataNoEvidenceType = new ErrorMeta(errorCodeBaseAlt + 2011,"存证数据异常:没有存证类型信息");
    /**
     * 932012; the positive-integer rule appears only in the message.
     */
    ErrorMeta syncRequestMustBePositiveInt = new ErrorMeta(errorCodeBaseAlt + 2012,"同步请求参数必须为正整数.");
    ErrorMeta documentDetailMissing = new ErrorMeta(errorCodeBaseAlt + 2013,"文档存证中没有文档详情");
    ErrorMeta evidenceDataNoProjectInfo = new ErrorMeta(errorCodeBaseAlt + 2014,"存证数据异常:没有项目信息");
    ErrorMeta accountInfoIncomplete = new ErrorMeta(errorCodeBaseAlt + 2015,"账户信息不完整");
    ErrorMeta projectInfoQueryError = new ErrorMeta(errorCodeBaseAlt + 2016,"项目信息查询异常");
    /**
     * 932017, the last storage entry before the business entries continue the same run.
     */
    ErrorMeta evidenceCacheOssFailed = new ErrorMeta(errorCodeBaseAlt + 2017,"存证数据缓存至oss失败");

    //业务相关错误码
    ErrorMeta evidenceNotCompleted = new ErrorMeta(errorCodeBaseAlt + 2018, "存证记录为未完成状态");
    /**
     * Business entries continue the same run: evidenceNotCompleted above is 932018, and this is
     * 932019.
     */
    ErrorMeta evidenceTypeNoRelatedUser = new ErrorMeta(errorCodeBaseAlt + 2019, "该存证记录类型不支持关联指定用户");
    ErrorMeta pendingEvidenceDataEmpty = new ErrorMeta(errorCodeBaseAlt + 2020, "待保存的存证数据不能为空");

    /**
     * 932021, the highest code below the 932499 value that follows.
     */
    ErrorMeta evidenceDataNoSubjectName = new ErrorMeta(errorCodeBaseAlt + 2021,"存证数据异常:没有存证对象名称");

    /**
     * 932499 sits above 932021; the issue group starts just after it, at 932500.
     */
    int codeRangeLimit932 = 932499;

    //出证相关错误码
    ErrorMeta issueEvidenceIdRequired = new ErrorMeta(errorCodeBaseAlt + 2500,"请指定需要出证的存证记录Id");
    /**
     * 932501. The issue group and the subgroups after it run 932500 to 932566, all below the
     * 933999 value that closes them.
     */
    ErrorMeta unsupportedIssueType = new ErrorMeta(errorCodeBaseAlt + 2501,"不支持的出证类型");
    ErrorMeta evidenceRecordNotFoundForIssue = new ErrorMeta(errorCodeBaseAlt + 2502,"没有找到指定的存证记录,请确认存证编号的有效性");
    ErrorMeta issueDataUrlFormatError = new ErrorMeta(errorCodeBaseAlt + 2503,"获取出证数据下载Url格式错误");
    ErrorMeta issueRecordNotFound = new ErrorMeta(errorCodeBaseAlt + 2504,"未找到对应的出证记录");
    ErrorMeta unfinishedOrderPending = new ErrorMeta(errorCodeBaseAlt + 2505,"存在未完成的订单需要处理");
    ErrorMeta dataProblemContactTech = new ErrorMeta(errorCodeBaseAlt + 2506,"出现数据问题啦|请联系我们的技术大咖帮忙解决：400-000-0000");
    ErrorMeta signPasswordEmpty = new ErrorMeta(errorCodeBaseAlt + 2507,"签署密码不能为空");
    ErrorMeta issueApplyDocIdEmpty = new ErrorMeta(errorCodeBaseAlt + 2508,"出证申请关联文档Id为空");
    ErrorMeta evidenceNoEmpty = new ErrorMeta(errorCodeBaseAlt + 2509, "存证编号不能为空");
    ErrorMeta projectPreserveServiceNotConfigured = new ErrorMeta(errorCodeBaseAlt + 2510, "项目保全业务的公证服务未配置");
    ErrorMeta issueFeeCallbackUrlFormatError = new ErrorMeta(errorCodeBaseAlt + 2511, "出证计费回调Url格式错误");

    //公证出证服务错误码
    ErrorMeta publicIssueOcrMissing = new ErrorMeta(errorCodeBaseAlt + 2512,"公证出证服务，证件材料ocr识别缺失: %s");
    /**
     * The notary-issue subgroup keeps the same run, 932512 to 932524; several of its entries carry
     * one %s for the missing item.
     */
    ErrorMeta publicIssueIdentityMismatch = new ErrorMeta(errorCodeBaseAlt + 2513,"公证出证服务，证件材料身份证信息比对失败");
    ErrorMeta publicIssueIdentityExpired = new ErrorMeta(errorCodeBaseAlt + 2514,"公证出证服务，身份证有效期已过");
    ErrorMeta publicIssueEnterpriseMismatch = new ErrorMeta(errorCodeBaseAlt + 2515,"公证出证服务，企业信息比对失败");
    ErrorMeta publicIssueOcrFailed = new ErrorMeta(errorCodeBaseAlt + 2516,"公证出证服务，证件材料ocr识别失败");
    ErrorMeta publicIssueDataIncomplete = new ErrorMeta(errorCodeBaseAlt + 2517,"公证出证服务，数据完整性异常,缺失 %s");
    ErrorMeta publicIssueDocNotFound = new ErrorMeta(errorCodeBaseAlt + 2518,"公证出证服务，未找到对应的文档信息");
    ErrorMeta publicIssueDataItemFailed = new ErrorMeta(errorCodeBaseAlt + 2519,"公证出证服务，数据项处理失败，数据项: %s");
    /**
     * This and the next entry differ only in where caching failed: mongodb at 932520 or oss at
     * 932521.
     */
    ErrorMeta publicIssueMongodbCacheFailed = new ErrorMeta(errorCodeBaseAlt + 2520,"公证出证服务，出征日志缓存至mongodb失败");
    ErrorMeta publicIssueLogOssCacheFailed = new ErrorMeta(errorCodeBaseAlt + 2521,"公证出证服务，出征日志缓存至oss失败");
    ErrorMeta publicIssueDownloadFailed = new ErrorMeta(errorCodeBaseAlt + 2522,"公证出证服务，下载文件内容失败");
    ErrorMeta publicIssueLogEmpty = new ErrorMeta(errorCodeBaseAlt + 2523,"公证出证服务，日志内容为空");
    ErrorMeta publicIssueProjectNotFound = new ErrorMeta(errorCodeBaseAlt + 2524,"公证出证服务，未找到文档对应的项目信息");
    ErrorMeta lastSuccessfulIssueQueryFailed = new ErrorMeta(errorCodeBaseAlt + 2525, "查找最后一次成功出证记录失败");
    /**
     * 932526; %s carries the issue id.
     */
    ErrorMeta evidenceLogEmptyWithIssueId = new ErrorMeta(errorCodeBaseAlt + 2526,"存证日志内容为空，出证ID:%s");

    //公证数据推送错误码
    ErrorMeta publicDataPushNoFileKey = new ErrorMeta(errorCodeBaseAlt + 2527,"公证数据推送，原文fileKey为空，出证ID:%s");
    /**
     * The data-push subgroup spans 932527 to 932530; three of its four messages carry an id
     * through %s.
     */
    ErrorMeta unsupportedUserTypeIssue =  new ErrorMeta(errorCodeBaseAlt + 2528,"不支持的用户类型出证");
    ErrorMeta fileKeyDownloadUrlFailed = new ErrorMeta(errorCodeBaseAlt + 2529,"获取fileKey下载地址失败，fileKey:%s");
    ErrorMeta evidenceDataNotFoundById = new ErrorMeta(errorCodeBaseAlt + 2530,"未找到对应的存证数据，evidenceId:%s");

    //出证模块错误码
    ErrorMeta issueProcessEvidenceParseFailed = new ErrorMeta(errorCodeBaseAlt + 2531,"出证过程，存证数据解析失败.");
    ErrorMeta issueProcessMissingPreserveInfo = new ErrorMeta(errorCodeBaseAlt + 2532,"出证过程，存证数据缺失保全人信息");
    ErrorMeta originalIssueMissingTimestamp = new ErrorMeta(errorCodeBaseAlt + 2533,"原文存证出证，缺失时间戳信息");
    /**
     * 932534 and the next entry each take the timestamp id through %s.
     */
    ErrorMeta originalTimestampExceptionId = new ErrorMeta(errorCodeBaseAlt + 2534,"原文存证出证，原文时间戳存证异常,timestampId:%s");
    ErrorMeta originalTimestampDataMissing = new ErrorMeta(errorCodeBaseAlt + 2535,"原文存证出证，原文时间戳存证数据缺失,timestampId:%s");
    ErrorMeta originalIssueBusinessTypeError = new ErrorMeta(errorCodeBaseAlt + 2536,"原文存证出证，业务id存证服务类型错误");
    ErrorMeta originalIssueProjectInfoFailed = new ErrorMeta(errorCodeBaseAlt + 2537,"原文存证出证，获取项目信息失败");
    /**
     * This and the next entry differ only in which id list, real-name or signature, failed to
     * match in length.
     */
    ErrorMeta realnameIdsLengthMismatch = new ErrorMeta(errorCodeBaseAlt + 2538,"原文存证出证，实名认证存证记录ids长度与已完成的实名认证ids长度不一致，无法出证");
    ErrorMeta signIdsLengthMismatch = new ErrorMeta(errorCodeBaseAlt + 2539,"原文存证出证，电子签名存证记录ids长度与已完成的电子签名ids长度不一致，无法出证");
    ErrorMeta electronicSignDataMissing = new ErrorMeta(errorCodeBaseAlt + 2540,"原文存证出证，电子签名存证数据缺失");
    ErrorMeta pdfProductionFailed = new ErrorMeta(errorCodeBaseAlt + 2541,"获取制作完成的pdf失败");
    ErrorMeta signUniqueIdException = new ErrorMeta(errorCodeBaseAlt + 2542,"签署唯一标识异常");
    ErrorMeta querySignDetailFailed = new ErrorMeta(errorCodeBaseAlt + 2543,"查询签署详情失败");
    /**
     * This and the next entry report unsynced signature and real-name data, at 932544 and 932545.
     */
    ErrorMeta originalIssueSignDataNotSynced = new ErrorMeta(errorCodeBaseAlt + 2544,"原文存证出证，电子签名数据未同步完成，暂无法完成您的操作。");
    ErrorMeta realnameDataNotSynced = new ErrorMeta(errorCodeBaseAlt + 2545,"原文存证出证，实名认证数据未同步完成，暂无法完成您的操作。");
    ErrorMeta dataCenterMigrationRetry = new ErrorMeta(errorCodeBaseAlt + 2546, "小的正努力向数据中心搬移数据，还不能让主子随性出证，请暂移驾400-000-0000进行客服出证.");
    /**
     * %s carries the template keyword that was not found.
     */
    ErrorMeta templateKeywordSearchFailed = new ErrorMeta(errorCodeBaseAlt + 2547, "原文存证出证，查找模版关键字失败，关键字：%s");
    /**
     * %s names what the query was missing.
     */
    ErrorMeta queryMissing = new ErrorMeta(errorCodeBaseAlt + 2548,"查询缺失：%s");
    ErrorMeta unsupportedCertificateTypeIssue = new ErrorMeta(errorCodeBaseAlt + 2549,"不支持的证书类型出证");
    /**
     * Here %s comes first in the message, naming the business before the rest of the text.
     */
    ErrorMeta businessIdIssueDataMissingTimestamp = new ErrorMeta(errorCodeBaseAlt + 2550,"%s业务id出证数据缺失时间戳信息");
    /**
     * %s names the missing issue data.
     */
    ErrorMeta issueDataMissing = new ErrorMeta(errorCodeBaseAlt + 2551,"出证数据缺失%s");
    ErrorMeta electronicSignIssueDataMissingAccount = new ErrorMeta(errorCodeBaseAlt + 2552,"电子签名出证数据缺失accountId,signlogId:%s");
    ErrorMeta documentInfoMissing = new ErrorMeta(errorCodeBaseAlt + 2553, "未找到对应的文档信息");
    /**
     * Same text as originalTimestampDataMissing at 932535 without its prefix, under 932554.
     */
    ErrorMeta timestampDataMissingWithId = new ErrorMeta(errorCodeBaseAlt + 2554, "原文时间戳存证数据缺失,timestampId:%s");
    /**
     * Two %s slots, in order: the service provider, then the issue id.
     */
    ErrorMeta jointPreserveDataPushFailed = new ErrorMeta(errorCodeBaseAlt + 2555,"联合保全数据推送失败，服务商：%s issueId:%s");
    /**
     * Carries the issue id through %s; issueRecordAbsent at 934002 has the same text without it.
     */
    ErrorMeta issueRecordNotExists = new ErrorMeta(errorCodeBaseAlt + 2556,"出证记录不存在, issueId:%s");
    //报告相关错误码
    ErrorMeta reportTypeNotFound = new ErrorMeta(errorCodeBaseAlt + 2557, "未查找到对应类型的报告记录");
    ErrorMeta reportNotBelongToUser = new ErrorMeta(errorCodeBaseAlt + 2558, "该报告不属于您");
    ErrorMeta reportDownloadUrlFailed = new ErrorMeta(errorCodeBaseAlt + 2559, "获取报告下载地址失败");
    /**
     * The message ends with a comma and a space after the %s for the file name.
     */
    ErrorMeta fileUploadFailedSuffix = new ErrorMeta(errorCodeBaseAlt + 2560, "%s 文件上传失败, ");
    /**
     * %s carries the order id.
     */
    ErrorMeta jointEvidenceReportFailed = new ErrorMeta(errorCodeBaseAlt + 2561, "获取联合证据报告文档失败，orderId: %s");
    ErrorMeta userIdentityDuplicate = new ErrorMeta(errorCodeBaseAlt + 2562, "存证需要的关联的用户身份信息重复，请仔细检查");

    /**
     * Pairs with reportNotBelongToUser at 932558, for evidence records instead of reports.
     */
    ErrorMeta evidenceNotBelongToUser = new ErrorMeta(errorCodeBaseAlt + 2563, "该存证记录不属于您");

    ErrorMeta publicPushFailed = new ErrorMeta(errorCodeBaseAlt + 2564,"公证推送失败，eid：%s");
    /**
     * 932566, though declared before downloadEvidenceIdRequired, which is 932565.
     */
    ErrorMeta originalSrvIdNotFound = new ErrorMeta(errorCodeBaseAlt + 2566,"原文存证出证，指定的实名认证serviceId未查询到存证记录");

    ErrorMeta downloadEvidenceIdRequired = new ErrorMeta(errorCodeBaseAlt + 2565, "请指定需要下载的存证记录Id");

    /**
     * 933999, above the issue group's highest code, 932566; no constant here uses a 933xxx code.
     */
    int codeRangeLimit933 = 933999;

    //出证申请管理错误码
    ErrorMeta unsupportedIssueTypeNow = new ErrorMeta(errorCodeBaseAlt + 4000,"暂不支持的出证类型");
    /**
     * Apply-management group, 934000 to 934009 without gaps.
     */
    ErrorMeta unsupportedAuditOperation = new ErrorMeta(errorCodeBaseAlt + 4001,"暂不支持的审核处理操作");
    ErrorMeta issueRecordAbsent = new ErrorMeta(errorCodeBaseAlt + 4002,"出证记录不存在");
    ErrorMeta powerOfAttorneyNotFound = new ErrorMeta(errorCodeBaseAlt + 4003,"未找到委托书相关记录");
    ErrorMeta unknownIssueApplyType = new ErrorMeta(errorCodeBaseAlt + 4004,"未知的出证申请类型");
    ErrorMeta auditOperationTypeMismatch = new ErrorMeta(errorCodeBaseAlt + 4005,"审核提交操作类型与存证类型不一致");
    /**
     * Similar meaning to publicApplyDetailFailed2 at 937004, but a separate code.
     */
    ErrorMeta publicApplyDetailFailed = new ErrorMeta(errorCodeBaseAlt + 4006,"无法获取公证申请详情");
    ErrorMeta downloadDocIdMissing = new ErrorMeta(errorCodeBaseAlt + 4007,"未指定下载文档的Id");
    ErrorMeta documentPreserveRecordNotFound = new ErrorMeta(errorCodeBaseAlt + 4008,"未找到文档保全记录");
    ErrorMeta logisticsSupplierQueryFailed = new ErrorMeta(errorCodeBaseAlt + 4009,"物流供应商查询失败");

    /**
     * 935999, above 934009; nothing in this interface uses a 935xxx code.
     */
    int codeRangeLimit935 = 935999;

    //数据保全相关错误码
    ErrorMeta storageTypeNotSpecified = new ErrorMeta(errorCodeBaseAlt + 6000,"未指定数据保全的存储类型");
    /**
     * The data-preservation group starts at 936000, with this entry at 936001, and runs with gaps
     * up to 936090.
     */
    ErrorMeta unsupportedStorageType = new ErrorMeta(errorCodeBaseAlt + 6001,"不支持的数据保全存储类型");
    ErrorMeta projectPreserveNotEnabled = new ErrorMeta(errorCodeBaseAlt + 6002,"项目尚未开启保全业务");
    ErrorMeta projectNoPreserveServiceType = new ErrorMeta(errorCodeBaseAlt + 6003,"项目未指定保全服务商类型");
    ErrorMeta accountIdentityInfoEmpty = new ErrorMeta(errorCodeBaseAlt + 6004,"账号身份标识信息为空");

    ErrorMeta unsupportedAccountIdentityType = new ErrorMeta(errorCodeBaseAlt + 6005,"不支持的账号身份类型");
    ErrorMeta signLogIdNotFromProject = new ErrorMeta(errorCodeBaseAlt + 6006,"签署日志Id不是由指定项目生成");
    ErrorMeta signDocLogRecordEmpty = new ErrorMeta(errorCodeBaseAlt + 6007,"签署文档对应的签署日志记录不能为空");

    ErrorMeta preserveDocDigestFailed = new ErrorMeta(errorCodeBaseAlt + 6008,"保全文档摘要计算失败");
    ErrorMeta evidenceStatusException = new ErrorMeta(errorCodeBaseAlt + 6009,"证据状态异常");
    ErrorMeta preserveDocNotFound = new ErrorMeta(errorCodeBaseAlt + 6010,"未找到保全文档记录");
    ErrorMeta internalEvidenceNoType = new ErrorMeta(errorCodeBaseAlt + 6011,"内部服务错误:存证记录没有存证类型");
    ErrorMeta preserveNameEmpty = new ErrorMeta(errorCodeBaseAlt + 6012,"保全生成的存证名称不能为空");
    /**
     * %s carries the invalid service id.
     */
    ErrorMeta esignServiceIdInvalid = new ErrorMeta(errorCodeBaseAlt + 6013,"电子签名服务id无效.无效Id:%s");
    ErrorMeta unsupportedEsignIdType = new ErrorMeta(errorCodeBaseAlt + 6014,"不支持的电子签名id类型");
    ErrorMeta preserveContentEmpty = new ErrorMeta(errorCodeBaseAlt + 6015,"保全内容不能为空");
    ErrorMeta unsignedPreserveUnsupported = new ErrorMeta(errorCodeBaseAlt + 6016,"暂不支持未签名数据的保全");
    ErrorMeta preserveDigestEmpty = new ErrorMeta(errorCodeBaseAlt + 6017,"保全内容摘要不能为空");
    ErrorMeta unknownEvidenceAssociatedBusinessType = new ErrorMeta(errorCodeBaseAlt + 6018,"未知的存证关联的业务类型");
    /**
     * The 50-character limit is stated only in the message; %s carries the offending value.
     */
    ErrorMeta businessDataEmptyOrTooLong = new ErrorMeta(errorCodeBaseAlt + 6019,"业务数据为空或超过50个字符:%s");

    ErrorMeta originalRecordNoProcessLog = new ErrorMeta(errorCodeBaseAlt + 6020, "原文存证记录没有存证过程日志");
    ErrorMeta esignServiceIdEmptyOrInvalid = new ErrorMeta(errorCodeBaseAlt + 6021,"电子签名服务id为空或全部无效");
    ErrorMeta emptyLinkSceneUnsupported = new ErrorMeta(errorCodeBaseAlt + 6022,"暂不支持空环节的场景式存证");
    ErrorMeta sceneEvidenceNodeIdEmpty = new ErrorMeta(errorCodeBaseAlt + 6023,"场景式存证的环节ID不能为空，请检查后重新上传");
    ErrorMeta unsupportedNodeType = new ErrorMeta(errorCodeBaseAlt + 6024,"不支持的环节类型");
    /**
     * This and the next two constants all resolve to 936025, so the code alone does not tell them
     * apart.
     */
    ErrorMeta sceneNodeIdInvalid = new ErrorMeta(errorCodeBaseAlt + 6025,"场景式存证的环节Id无效，无效数据：%s");
    ErrorMeta nodeNotBelongToUser = new ErrorMeta(errorCodeBaseAlt + 6025,"该场景式存证不属于您");
    ErrorMeta nodeNumberNotBelongToUser = new ErrorMeta(errorCodeBaseAlt + 6025,"该环节不属于您，环节编号：%s");
    /**
     * Numbering resumes at 936026 after the shared 936025.
     */
    ErrorMeta sceneNameTooLong = new ErrorMeta(errorCodeBaseAlt + 6026,"场景名称不能超过50个字符");
    ErrorMeta sceneBusinessCertTypeIdEmpty = new ErrorMeta(errorCodeBaseAlt + 6027,"场景业务凭证类型id不能为空");
    /**
     * Same text as sceneEvidenceNoRequired, which is 936031.
     */
    ErrorMeta sceneEvidenceNoEmpty = new ErrorMeta(errorCodeBaseAlt + 6028,"场景式存证编号不能为空");
    ErrorMeta sceneNodeIdAddEmpty = new ErrorMeta(errorCodeBaseAlt + 6029,"场景式存证追加环节ID不能为空");
    ErrorMeta sceneRecordNotFound = new ErrorMeta(errorCodeBaseAlt + 6030,"未找到指定场景式存证记录,请检查存证编号的有效性");
    ErrorMeta sceneEvidenceNoRequired = new ErrorMeta(errorCodeBaseAlt + 6031,"场景式存证编号不能为空");
    ErrorMeta nodeIdEmpty = new ErrorMeta(errorCodeBaseAlt + 6032,"环节Id不能为空");
    ErrorMeta sceneIssueConditionIncorrect = new ErrorMeta(errorCodeBaseAlt + 6033,"场景式存证出证条件不正确，场景ID：%s");
    ErrorMeta sceneNodeRecordNotFound = new ErrorMeta(errorCodeBaseAlt + 6034,"未找到指定场景式存证环节记录,请检查环节编号的有效性");
    /**
     * 936035, the last code before numbering jumps to 936040.
     */
    ErrorMeta nodeNotSupportPublicIssue = new ErrorMeta(errorCodeBaseAlt + 6035,"该环节不支持公证出证，请核对后再试.环节ID：%s");

    /**
     * No constant here uses 936036 to 936039. This subgroup runs 936040 to 936043, and the next
     * code jumps to 936050.
     */
    ErrorMeta sceneNodeTypeIdEmpty = new ErrorMeta(errorCodeBaseAlt + 6040,"场景式存证环节类型ID不能为空");
    ErrorMeta sceneNodeTypeIdTooLong = new ErrorMeta(errorCodeBaseAlt + 6041,"场景式存证环节类型ID长度不能超过50");
    ErrorMeta sceneBusinessDataAndOriginalEmpty = new ErrorMeta(errorCodeBaseAlt + 6042,"场景式存证业务数据和原文不能同时为空");
    /**
     * 936043 ends the scene-node subgroup that began at 936040.
     */
    ErrorMeta sceneBusinessJsonInvalid = new ErrorMeta(errorCodeBaseAlt + 6043,"场景式存证业务数据JSON格式不正确");

    //行业场景环节相关错误码
    ErrorMeta industryTypeNameEmpty = new ErrorMeta(errorCodeBaseAlt + 6050,"行业类型名称不能为空");
    /**
     * The industry, scene and node type group runs 936050 to 936064; most name and id fields have
     * an empty code followed by a too-long code.
     */
    ErrorMeta industryTypeNameTooLong = new ErrorMeta(errorCodeBaseAlt + 6051,"行业类型名称长度不能超过50");
    ErrorMeta industryTypeIdEmpty = new ErrorMeta(errorCodeBaseAlt + 6052,"行业类型ID不能为空");
    ErrorMeta industryTypeIdTooLong = new ErrorMeta(errorCodeBaseAlt + 6053,"行业类型ID长度不能超过50");
    ErrorMeta invalidIndustryTypeId = new ErrorMeta(errorCodeBaseAlt + 6054,"无效的行业类型ID");
    ErrorMeta sceneTypeNameEmpty = new ErrorMeta(errorCodeBaseAlt + 6055,"场景类型名称不能为空");
    ErrorMeta sceneTypeNameTooLong = new ErrorMeta(errorCodeBaseAlt + 6056,"场景类型名称长度不能超过50");
    ErrorMeta sceneTypeIdEmpty = new ErrorMeta(errorCodeBaseAlt + 6057,"场景类型ID不能为空");
    ErrorMeta sceneTypeIdTooLong = new ErrorMeta(errorCodeBaseAlt + 6058,"场景类型ID长度不能超过50");
    ErrorMeta nodeTypeNameEmpty = new ErrorMeta(errorCodeBaseAlt + 6059,"环节类型名称不能为空");
    ErrorMeta nodeTypeNameTooLong = new ErrorMeta(errorCodeBaseAlt + 6060,"环节类型名称长度不能超过50");
    ErrorMeta invalidSceneTypeId = new ErrorMeta(errorCodeBaseAlt + 6061,"无效的场景类型ID");

    ErrorMeta nodePropertyEmpty = new ErrorMeta(errorCodeBaseAlt + 6062,"环节属性不能为空");

    /**
     * Display names allow 100 characters per the message, twice the 50 allowed for parameter names
     * below.
     */
    ErrorMeta  nodePropertyDisplayNameTooLong= new ErrorMeta(errorCodeBaseAlt + 6063,"环节属性显示名称长度不能超过100");

    ErrorMeta  nodePropertyParamNameTooLong= new ErrorMeta(errorCodeBaseAlt + 6064,"环节属性参数名称长度不能超过50");

    /**
     * 936066; no constant here uses 936065.
     */
    ErrorMeta invalidNodeTypeId =new ErrorMeta(errorCodeBaseAlt + 6066,"无效的环节类型ID");

    /**
     * %s carries the unconfigured field name.
     */
    ErrorMeta unconfiguredBusinessDataField =new ErrorMeta(errorCodeBaseAlt + 6067,"未配置的业务数据字段:%s");
    /**
     * Same text as originalDataMissingFields, which is 936077.
     */
    ErrorMeta originalDataIncomplete = new ErrorMeta(errorCodeBaseAlt + 6068,"原文数据不完整");
    /**
     * Duplicate and empty entries share this one code, 936069.
     */
    ErrorMeta linkedNodeDataDuplicate = new ErrorMeta(errorCodeBaseAlt + 6069,"关联的环节数据重复或存在空数据，请检查后重新上传");
    ErrorMeta sceneOriginalDescTooLong =new ErrorMeta(errorCodeBaseAlt + 6070,"场景式存证原文内容描述最大支持64个字符");
    /**
     * Scene originals allow up to 1 GB per the message, against 50 MB in preserveDataLengthRange.
     */
    ErrorMeta sceneOriginalDataSizeRange =new ErrorMeta(errorCodeBaseAlt + 6071,"场景式存证原文数据长度须大于0且最大支持1GB");
    ErrorMeta sceneOriginalContentEmpty =new ErrorMeta(errorCodeBaseAlt + 6072,"场景式存证原文内容不能为空");
    ErrorMeta sceneOriginalDescIllegal =new ErrorMeta(errorCodeBaseAlt + 6073,"场景式存证原文内容描述包含非法字符");
    ErrorMeta sceneSummaryDescTooLong =new ErrorMeta(errorCodeBaseAlt + 6074,"场景式存证摘要内容描述最大支持64个字符");
    ErrorMeta sceneSummaryDescIllegal =new ErrorMeta(errorCodeBaseAlt + 6075,"场景式存证摘要内容描述包含非法字符");
    ErrorMeta sceneSummaryContentEmpty =new ErrorMeta(errorCodeBaseAlt + 6076,"场景式存证摘要内容不能为空");
    ErrorMeta originalDataMissingFields =new ErrorMeta(errorCodeBaseAlt + 6077,"原文数据不完整");
    /**
     * %s carries the node number that was already issued.
     */
    ErrorMeta nodeAlreadyIssued =new ErrorMeta(errorCodeBaseAlt + 6078,"该环节已出证，环节编号：%s");

    /**
     * %s carries the time string that failed to parse.
     */
    ErrorMeta syncDataTimeParseError =new ErrorMeta(errorCodeBaseAlt + 6079,"同步数据时间解析错误，时间：%s");

    /**
     * This entry and packagingRetryLater at 936088 send the user to customer service instead of
     * finishing the request.
     */
    ErrorMeta smallPreserveOnlyCustomerService =new ErrorMeta(errorCodeBaseAlt + 6080,"小的发觉本条存证数据只有客服才能为主子下载，辛苦主子移驾到客服，联系400-000-0000进行客服下载。");

    ErrorMeta sceneNodeDataNotSynced =new ErrorMeta(errorCodeBaseAlt + 6081,"场景式存证环节数据未同步");

    //场景式存证详情生成相关错误码
    ErrorMeta sceneDetailGenerating =new ErrorMeta(errorCodeBaseAlt + 6082,"场景式存证详情正在生成中");
    ErrorMeta sceneDetailDownloadFailed =new ErrorMeta(errorCodeBaseAlt + 6083,"场景式存证详情下载失败");
    /**
     * 936084; the scene-detail subgroup runs 936082 to 936085.
     */
    ErrorMeta utf8EncodeFailed =new ErrorMeta(errorCodeBaseAlt + 6084,"utf-8编码失败");

    ErrorMeta sceneDetailNotCompleted =new ErrorMeta(errorCodeBaseAlt + 6085,"场景式存证详情生成未完成，请稍后再来");

    ErrorMeta invalidBusinessData =new ErrorMeta(errorCodeBaseAlt + 6086,"无效的业务数据:%s");
    ErrorMeta businessDataDuplicateFields =new ErrorMeta(errorCodeBaseAlt + 6087,"业务数据包含重复字段");
    ErrorMeta packagingRetryLater =new ErrorMeta(errorCodeBaseAlt + 6088,"小的正努力打包数据，请主子再宽限几分钟，如需马上出证，请联系400-000-0000进行客服出证。");

    /**
     * 936089 and 936090 close the group, for the verification code and the SMS type.
     */
    ErrorMeta verificationCodeIncorrect =new ErrorMeta(errorCodeBaseAlt + 6089,"验证码不正确");
    ErrorMeta smsTypeUnsupported =new ErrorMeta(errorCodeBaseAlt + 6090,"暂不支持该类型的短信");

    /**
     * 936999, above this group's highest code, 936090.
     */
    int codeRangeLimit936 = 936999;

    /**
     * 937000; this group runs to 937007, below the 937099 value that follows.
     */
    ErrorMeta fileSystemDataException =new ErrorMeta(errorCodeBaseAlt + 7000,"文件系统数据交互异常");

    ErrorMeta serviceIdEmpty =new ErrorMeta(errorCodeBaseAlt + 7001,"serviceId不能为空");

    ErrorMeta internalServiceSaveApplyFailed =new ErrorMeta(errorCodeBaseAlt + 7002,"内部服务异常:保存申请记录失败");

    ErrorMeta publicApplyRecordNotExists =new ErrorMeta(errorCodeBaseAlt + 7003,"公证申请记录不存在");

    /**
     * Similar meaning to publicApplyDetailFailed at 934006, under its own code, 937004.
     */
    ErrorMeta publicApplyDetailFailed2 =new ErrorMeta(errorCodeBaseAlt + 7004,"公证申请详情获取失败");

    ErrorMeta internalServiceCacheQueueTooLong =new ErrorMeta(errorCodeBaseAlt + 7005,"内部服务异常:接口缓存队列过长");

    ErrorMeta certNumberFormatFailed =new ErrorMeta(errorCodeBaseAlt + 7006,"证件号格式校验未通过，请仔细核对");

    ErrorMeta accountNotExists =new ErrorMeta(errorCodeBaseAlt + 7007,"账户不存在");

    /**
     * 937099, above 937007.
     */
    int codeRangeLimit937 = 937099;

    //pdf制作相关错误码
    ErrorMeta pdfMakeFailed =new ErrorMeta(errorCodeBaseAlt + 7100,"pdf制作失败");
    /**
     * PDF group: 937100 to 937102, below the 937199 value after it.
     */
    ErrorMeta getPdfGenerationObjectFailed =new ErrorMeta(errorCodeBaseAlt + 7101,"获取pdf生成对象失败");
    /**
     * 937102, the last code in the PDF group.
     */
    ErrorMeta configLoadFailed =new ErrorMeta(errorCodeBaseAlt + 7102,"加载配置失败");

    /**
     * 937199, above 937102.
     */
    int codeRangeLimit937a = 937199;

    /**
     * Three service-call entries, 937200 to 937202, each taking the project id through %s.
     */
    ErrorMeta serviceCallQueryProjectFailed =new ErrorMeta(errorCodeBaseAlt + 7200,"服务调用-查询项目信息失败 .projectId:%s");
    ErrorMeta serviceCallQueryDeveloperFailed =new ErrorMeta(errorCodeBaseAlt + 7201,"服务调用-查询项目开发者账户失败 .projectId:%s");
    ErrorMeta serviceCallProjectNotExists =new ErrorMeta(errorCodeBaseAlt + 7202,"服务调用-查询项目信息不存在 .projectId:%s");

    /**
     * 937299, above 937202.
     */
    int codeRangeLimit937b = 937299;

    /**
     * 937300; together with the next entry, this group stays below the 937399 value that follows.
     */
    ErrorMeta sendDataException =new ErrorMeta(errorCodeBaseAlt + 7300,"发送数据异常");
    /**
     * 937301, the highest code in this group.
     */
    ErrorMeta sendSmsFailed =new ErrorMeta(errorCodeBaseAlt + 7301,"发送短信失败");

    /**
     * 937399, above 937301.
     */
    int codeRangeLimit937c = 937399;

    /**
     * Verification group from 937400. No value follows to close it, and its highest code, 937406,
     * is the highest in this interface.
     */
    ErrorMeta docNoSignatureInfo = new ErrorMeta(errorCodeBaseAlt + 7400,"亲，该文档未包含签名信息，文件完整性未知。");
    /**
     * %s carries the total number of signatures and seals in the document.
     */
    ErrorMeta signatureCountIntegrity = new ErrorMeta(errorCodeBaseAlt + 7401,"亲，该文档共包含%s个签名/签章，至少一个签名是无效的，文档已被更改或损坏，请注意！！！");
    ErrorMeta onlyPersonalSignVerify = new ErrorMeta(errorCodeBaseAlt + 7402,"亲，该服务仅支持验证本人签署过的电子合同，暂不支持验证他人签署的电子合同。");
    ErrorMeta smallIssueOnlyCustomerService = new ErrorMeta(errorCodeBaseAlt + 7403,"小的发觉本合同只有客服才能为您出证，辛苦移驾到客服，联系400-000-0000进行客服出证。");
    /**
     * Two %s, in order: total, then verified. So 3 and 2 read as three signatures, with two
     * verified.
     */
    ErrorMeta reportCompletedSignCount = new ErrorMeta(errorCodeBaseAlt + 7404,"亲，报告已经完成，请下载~~该文档共包含%s个电子签名，小的成功验证%s个电子签名。");
    /**
     * Three %s, in order: total signatures, verified count, then details of the unverified ones.
     */
    ErrorMeta reportCompletedUnverifiedSigns = new ErrorMeta(errorCodeBaseAlt + 7405,"亲，报告已经完成，请下载~~该文档共包含%s个电子签名，小的成功验证%s个电子签名，未验证电子签名信息如下：%s");
    /**
     * 937406, with a fixed message and no placeholder.
     */
    ErrorMeta verifyFailed = new ErrorMeta(errorCodeBaseAlt + 7406,"验证失败");

}
