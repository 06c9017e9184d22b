/*
 * Reports a failed HTTP request as a BaseException carrying a message and, optionally, the
 * underlying cause.
 */
package esign.utils.exception;

/**
 * HTTP请求异常
 */
public class HttpRequestException extends BaseException {

    private static final long serialVersionUID = 1L;

    public HttpRequestException(String message) {
        super(message);
    }

    public HttpRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
