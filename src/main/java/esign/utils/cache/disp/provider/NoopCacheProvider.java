/*
 * Implements the cache provider with no storage: writes are dropped, and lookups and key listings
 * return null, so a read-through cache over it calls its loader on every get.
 */
package esign.utils.cache.disp.provider;

import esign.utils.cache.disp.CacheProvider;

import java.util.List;

/**
 * 实现，不使用缓存，
 * 
 * 
 * @param <K>
 * @param <V>
 * 
 */
public class NoopCacheProvider<K, V> implements CacheProvider<K, V> {

	@Override
	public V get(K key) {
		return null;
	}

	@Override
	public void put(K key, V value) {

	}

	@Override
	public void remove(K key) {

	}

	@Override
	public void clear() {

	}

	@Override
	public List<K> keys() {
		return null;
	}

}
