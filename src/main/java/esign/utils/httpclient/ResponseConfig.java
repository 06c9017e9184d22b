/*
 * Extends HttpConfig with a parser that turns a reply's bytes into T. It can copy a base config's
 * settings, and its one-argument constructor decodes by the requested class. The three-argument
 * parse hands the status code on only when the parser is code-aware.
 */
package esign.utils.httpclient;

import esign.utils.JsonHelper;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.io.UnsupportedEncodingException;

/**
 * 带响应解析器的HTTP请求配置
 *
 * @param <T> 响应类型
 */
public class ResponseConfig<T> extends HttpConfig {

	private final ResponseParser<T> parser;

	public ResponseConfig(Class<T> type, ResponseParser<T> parser, HttpConfig base) {
		this.parser = parser;
		// With a null base, the HttpConfig defaults stay in place.
		if (null != base) {
			copyFrom(base);
		}
	}

	public ResponseConfig(Class<T> type, ResponseParser<T> parser) {
		this(type, parser, null);
	}

	/**
	 * String gives the text in the charset, byte[] the bytes, other classes the JSON read by Gson
	 */
	public ResponseConfig(final Class<T> type) {
		this(type, new ResponseParser<T>() {
			@Override
			@SuppressWarnings("unchecked")
			public T parse(byte[] data, String charset) throws FormattedException {
				// A byte[] type returns the raw array as it is, and the charset is not used.
				if (byte[].class.equals(type)) {
					return (T) data;
				}
				String text;
				try {
					text = new String(data, charset);
				} catch (UnsupportedEncodingException e) {
					// An unsupported charset name becomes error 1000019, which carries that name.
					throw ErrorFactory.CODE_1000019.newException(e, charset);
				}
				// A String type gets the decoded text, and any other class goes through
				// JsonHelper.parseJson.
				return String.class.equals(type) ? (T) text : JsonHelper.parseJson(text, type);
			}
		});
	}

	public T parse(byte[] data, String charset) throws FormattedException {
		return parser.parse(data, charset);
	}

	public T parse(int status, byte[] data, String charset) throws FormattedException {
		// Only a CodeAwareResponseParser sees the status; any other parser receives the same call
		// as the two-argument parse.
		if (parser instanceof CodeAwareResponseParser) {
			return ((CodeAwareResponseParser<T>) parser).parseWithStatus(status, data, charset);
		}
		return parser.parse(data, charset);
	}
}
