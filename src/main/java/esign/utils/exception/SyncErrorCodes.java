/*
 * Sync-service and URL error constants, grouped as 935xxx for sync failures and 938xxx for
 * download-address failures.
 */
package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * sync exceptions with 93 as the first two nums
 */
public interface SyncErrorCodes {

	// 集群中已有此服务名 [synctype,servicename]
	ErrorMeta syncServiceNameExists = new ErrorMeta(935000, "同步服务集群中已有此服务名，请修改服务名后重启服务。同步业务：%s ,服务名：%s");

	/**
	 * One %s slot for the unmatched sync type.
	 */
	ErrorMeta syncTypeMismatch = new ErrorMeta(935001,"不匹配的同步类型. syncType：%s");

	/**
	 * Codes 935002 and 935003 take no arguments.
	 */
	ErrorMeta ocsSplitFrequencyMissing = new ErrorMeta(935002,"OCS上不存在匹配的拆分频率值");

	ErrorMeta ocsStartPointMissing = new ErrorMeta(935003,"OCS上不存在匹配的起始同步点.");

	ErrorMeta messageSendFailed = new ErrorMeta(935004, "消息中心发送消息失败.");


	// 不可用的URL
	ErrorMeta invalidUrl = new ErrorMeta(938000, "不可用的URL");

	//获取保全原文下载地址失败
	ErrorMeta fetchOriginalDownloadUrlFailed = new ErrorMeta(938001, "获取原文保全下载地址失败");

}
