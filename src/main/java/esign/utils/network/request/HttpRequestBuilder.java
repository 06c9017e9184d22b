/*
 * Collects a URL, a response config and an optional body, then builds a ResultProvider for one
 * HTTP method. Every setBody overload ends by storing a single HttpEntity: strings are encoded in
 * the config's charset and objects are first turned into JSON. Only the last setBody call counts.
 * Each build method creates a fresh request object, so setBody must come before the build call,
 * and buildGet ignores any body.
 */
package esign.utils.network.request;

import esign.utils.JsonHelper;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpDeleteWithBody;
import esign.utils.httpclient.ResponseConfig;
import esign.utils.network.ResultProvider;
import esign.utils.network.impl.http.EnclosingHttpRequest;
import esign.utils.network.impl.http.SimpleHttpRequest;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.InputStreamEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpRequestBuilder<T> {

	private String url;
	
	private ResponseConfig<T> httpConfig;
	/**
	 * Null until some setBody call is made; the body-carrying build methods then pass that null on
	 * to the request.
	 */
	private HttpEntity entity;

	private static final Logger logger = LoggerFactory.getLogger(HttpRequestBuilder.class);
	
	public HttpRequestBuilder(String url, ResponseConfig<T> httpConfig) {
		this.httpConfig = httpConfig;
		this.url = url;
	}
	
	public ResponseConfig<T> getConfig(){
		return httpConfig;
	}
	
	public ResultProvider<T> buildPost(){
		HttpPost http = new HttpPost(url);
		http.setEntity(entity);
		return new EnclosingHttpRequest<T>(http, httpConfig);
	}
	
	public ResultProvider<T> buildPut() {
		HttpPut http = new HttpPut(url);
		http.setEntity(entity);
		return new EnclosingHttpRequest<T>(http, httpConfig);
	}

	/**
	 * Builds an HttpDeleteWithBody request that carries the same entity as POST and PUT do.
	 */
	public ResultProvider<T> buildCustom(){
		HttpDeleteWithBody http = new HttpDeleteWithBody(url);
		http.setEntity(entity);
		return new EnclosingHttpRequest<T>(http, httpConfig);
	}
	
	public ResultProvider<T> buildGet(){
		HttpGet http = new HttpGet(url);
		return new SimpleHttpRequest<T>(http, httpConfig);
	}
	
	/**
	 * The stream is not read here but when the request is sent. An InputStreamEntity cannot be
	 * repeated, so a provider built from it can send its body only once.
	 */
	public HttpRequestBuilder<T> setBody(InputStream inputStream, ContentType contentType) {
        this.entity = new InputStreamEntity(inputStream, contentType);
        return this;
    }
	
	public HttpRequestBuilder<T> setBody(InputStream inputStream) {
		return setBody(inputStream, ContentType.APPLICATION_OCTET_STREAM);
	}

    public HttpRequestBuilder<T> setBody(byte[] bytes, ContentType contentType) {
        this.entity = new ByteArrayEntity(bytes, contentType);
        return this;
    }
    
    public HttpRequestBuilder<T> setBody(byte[] bytes) {
		return setBody(bytes, ContentType.APPLICATION_OCTET_STREAM);
	}
    
    /**
     * The response config's charset is also used for the request bytes and named in their content
     * type. An unknown charset name becomes UNSUPPORTED_ENCODING, with that name as its argument.
     */
    public HttpRequestBuilder<T> setBody(String data, ContentType contentType) throws FormattedException {
    	try {
			return setBody(data.getBytes(httpConfig.getCharset()), contentType.withCharset(httpConfig.getCharset()));
		} catch (UnsupportedEncodingException e) {
			logger.error("unsupport encoding.", e);
			throw ErrorFactory.CODE_1000019.newException(e, new Object[] { httpConfig.getCharset() });
		}
    }
    
    public HttpRequestBuilder<T> setBody(String data) throws FormattedException{
    	return setBody(data, ContentType.TEXT_PLAIN);
    }
    
    /**
     * JsonHelper.toJson serializes the object, and the resulting string then takes the string
     * path above, so it is encoded in the config charset.
     */
    public <ET> HttpRequestBuilder<T> setJsonBody(ET entity, ContentType contentType) throws FormattedException{
    	return setBody(JsonHelper.toJson(entity), contentType);
    }
    
    public <ET> HttpRequestBuilder<T> setJsonBody(ET entity)  throws FormattedException{
    	return setJsonBody(entity, ContentType.APPLICATION_JSON);
    }
}
