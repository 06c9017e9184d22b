/*
 * Wraps one Ehcache cache manager, built and initialized once when the enum instance is created,
 * and hands out typed operation objects bound to it. Creating operations from a typed config
 * registers a new cache in the manager, with resource pools, expiry and a JSON value serializer
 * taken from that config. Looking operations up by name creates no cache; it reuses the key and
 * value types of a cache already registered. Every operation takes the cache name and fetches the
 * cache from the manager on each call, so one operations object can reach any cache whose types
 * match its own.
 */
package esign.utils.cache.ehcache;

import esign.utils.JsonHelper;
import esign.utils.cache.TypedCacheConfig;
import esign.utils.cache.ehcache.adapter.MemoryUnitAdapter;
import esign.utils.cache.ehcache.adapter.TimeUnitAdapter;
import esign.utils.cache.unit.CacheSize;
import esign.utils.cache.unit.UtilMemeryUnit;
import esign.utils.cache.unit.UtilTimeUnit;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.ehcache.Cache;
import org.ehcache.CacheManager;
import org.ehcache.config.CacheConfiguration;
import org.ehcache.config.EvictionAdvisor;
import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.CacheManagerBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;
import org.ehcache.config.units.MemoryUnit;
import org.ehcache.expiry.Duration;
import org.ehcache.expiry.Expirations;
import org.ehcache.spi.serialization.Serializer;
import org.ehcache.spi.serialization.SerializerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ehcache封装
 *
 */
public enum EhcacheFactory {

    INSTANCE;

    private CacheManager manager;

    private static final Logger LOGGER = LoggerFactory.getLogger(EhcacheFactory.class);

    private EhcacheFactory() {

        // The manager is shared by every cache this enum creates. It must be initialized before
        // caches can be created or fetched, and that happens here once, when the enum constant is
        // constructed.
        this.manager = CacheManagerBuilder.newCacheManagerBuilder().build();
        this.manager.init();
    }

    /**
     * 新建一个ehcache
     * 
     * @param conf
     * @return
     */
    public <K, V> CacheOperations<K, V> createEhcahe(TypedCacheConfig<K, V> conf) {

        // Each call registers a cache under the config's name as a side effect, so call it once
        // per name.
        return new CacheOperations<>(conf);
    }

    /**
     * 获取已经存在的ehcache
     * 
     * @param name
     * @return
     * @throws FormattedException
     */
    public CacheOperations<?, ?> getEhcache(String name) throws FormattedException {

        // Reads the live configurations of the shared manager, so only caches already created in
        // it can be found.
        Map<String, CacheConfiguration<?, ?>> configs = manager.getRuntimeConfiguration().getCacheConfigurations();
        CacheConfiguration<?, ?> conf = configs.get(name);

        if (conf == null) {

            // An unknown name raises the CODE_1000002 formatted error carrying the name, instead
            // of returning null.
            throw ErrorFactory.CODE_1000002.newException(name);
        }

        // Uses the type-only constructor, which records the registered key and value types without
        // creating a cache.
        return new CacheOperations<>(conf.getKeyType(), conf.getValueType());
    }

    /**
     * 缓存操作
     * 
     * 此处直接使用cacheManager管理，因此，每次操作都需要传入是哪个缓存
     * 
     * 
     * @param <K>
     * @param <V>
     */
    public class CacheOperations<K, V> {

        private Class<K> keyType;
        private Class<V> valueType;

        private CacheOperations(TypedCacheConfig<K, V> conf) {

            // The types must be set before the cache is built, because buildConfiguration hands
            // valueType to the JSON serializer; reversing the order would give the serializer a
            // null class.
            keyType = conf.getKeyClass();
            valueType = conf.getValueClass();

            // Ehcache rejects a second cache under an existing alias, so a repeated name fails
            // here.
            manager.createCache(conf.getName(), buildConfiguration(conf));
        }

        private CacheOperations(Class<K> keyType, Class<V> valueType) {

            this.keyType = keyType;
            this.valueType = valueType;
        }

        /**
         * 更新指定的缓存值
         * 
         * @param name
         * @param key
         * @param value
         */
        public void put(String name, K key, V value) {

            LOGGER.debug("set cache. name:{}, key:{}", name, key);

            // getCache returns null for a name the manager does not know, and this call then fails
            // with a NullPointerException; Ehcache rejects a name whose cache has other key or
            // value types.
            Cache<K, V> cache = this.getCache(name);
            cache.put(key, value);
        }

        /**
         * 获取数据
         * 
         * @param name
         * @param key
         * @return
         */
        public V get(String name, K key) {

            LOGGER.debug("get cache. name:{}, key:{}", name, key);

            Cache<K, V> cache = getCache(name);
            // A missing or expired entry yields null.
            return cache.get(key);
        }

