/*
 * Runs requests without a body, such as GET, through the default provide of HttpExecution, adding
 * no steps of its own.
 */
package esign.utils.network.impl.http;

import esign.utils.httpclient.ResponseConfig;

import org.apache.http.client.methods.HttpUriRequest;

public class SimpleHttpRequest<T> extends HttpExecution<T, HttpUriRequest>{

	public SimpleHttpRequest(HttpUriRequest request, ResponseConfig<T> httpConfig) {
		super(request, httpConfig);
	}
	
}
