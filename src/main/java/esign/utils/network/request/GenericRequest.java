/*
 * Builds requests whose response ResponseConfig parses into the given entity class.
 */
package esign.utils.network.request;

import esign.utils.httpclient.ResponseConfig;

public class GenericRequest<T> extends HttpRequestBuilder<T>{

	public GenericRequest(String url, Class<T> entityClass) {
		super(url, new ResponseConfig<T>(entityClass));
	}

}
