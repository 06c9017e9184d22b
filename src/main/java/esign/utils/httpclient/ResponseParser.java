/*
 * Converts raw response bytes into a T, given the charset name.
 */
package esign.utils.httpclient;

import esign.utils.exception.FormattedException;

public interface ResponseParser<T> {
	public T parse(byte[] data, String charset) throws FormattedException;
}
