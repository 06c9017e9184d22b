/*
 * Extends the cache config with the key and value classes a typed cache needs. The three-argument
 * constructor starts from the defaults and then overwrites every inherited setting, name included,
 * from a base config; the classes stay as passed.
 */
package esign.utils.cache;

/**
 * 具体类型的缓存配置
 *
 * @param <K>
 * @param <V>
 */
public class TypedCacheConfig<K, V> extends CacheConfig {

    private Class<K> keyClass;
    private Class<V> valueClass;

    public TypedCacheConfig(Class<K> keyClass, Class<V> valueClass) {
        super();
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }

    public TypedCacheConfig(Class<K> keyClass, Class<V> valueClass, CacheConfig baseConfig) {
        this(keyClass, valueClass);
        baseConfig.copyTo(this);
    }

    public Class<K> getKeyClass() {
        return keyClass;
    }

    public Class<V> getValueClass() {
        return valueClass;
    }

}