        /**
         * 删除数据
         * 
         * @param name
         * @param key
         */
        public void remove(String name, K key) {

            LOGGER.debug("delete the cache. name:{}, key:{}", name, key);

            Cache<K, V> cache = getCache(name);
            cache.remove(key);
        }

        /**
         * 清空
         * 
         * @param name
         */
        public void clear(String name) {

            LOGGER.debug("clear the cache. name:{}", name);

            // 只清空数据，保留缓存本身以便继续使用
            Cache<K, V> cache = getCache(name);
            // This is the only method that guards against an unknown name; here it does nothing
            // instead of failing.
            if (cache != null) {
                cache.clear();
            }
        }

        /**
         * 获取所有的keys
         * 
         * @param name
         * @return
         */
        public List<K> keys(String name) {

            LOGGER.debug("get all keys from cache. name:{}", name);

            Cache<K, V> cache = getCache(name);
            Iterator<Cache.Entry<K, V>> iter = cache.iterator();

            // An empty cache gives null rather than an empty list, so callers must check for null.
            if (!iter.hasNext()) {

                // 没有找到keys
                return null;
            }

            List<K> keys = new ArrayList<>();

            while (iter.hasNext()) {

                Cache.Entry<K, V> entry = iter.next();
                K key = entry.getKey();

                keys.add(key);
            }

            return keys;
        }

        public List<V> values(String name) {

            LOGGER.debug("get all values from cache. name:{}", name);

            Cache<K, V> cache = getCache(name);
            Iterator<Cache.Entry<K, V>> iter = cache.iterator();

            // As with keys, an empty cache returns null, not an empty list.
            if (!iter.hasNext()) {

                // 没有找到keys
                return null;
            }

            List<V> vals = new ArrayList<>();

            while (iter.hasNext()) {

                Cache.Entry<K, V> entry = iter.next();
                V val = entry.getValue();

                vals.add(val);
            }

            return vals;
        }

        private Cache<K, V> getCache(String name) {

            // Looks the cache up by alias and by the types this object was built with; the typed
            // lookup lets put and get work with K and V without casts.
            return manager.getCache(name, keyType, valueType);
        }

        /**
         * 构造缓存
         * 
         * @param conf
         * @return
         */
        private CacheConfiguration<K, V> buildConfiguration(TypedCacheConfig<K, V> conf) {

            LOGGER.info("create cache for configuration. name:{}", conf.getName());

            // Each tier is added only if its size passes isValid, so with the defaults the pools
            // hold an 8 KB heap tier and a 1 MB off-heap tier and no disk tier.
            ResourcePoolsBuilder resBuilder = ResourcePoolsBuilder.newResourcePoolsBuilder();

            resBuilder = withHeap(resBuilder, conf.getHeap());
            resBuilder = withOffheap(resBuilder, conf.getOffheap());
            resBuilder = withDisk(resBuilder, conf.getDisk());

            CacheConfigurationBuilder<K, V> confBuilder =
                    CacheConfigurationBuilder.newCacheConfigurationBuilder(conf.getKeyClass(), conf.getValueClass(),
                            resBuilder.build());

            // Idle expiry is set first and live expiry second, and each withExpiry call replaces
            // the builder's expiry. So when both sizes are valid, as with the defaults of 10
            // seconds idle and 1 minute live, entries expire by time-to-live alone.
            confBuilder = withExpireIdle(confBuilder, conf.getExpirationIdle());
            confBuilder = withExpireLive(confBuilder, conf.getExpirationLive());

            confBuilder.withEvictionAdvisor(new EvictionAdvisor<K, V>() {

                @Override
                public boolean adviseAgainstEviction(K key, V value) {
                    /**
                     * 不采用自定义策略
                     */
                    return false;
                }
            });

            // Values pass through this JSON serializer when Ehcache keeps them in a tier that
            // stores bytes, such as off-heap or disk; the value class tells it which type to parse
            // back.
            JsonSerializer<V> sr = new JsonSerializer<V>(this.valueType);
            confBuilder = confBuilder.withValueSerializer(sr);

            return confBuilder.build();
        }

        private ResourcePoolsBuilder withHeap(ResourcePoolsBuilder builder, CacheSize<UtilMemeryUnit> heap) {

            if (!isValid(heap)) {

                return builder;
            }

            LOGGER.info("create cache for configuration. heap:[{} {}]", heap.getSize(), heap.getUnit());

            // heap accepts any resource unit, so the adapted unit is passed as it is; for the
            // default of 8 KB this becomes heap(8, the adapted KB).
            return builder.heap(heap.getSize(), MemoryUnitAdapter.from(heap.getUnit()));

        }

