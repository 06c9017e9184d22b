package esign.utils.cache.disp;

import java.util.List;

/**
 * 
 * 缓存提供器
 * 
 * @param <K>
 * @param <V>
 * 
 */
public interface CacheProvider<K, V> {

	/**
	 * 获取指定key的缓存值
	 * 
	 * @param key
	 * @return
	 */
	V get(K key);

	/**
	 * 设置指定key的缓存值
	 * 
	 * @param key
	 * @param value
	 */
	void put(K key, V value);

	/**
	 * 删除
	 * 
	 * @param key
	 */
	void remove(K key);

	/**
	 * 清空
	 */
	void clear();

	/**
	 * 获取所有的keys
	 * 
	 * @return
	 */
	List<K> keys();

}
