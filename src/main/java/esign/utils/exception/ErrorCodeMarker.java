package esign.utils.exception;

/**
 * Empty marker interface.
 */
public interface ErrorCodeMarker {
}
