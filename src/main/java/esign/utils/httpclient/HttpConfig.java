/*
 * Holds the mutable settings for an HTTP call: pool, charset, request customizer, body and reply
 * handlers, retries, credentials, proxy and timeouts. Defaults are UTF-8, AuthScope.ANY and zero
 * retries, with no pool, proxy, handlers or timeouts. The body and reply handlers have no public
 * setters and can only be attached through the protected register methods. copyFrom lets a
 * subclass start from another config's settings.
 */
package esign.utils.httpclient;

import esign.utils.httppool.HttpPool;
import esign.utils.timeunit.TimeUnit;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;

/**
 * HTTP请求配置: 连接池、字符集、请求与响应处理器、认证、代理、超时和重试
 */
public class HttpConfig {
	private HttpPool pool;
	private String charset = "UTF-8";
	private RequestCustomizer requestCustomizer;
	private RequestEntityHandler entityHandler;
	private ResponseHandler responseHandler;
	private int retryCount;
	private Credentials credentials;
	/**
	 * Stays AuthScope.ANY until setCredentials replaces it together with the credentials.
	 */
	private AuthScope authScope = AuthScope.ANY;
	private String proxyHost;
	/**
	 * Remains 0 until setProxy is called, and is meant to be read together with proxyHost.
	 */
	private int proxyPort;
	/**
	 * Each of the three timeouts is null until set; a set value carries milliseconds through
	 * TimeUnit.Value.milliTick().
	 */
	private TimeUnit.Value connectTimeout;
	private TimeUnit.Value requestTimeout;
	private TimeUnit.Value poolTimeout;

	/**
	 * copies every setting of base, handlers included
	 */
	protected void copyFrom(HttpConfig base) {
		// These are plain reference assignments, so this config and base share the same pool,
		// handler and credential objects. A later setter call on either config changes only that
		// config's own field.
		this.pool = base.pool;
		this.charset = base.charset;
		this.requestCustomizer = base.requestCustomizer;
		this.entityHandler = base.entityHandler;
		this.responseHandler = base.responseHandler;
		this.retryCount = base.retryCount;
		this.credentials = base.credentials;
		this.authScope = base.authScope;
		this.proxyHost = base.proxyHost;
		this.proxyPort = base.proxyPort;
		this.connectTimeout = base.connectTimeout;
		this.requestTimeout = base.requestTimeout;
		this.poolTimeout = base.poolTimeout;
	}

	/**
	 * The method is protected, so code outside the package and its subclasses cannot swap the body
	 * handler.
	 */
	protected void registerRequestHandler(RequestEntityHandler handler) {
		this.entityHandler = handler;
	}

	protected void registerResponseHandler(ResponseHandler handler) {
		this.responseHandler = handler;
	}

	public HttpPool getPool() {
		return pool;
	}

	public void setPool(HttpPool pool) {
		this.pool = pool;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public RequestCustomizer getRequestCustomizer() {
		return requestCustomizer;
	}

	public void setRequestCustomizer(RequestCustomizer requestCustomizer) {
		this.requestCustomizer = requestCustomizer;
	}

	public RequestEntityHandler getEntityHandler() {
		return entityHandler;
	}

	public ResponseHandler getResponseHandler() {
		return responseHandler;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public Credentials getCredentials() {
		return credentials;
	}

	/**
	 * Scope and credentials are set as a pair, so a later call replaces both of them.
	 */
	public void setCredentials(AuthScope authScope, Credentials credentials) {
		this.authScope = authScope;
		this.credentials = credentials;
	}

	public AuthScope getAuthScope() {
		return authScope;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	/**
	 * Host and port are set together, and a later call replaces both.
	 */
	public void setProxy(String proxyHost, int proxyPort) {
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
	}

	public TimeUnit.Value getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(TimeUnit.Value connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public TimeUnit.Value getRequestTimeout() {
		return requestTimeout;
	}

	public void setRequestTimeout(TimeUnit.Value requestTimeout) {
		this.requestTimeout = requestTimeout;
	}

	public TimeUnit.Value getPoolTimeout() {
		return poolTimeout;
	}

	public void setPoolTimeout(TimeUnit.Value poolTimeout) {
		this.poolTimeout = poolTimeout;
	}
}
