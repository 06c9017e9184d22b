/*
 * Pairs a long amount with a unit of any type, such as 10 with MB; there are no setters, so both
 * stay fixed after construction.
 */
package esign.utils.cache.unit;

/**
 * 缓存大小或时长: 数值加单位
 *
 * @param <T> 单位类型
 */
public class CacheSize<T> {

    private long size;

    private T unit;

    public CacheSize(long size, T unit) {
        this.size = size;
        this.unit = unit;
    }

    public long getSize() {
        return size;
    }

    public T getUnit() {
        return unit;
    }
}
