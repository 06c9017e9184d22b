package esign.utils.exception;

import esign.utils.exception.collector.meta.ErrorMeta;

/**
 * Storage exception with 70 as the first 2 nums
 *
 */
public interface StorageErrorCodes {

	// url过期
	ErrorMeta urlExpired = new ErrorMeta(700001, "url已过期");

	// 磁盘空间不足或者Inodes已满
	ErrorMeta diskFull = new ErrorMeta(700002, "磁盘空间不足或Inodes已满");
}
