/*
 * Callback receiving the response and its fully read body after a successful request.
 */
package esign.utils.httpclient;

import esign.utils.exception.FormattedException;

import org.apache.http.HttpResponse;

public interface ResponseHandler {
	public void onResponse(HttpResponse response, byte[] data) throws FormattedException;
}
