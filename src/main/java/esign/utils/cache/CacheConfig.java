/*
 * Holds a cache's name, the storage sizes for its heap, off-heap and disk tiers, and its
 * time-to-live and time-to-idle durations, each stored as an amount paired with a unit. The
 * no-argument constructor fills in defaults, which the named constructor and subclasses build on.
 * copyTo lets one config overwrite another's fields wholesale.
 */
package esign.utils.cache;

import esign.utils.cache.unit.CacheSize;
import esign.utils.cache.unit.UtilMemeryUnit;
import esign.utils.cache.unit.UtilTimeUnit;

/**
 * 缓存配置
 * 
 */
public class CacheConfig {

    /**
     * Name given to configs built without one.
     */
    private static final String DEFAULT_NAME = "default";

    /**
     * 名字
     */
    private String name;

    private CacheSize<UtilMemeryUnit> heap;

    private CacheSize<UtilMemeryUnit> offheap;

    private CacheSize<UtilMemeryUnit> disk;

    private CacheSize<UtilTimeUnit> expirationLive;

    private CacheSize<UtilTimeUnit> expirationIdle;

    /**
     * copy fields to target config
     * @param conf
     */
    protected void copyTo(CacheConfig conf) {
        // Copies references rather than values, so the target shares the same size objects as this
        // config; the name is copied too and replaces the target's own.
        conf.setDisk(getDisk());
        conf.setExpirationIdle(getExpirationIdle());
        conf.setExpirationLive(getExpirationLive());
        conf.setHeap(getHeap());
        conf.setName(getName());
        conf.setOffheap(getOffheap());
    }

    public CacheConfig() {
        name = DEFAULT_NAME;
        // Defaults are 8 KB on heap, 1 MB off heap, no disk tier, and entries that live 1 minute
        // and idle 10 seconds.
        heap = new CacheSize<UtilMemeryUnit>(8L, UtilMemeryUnit.KB);
        offheap = new CacheSize<UtilMemeryUnit>(1L, UtilMemeryUnit.MB);
        // Null leaves out the disk tier, because the Ehcache builder skips any size that is null,
        // zero or less, or has no unit.
        disk = null;
        expirationLive = new CacheSize<UtilTimeUnit>(1L, UtilTimeUnit.MINUTES);
        expirationIdle = new CacheSize<UtilTimeUnit>(10L, UtilTimeUnit.SECONDS);
    }

    public CacheConfig(String name) {
        // Runs the default constructor first, so every default is set before only the name is
        // replaced.
        this();
        this.name = name;
    }

    public CacheSize<UtilMemeryUnit> getHeap() {
        return heap;
    }

    public void setHeap(CacheSize<UtilMemeryUnit> heap) {
        this.heap = heap;
    }

    public CacheSize<UtilMemeryUnit> getOffheap() {
        return offheap;
    }

    public void setOffheap(CacheSize<UtilMemeryUnit> offheap) {
        this.offheap = offheap;
    }

    public CacheSize<UtilMemeryUnit> getDisk() {
        return disk;
    }

    public void setDisk(CacheSize<UtilMemeryUnit> disk) {
        this.disk = disk;
    }

    

    public CacheSize<UtilTimeUnit> getExpirationLive() {
        return expirationLive;
    }

    public void setExpirationLive(CacheSize<UtilTimeUnit> expirationLive) {
        this.expirationLive = expirationLive;
    }

    public CacheSize<UtilTimeUnit> getExpirationIdle() {
        return expirationIdle;
    }

    public void setExpirationIdle(CacheSize<UtilTimeUnit> expirationIdle) {
        this.expirationIdle = expirationIdle;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
}
