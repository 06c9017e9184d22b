/*
 * Response parser variant that also receives the HTTP status code with the body bytes.
 */
package esign.utils.httpclient;

import esign.utils.exception.FormattedException;

public interface CodeAwareResponseParser<T> extends ResponseParser<T> {
	public T parseWithStatus(int status, byte[] data, String charset) throws FormattedException;
}
