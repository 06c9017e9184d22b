/*
 * Builds requests whose response ResponseConfig parses as a String.
 */
package esign.utils.network.request;

import esign.utils.httpclient.ResponseConfig;

public class StringRequest extends HttpRequestBuilder<String> {

	public StringRequest(String url) {
		super(url, new ResponseConfig<String>(String.class));
	}

}