        private ResourcePoolsBuilder withOffheap(ResourcePoolsBuilder builder, CacheSize<UtilMemeryUnit> offHeap) {

            if (!isValid(offHeap)) {

                return builder;
            }

            LOGGER.info("create cache for configuration. offheap:[{} {}]", offHeap.getSize(), offHeap.getUnit());

            // offheap and disk accept only a MemoryUnit, hence the cast on the adapter's result.
            return builder.offheap(offHeap.getSize(), (MemoryUnit) MemoryUnitAdapter.from(offHeap.getUnit()));
        }

        private ResourcePoolsBuilder withDisk(ResourcePoolsBuilder builder, CacheSize<UtilMemeryUnit> disk) {

            if (!isValid(disk)) {

                return builder;
            }

            LOGGER.info("create cache for configuration. disk:[{} {}]", disk.getSize(), disk.getUnit());

            return builder.disk(disk.getSize(), (MemoryUnit) MemoryUnitAdapter.from(disk.getUnit()));
        }

        private CacheConfigurationBuilder<K, V> withExpireIdle(CacheConfigurationBuilder<K, V> builder,
                                                               CacheSize<UtilTimeUnit> expireIdle) {

            if (!isValid(expireIdle)) {

                return builder;
            }

            LOGGER.info("create cache for configuration. expireidle:[{} {}]", expireIdle.getSize(), expireIdle.getUnit());

            return builder.withExpiry(
                    Expirations.timeToIdleExpiration(Duration.of(expireIdle.getSize(), TimeUnitAdapter.from(expireIdle.getUnit()))));
        }

        private CacheConfigurationBuilder<K, V> withExpireLive(CacheConfigurationBuilder<K, V> builder,
                                                               CacheSize<UtilTimeUnit> expireLive) {

            if (!isValid(expireLive)) {

                return builder;
            }

            LOGGER.info("create cache for configuration. expirelive:[{} {}]", expireLive.getSize(), expireLive.getUnit());

            return builder.withExpiry(
                    Expirations.timeToLiveExpiration(Duration.of(expireLive.getSize(), TimeUnitAdapter.from(expireLive.getUnit()))));
        }

        private <T> boolean isValid(CacheSize<T> size) {

            // Rejects null sizes, amounts of zero or less, and missing units; for example, a size
            // of 0 MB leaves that tier or expiry unset instead of passing it to the builder.
            if (size == null || size.getSize() <= 0 || null == size.getUnit()) {

                return false;
            }

            return true;
        }
    }

    /**
     * Json序列化器，用于值
     * 
     * 
     * @param <V>
     *
     */
    private class JsonSerializer<V> implements Serializer<V> {

        private static final String CHARSET_NAME = "utf-8";

        private Class<V> valueClass;

        /**
         * constructor
         * 
         * @param valueClass
         */
        private JsonSerializer(Class<V> valueClass) {

            this.valueClass = valueClass;
        }

        @Override
        public ByteBuffer serialize(V object) throws SerializerException {

            // Turns the value into JSON text and then into UTF-8 bytes, which are wrapped, not
            // copied, into the buffer Ehcache stores.
            String str = JsonHelper.toJson(object);

            byte[] bytes = null;

            try {

                bytes = str.getBytes(CHARSET_NAME);
            } catch (UnsupportedEncodingException e) {

                LOGGER.error("unsupport encode. encode:{}", CHARSET_NAME);
                LOGGER.error("exception:", e);

                // Rethrows as Ehcache's SerializerException, the type this interface's methods
                // declare.
                throw new SerializerException("encode failed.", e);
            }

            return ByteBuffer.wrap(bytes);
        }

        @Override
        public V read(ByteBuffer binary) throws ClassNotFoundException, SerializerException {

            Charset charset = Charset.forName(CHARSET_NAME);
            // A new decoder is made on each call because a CharsetDecoder holds state and cannot
            // be shared between threads; by default it reports malformed bytes by throwing.
            CharsetDecoder decoder = charset.newDecoder();

            String str = null;

            try {

                // decode reads the buffer from its position to its limit, advances the position,
                // and throws on bytes that are not valid UTF-8.
                CharBuffer buffer = decoder.decode(binary);

                str = buffer.toString();

            } catch (CharacterCodingException e) {

                LOGGER.error("decode failed. encode:{}", CHARSET_NAME);
                LOGGER.error("exception:", e);

                throw new SerializerException("decode failed.", e);
            }

            // Parses the text back into the value class recorded at construction.
            return JsonHelper.parseJson(str, this.valueClass);
        }

        @Override
        public boolean equals(V object, ByteBuffer binary) throws ClassNotFoundException, SerializerException {

            // Reports no match for any input, without reading the buffer.
            return false;
        }

    }
}
