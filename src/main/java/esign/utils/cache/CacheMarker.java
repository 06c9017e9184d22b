package esign.utils.cache;

/**
 * 标记接口
 *
 */
public interface CacheMarker {
}
