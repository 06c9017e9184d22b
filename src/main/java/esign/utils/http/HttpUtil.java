/*
 * Sends a GET whose query string is built from name-value pairs, and wraps the reply after parsing
 * it as a JSON object. Client, encoding and parse failures all surface as one HttpRequestException
 * that names the base URL.
 */
package esign.utils.http;

import esign.utils.exception.FormattedException;
import esign.utils.exception.HttpRequestException;
import esign.utils.httpclient.HttpClientUtil;
import esign.utils.httpclient.HttpConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.sf.json.JSONObject;

/**
 * 简单的HTTP GET工具
 */
public class HttpUtil {

	/**
	 * GET url?name=value&..., reading the reply as a JSON object
	 *
	 * @param encoded whether the values are URL-encoded already
	 */
	public static Response getWithParams(String url, HttpParam[] params, boolean encoded) throws HttpRequestException {
		try {
			StringBuilder sb = new StringBuilder(url);
			// The first parameter opens with '?' unless the URL already has a query, so base
			// "a?x=1" with p=2 gives "a?x=1&p=2".
			char sep = url.contains("?") ? '&' : '?';
			for (HttpParam param : params) {
				// A null value is sent as an empty one, giving "name=".
				String value = param.getValue() == null ? "" : param.getValue();
				sb.append(sep).append(param.getName()).append('=').append(encoded ? value : URLEncoder.encode(value, "UTF-8"));
				sep = '&';
			}
			// Each call uses a fresh default HttpConfig.
			return new Response(JSONObject.fromObject(HttpClientUtil.getText(sb.toString(), new HttpConfig())));
		} catch (FormattedException | UnsupportedEncodingException | RuntimeException e) {
			throw new HttpRequestException("request failed: " + url, e);
		}
	}

	/**
	 * 响应
	 */
	public static class Response {
		private final JSONObject json;

		public Response(JSONObject json) {
			this.json = json;
		}

		public JSONObject getJson() {
			return json;
		}
	}
}
