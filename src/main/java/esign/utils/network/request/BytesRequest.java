/*
 * Builds requests whose response body comes back as the raw bytes read from the stream, without
 * charset decoding or JSON parsing.
 */
package esign.utils.network.request;

import esign.utils.exception.FormattedException;
import esign.utils.httpclient.ResponseConfig;
import esign.utils.httpclient.ResponseParser;

public class BytesRequest extends HttpRequestBuilder<byte[]>{

	/**
	 * A single stateless parser shared by all instances; rawBytes ignores the charset and returns
	 * the array it was given.
	 */
	private static final ResponseParser<byte[]> rawHandler = new ResponseParser<byte[]>() {
		@Override
		public byte[] parse(byte[] data, String charset) throws FormattedException {
			return data;
		}
	};
	
	public BytesRequest(String url) {
		super(url, new ResponseConfig<byte[]>(byte[].class, rawHandler));
	}

}
