/*
 * Turns JSON text into a map from cache names to CacheConfig objects, through a single-instance
 * enum. The URL overload opens a stream and passes it to the stream overload. That overload reads
 * the stream as UTF-8 text and hands the text to the string overload for parsing. I/O failures at
 * either step are logged and rethrown as the CODE_200012 formatted exception.
 */
package esign.utils.cache;

import com.google.gson.reflect.TypeToken;

import esign.utils.JsonHelper;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum JsonConfigurationReader {

	INSTANCE;

	private static final String DEFAULT_ENCODE = "utf-8";

	private static final Logger LOGGER = LoggerFactory.getLogger(JsonConfigurationReader.class);

	public Map<String, CacheConfig> read(URL url) throws FormattedException {
		try {
			return this.read(url.openStream());
		} catch (IOException e) {
			LOGGER.error("open stream failed. url:{}", url.getFile());
			LOGGER.error("exception:", e);
			throw ErrorFactory.CODE_200012.newException(e);
		}
	}

	public Map<String, CacheConfig> read(InputStream in) throws FormattedException {
		try {
			return this.read(StreamUtils.readString(in, DEFAULT_ENCODE));
		} catch (IOException e) {
			LOGGER.error("read stream from inputstream failed.", e);
			throw ErrorFactory.CODE_200012.newException(e);
		}
	}

	public Map<String, CacheConfig> read(String jsonString) {
		// The anonymous TypeToken subclass keeps the full Map<String, CacheConfig> type at
		// runtime, which a plain class literal would lose to erasure.
		return JsonHelper.parseJsonType(jsonString, new TypeToken<Map<String, CacheConfig>>() {
		}.getType());
	}

}
