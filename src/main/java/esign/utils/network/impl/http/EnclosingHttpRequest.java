/*
 * Executes requests that carry a body, as built for POST, PUT and the custom method. Before the
 * shared send-and-parse path runs, the config's entity interceptor gets to see the request and its
 * entity.
 */
package esign.utils.network.impl.http;

import esign.utils.exception.FormattedException;
import esign.utils.httpclient.ResponseConfig;
import esign.utils.network.Result;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public class EnclosingHttpRequest<T> extends HttpExecution<T, HttpEntityEnclosingRequestBase>{

	public EnclosingHttpRequest(HttpEntityEnclosingRequestBase request,ResponseConfig<T> httpConfig) {
		super(request, httpConfig);
	}
	
	@Override
	public Result<T> provide() throws FormattedException {
		return executeEnclosing(request, httpConfig);
	}

	/**
	 * The entity interceptor runs on every provide call, while the request interceptor ran only
	 * once, in the constructor. A null entity is passed to the interceptor as it is.
	 */
	private Result<T> executeEnclosing(HttpEntityEnclosingRequestBase req, ResponseConfig<T> config) throws FormattedException {
		if(null != config.getEntityHandler()){
			config.getEntityHandler().prepareEntity(req, req.getEntity());
		}
		return super.executeRequest(req, config);
	}

}
