package esign.utils.exception;

/**
 * 空的标记接口。
 */
public interface EsignMarker {
}
