/*
 * Capacity units; MemoryUnitAdapter maps each one to an ehcache resource unit.
 */
package esign.utils.cache.unit;

/**
 * 缓存容量单位: 字节单位或条目数
 */
public enum UtilMemeryUnit {
    B, KB, MB, GB, TB, ENTRIES
}
