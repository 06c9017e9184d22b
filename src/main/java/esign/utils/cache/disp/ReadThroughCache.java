/*
 * Serves values from a cache provider and, on a miss, loads them from an origin loader and puts
 * them back. A lookup first reads the cache without locking. Only a miss enters a synchronized
 * block, which reads the cache again before calling the origin. The lock comes per key from the
 * optional lock provider, or else is one shared default lock. A null from the origin is returned
 * but not cached.
 */
package esign.utils.cache.disp;

import esign.utils.exception.FormattedException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 快速返回的缓存实现
 *
 * @param <K>
 * @param <V>
 *
 */
public class ReadThroughCache<K, V> {

    /**
     * 缓存提供器
     */
    private CacheProvider<K, V> cacheProvider;

    /**
     * 重载器
     */
    private OriginLoader<K, V> originProvider;

    // 同步控制器for 分段锁
    private LockProvider<K> synchronizer;

    /**
     * 同步用默认锁
     */
    protected final Object lock = new Object();

    /**
     * logger
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(ReadThroughCache.class);

    /**
     * constructor
     *
     * @param cacheProvider
     * @param originProvider
     */
    public ReadThroughCache(CacheProvider<K, V> cacheProvider, OriginLoader<K, V> originProvider,
            LockProvider<K> synchronizer) {

        // The synchronizer may be null, in which case every miss uses the shared default lock.
        this.cacheProvider = cacheProvider;
        this.originProvider = originProvider;
        this.synchronizer = synchronizer;
    }

    /**
     * 获取指定key的值
     *
     * @param key
     * @return
     * @throws FormattedException
     */
    public V get(K key) throws FormattedException {

        // Unlocked fast path: a non-null hit returns at once, and a null from the provider counts
        // as absent or expired.
        V data = cacheProvider.get(key);

        if (data != null) {

            LOGGER.debug("data has cached and return directly. key:{}", key);

            return data;
        }

        LOGGER.info(
                "spec data has not exist or expired in cache and then read from origin. key:{}, cacheprov:{}, origin:{}",
                key, cacheProvider.getClass(), originProvider.getClass());

        return loadFromOrigin(key);
    }

    /**
     * 从原始的Provider加载数据
     *
     * @param key
     * @return
     * @throws FormattedException
     */
    private V loadFromOrigin(K key) throws FormattedException {

        LOGGER.debug("reload data from origin.");

        // 强制同步
        synchronized (lockFor(key)) {

            // 判断当前缓存是否存在(双重检查)
            V data = cacheProvider.get(key);

            // Second check under the lock: a thread holding the same lock may have loaded and
            // cached this key while this one waited, so waiting threads reuse that value instead
            // of calling the origin again.
            if (data != null) {

                LOGGER.debug("data has cached by other thread and return directly. key:{}", key);

                return data;
            }

            data = originProvider.load(key);

            if (data == null) {

                LOGGER.debug("data read from origin empty.");

                // 获取数据为空
                return null;
            }

            // 缓存蓄入
            cacheProvider.put(key, data);

            LOGGER.debug("reload data from origin finished.");

            return data;
        }
    }

    /**
     * 锁对象
     *
     * @param key
     * @return
     */
    private Object lockFor(K key) {

        // Falls back to the shared lock when no lock provider is set or it gives none for this
        // key, so in that case misses for all keys are serialized on one object.
        if (this.synchronizer == null || null == this.synchronizer.lockOf(key)) {
            return lock;
        }

        return this.synchronizer.lockOf(key);
    }
}
