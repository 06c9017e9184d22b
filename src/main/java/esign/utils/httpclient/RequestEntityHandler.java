/*
 * Callback that may adjust a request and its body before it is sent.
 */
package esign.utils.httpclient;

import esign.utils.exception.FormattedException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpMessage;

public interface RequestEntityHandler {
	void prepareEntity(HttpMessage req, HttpEntity entity) throws FormattedException;
}
