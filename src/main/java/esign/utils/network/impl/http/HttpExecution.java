/*
 * Sends one prepared Apache HttpClient request and turns the response into a Result. The
 * constructor runs the config's request interceptor once. provide calls executeRequest, which uses
 * sendRequest to take a client from the config's own HttpPool or a shared static pool. sendRequest
 * then executes the request, checks the status line, reads the whole body into bytes and runs the
 * response interceptor. After that, config.parse converts the status and bytes into T. Subclasses
 * fix the request type RT and may add steps before executeRequest.
 */
package esign.utils.network.impl.http;

import esign.utils.StreamUtils;
import esign.utils.asserts.Assertions;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.httppool.HttpPool;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.ResponseConfig;
import esign.utils.network.Result;
import esign.utils.network.ResultProvider;
import esign.utils.network.request.HttpRequestBuilder;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpExecution<T, RT extends HttpUriRequest> implements ResultProvider<T>{

	protected RT request;
	
	protected ResponseConfig<T> httpConfig;
	
	/**
	 * Shared by every instance, including subclasses, whose config supplies no pool of its own.
	 */
	private static HttpPool pool = new HttpPool(10, 2);
	private static final Logger logger = LoggerFactory.getLogger(HttpRequestBuilder.class);
	
	/**
	 * The interceptor changes the request before it is stored, so repeated provide calls reuse the
	 * already intercepted request and do not intercept again.
	 */
	protected HttpExecution(RT request, ResponseConfig<T> httpConfig) {
		if (null != httpConfig.getRequestCustomizer()) {
			httpConfig.getRequestCustomizer().prepare(request);
		}
		this.request = request;
		this.httpConfig = httpConfig;
	}


	@Override
	public Result<T> provide() throws FormattedException{
		return executeRequest(request, httpConfig);
	}
	
	/**
	 * Parsing runs for every status code, not only 2xx, so config.parse also receives error
	 * bodies. The returned Result reports success separately through isSuccess, which checks the
	 * same code.
	 */
	protected Result<T> executeRequest(HttpUriRequest req, ResponseConfig<T> config) throws FormattedException {
		HttpResult response = sendRequest(req, config);
		final T result = config.parse(response.statusCode, response.body, config.getCharset());

		return new Result<T>() {
			@Override
			public T getValue() {
				return result;
			}

			@Override
			public int getCode() {
				return response.statusCode;
			}

			@Override
			public boolean isSuccess() {
				return HttpExecution.this.isSuccess(response.statusCode);
			}
		};
	}
		
	private synchronized HttpPool selectPool(HttpConfig config){
		if(null != config.getPool()){
			return config.getPool();
		}
		return pool;
	}
	
	/**
	 * Exceptions other than FormattedException are logged with the URL and wrapped as
	 * HTTP_EXECUTE_FAILED. The finally block logs the elapsed milliseconds and closes the body
	 * stream whether or not the call succeeded.
	 */
	private HttpResult sendRequest(HttpUriRequest req, HttpConfig config) throws FormattedException {
		CloseableHttpClient cli = null;
		InputStream stm = null;
		final long start = System.currentTimeMillis();
		try {
			cli = selectPool(config).getClient(config);

			HttpResponse resp = cli.execute(req);
			// The entity stream is fetched before the status is checked, so a response without an
			// entity fails even when its code is not 2xx.
			stm = getContent(resp);
			
			// handleResponse never throws for a non-2xx code, it only logs a warning, so the body
			// is still read and returned to the caller.
			int code = handleResponse(req, resp);
			byte[] responseData = readData(stm);

			// The interceptor sees the response together with the fully read body, because the
			// stream has already been consumed at this point.
			if(null != config.getResponseHandler()){
				config.getResponseHandler().onResponse(resp, responseData);
			}
			return new HttpResult(code, responseData);
		} catch (FormattedException e) {
			logger.error("http to url failed. url:{}", req.getURI().toString());
			logger.error("http client execute failed.", e);
			throw e;
		} catch (Exception e) {
			logger.error("http to url failed. url:{}", req.getURI().toString());
			logger.error("http client execute failed.", e);
			throw ErrorFactory.CODE_1000010.newException(e);
		} finally {
			logger.info("request execute finished. url:{}, cost:{}", req.getURI(), System.currentTimeMillis() - start);
			closeStream(cli, stm);
		}
	}
	
	/**
	 * A close failure is logged and swallowed, so it never replaces the result or the exception
	 * that sendRequest produced.
	 */
	private void closeStream(CloseableHttpClient cli, InputStream stm) throws FormattedException{
		if (stm != null) {
			try {
				stm.close();
			} catch (IOException e) {
				logger.error("stream close failed and then close the connection.", e);
				return;
			}
		}
	}

	private byte[] readData(InputStream stream) throws FormattedException {
		try {
			return StreamUtils.readBytes(stream);
		} catch (IOException e) {
			logger.error("read data from response stream failed.", e);
			throw ErrorFactory.CODE_1000010.newException(e);
		}
	}

	private int handleResponse(HttpUriRequest req, HttpResponse resp) throws FormattedException {
		// A null response or a null status line raises the INVALID_RESPONSE error, and sendRequest
		// then logs it and rethrows it unchanged.
		Assertions.requireNotNull(resp, ErrorFactory.CODE_1000254.newException("null response"));
		Assertions.requireNotNull(resp.getStatusLine(), ErrorFactory.CODE_1000254.newException("null response status line"));

		int code = resp.getStatusLine().getStatusCode();
		logger.debug("receive http response. code:{}", code);
		if (isSuccess(code)) {
			return code;
		}
		logger.warn("http execute failed. uri:{}, code:{}", req.getURI().toString(), code);
		return code;
	}
		
	/**
	 * The range is half-open: codes 200 through 299 count as success and 300 does not.
	 */
	private boolean isSuccess(int code){
		if (code >= 200 && code < 300) {
			return true;
		}
		return false;
	}
	
	/**
	 * A missing entity is treated as a failure. That error, and any exception from getContent,
	 * leave this method as HTTP_EXECUTE_FAILED.
	 */
	private InputStream getContent(HttpResponse resp) throws FormattedException {
		try {
			if (null == resp.getEntity()) {
				logger.error("there is no json data in body.");
				throw ErrorFactory.CODE_1000010.newException();
			}
			return resp.getEntity().getContent();
		} catch (Exception e) {
			logger.error("http execute failed.", e);
			throw ErrorFactory.CODE_1000010.newException(e);
		}
	}

	
	
	/**
	 * Carries the status code and the fully read body from sendRequest to the parse step.
	 */
	private static class HttpResult{
		private int statusCode;
		private byte[] body;
		private HttpResult(int code, byte[] data){
			this.statusCode = code;
			this.body = data;
		}
	}
}
