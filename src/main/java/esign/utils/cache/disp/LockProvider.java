package esign.utils.cache.disp;

/**
 * 锁提供器
 * 
 * @param <T>
 * 
 */
public interface LockProvider<T> {

	Object lockOf(T t);
}
