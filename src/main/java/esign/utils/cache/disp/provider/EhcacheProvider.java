/*
 * Adapts the CacheProvider interface onto one Ehcache cache. The constructor registers a cache
 * under the config's name through the shared factory, and each operation forwards to that cache
 * under the same name.
 */
package esign.utils.cache.disp.provider;

import esign.utils.cache.TypedCacheConfig;
import esign.utils.cache.disp.CacheProvider;
import esign.utils.cache.ehcache.EhcacheFactory;
import esign.utils.cache.ehcache.EhcacheFactory.CacheOperations;

import java.util.List;

/**
 * 基于Ehcache的缓存提供器
 * 
 * @param <K>
 * @param <V>
 * 
 */
public class EhcacheProvider<K, V> implements CacheProvider<K, V> {

	private CacheOperations<K, V> ehcache;

	private String cacheName;

	/**
	 * 构造器,传入 ehcache的运用的类型配置
	 * 
	 * @param configuration
	 */
	public EhcacheProvider(TypedCacheConfig<K, V> configuration) {
		cacheName = configuration.getName();
		// Creating the operations also creates the named cache in the shared manager, so a second
		// provider with the same name fails here, because Ehcache rejects duplicate aliases.
		ehcache = EhcacheFactory.INSTANCE.createEhcahe(configuration);
	}

	@Override
	public V get(K key) {
		return ehcache.get(cacheName, key);
	}

	@Override
	public void put(K key, V value) {
		ehcache.put(cacheName, key, value);
	}

	@Override
	public void remove(K key) {
		ehcache.remove(cacheName, key);
	}

	@Override
	public void clear() {
		ehcache.clear(cacheName);
	}

	@Override
	public List<K> keys() {
		return ehcache.keys(cacheName);
	}

}
