package esign.utils.http;

import esign.utils.StreamUtils;
import esign.utils.exception.HttpRequestException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
			char sep = url.contains("?") ? '&' : '?';
			for (HttpParam param : params) {
				String value = param.getValue() == null ? "" : param.getValue();
				sb.append(sep).append(param.getName()).append('=').append(encoded ? value : URLEncoder.encode(value, "UTF-8"));
				sep = '&';
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				throw new HttpRequestException("http status " + code + " from " + url);
			}
			try (InputStream in = conn.getInputStream()) {
				return new Response(JSONObject.fromObject(StreamUtils.readString(in, "UTF-8")));
			}
		} catch (IOException | RuntimeException e) {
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
