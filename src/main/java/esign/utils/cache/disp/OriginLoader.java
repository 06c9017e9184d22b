package esign.utils.cache.disp;

import esign.utils.exception.FormattedException;

/**
 * 原始的数据获取,数据重载器
 * 
 * @param <K>
 * @param <V>
 * 
 */
public interface OriginLoader<K, V> {

	/**
	 * 加载指定key的值
	 * 
	 * @param key
	 * @return
	 * @throws FormattedException
	 */
	V load(K key) throws FormattedException;

}
