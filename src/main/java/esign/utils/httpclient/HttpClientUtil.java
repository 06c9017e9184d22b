/*
 * Static helpers that send HTTP requests through pooled Apache HttpClient instances and turn the
 * reply into bytes, text, a Gson JsonObject or a caller-chosen type. Public methods build a Get,
 * Post, Put or Delete request with a form, multipart, JSON or octet-stream body. executeRequest
 * then lets an optional entity handler adjust it, and executeForBytes gets a client from the
 * config's pool or the shared default pool. executeForBytes rejects non-2xx statuses, reads the
 * whole body and hands it to an optional response handler, after which a ResponseConfig parser
 * converts the bytes. Failures surface as FormattedException built from ErrorFactory codes, while
 * the text methods near the end use HttpURLConnection directly instead.
 */
package esign.utils.httpclient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import esign.utils.asserts.Assertions;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.http.FormPart;
import esign.utils.httppool.HttpPool;
import esign.utils.StreamUtils;
import esign.utils.StringUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * httpclient连接工具类
 *
 */
public abstract class HttpClientUtil {
	private static final Logger LOG = LoggerFactory.getLogger(HttpClientUtil.class);

	/**
	 * Shared pool for any HttpConfig that carries no pool of its own; it is reassigned by
	 * setDefaultPool, and reads go through the synchronized resolvePool so they see the latest
	 * assignment.
	 */
	private static HttpPool defaultPool = new HttpPool(10, 2);

	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * Parser behind every jsonConfig call: it decodes the bytes with the given charset and casts
	 * the parsed tree to JsonObject, and malformed JSON is logged with its full text and rethrown
	 * as CODE_1000252.
	 */
	private static final ResponseParser<JsonObject> JSON_PARSER = new ResponseParser<JsonObject>() {
		@Override
		public JsonObject parse(byte[] data, String charset) throws FormattedException {
			return parseJson(data, charset);
		}

		public JsonObject parseJson(byte[] data, String charset) throws FormattedException {
            final String stringify = decode(data, charset);

			try {
				return (JsonObject) new JsonParser().parse(stringify);
			} catch (JsonSyntaxException e) {
				LOG.error("invalid json. string:{}", stringify);
				LOG.error("exception:", e);
				throw ErrorFactory.CODE_1000252.newException(e);
			}
		}
	};

	/**
	 * Swaps in the new shared pool first and only then shuts the old one down, all under the class
	 * lock, so resolvePool cannot hand out the old pool once it is being shut down. An already
	 * initialized old pool only triggers a warning; the swap still happens.
	 */
	public synchronized static void setDefaultPool(HttpPool pool) {
		Assertions.warnIfFalse(!defaultPool.isInitialized(), "global connection pool in http util has initialized yet.");

		final HttpPool temp = defaultPool;
		defaultPool = pool;
		temp.shutdown();
	}

	/**
	 * A pool set on the config wins; otherwise the shared default is returned. It uses the same
	 * class lock as setDefaultPool.
	 */
	private synchronized static HttpPool resolvePool(HttpConfig config) {
		if (null != config.getPool()) {
			return config.getPool();
		}

		return defaultPool;
	}

	/**
	 * The convenience overloads below each pass a freshly constructed HttpConfig to their full
	 * counterparts.
	 */
	public static JsonObject requestForm(Method meth, String url, JsonObject content) throws FormattedException {
		return requestForm(meth, url, content, new HttpConfig());
	}

	public static String requestFormAsString(Method meth, String url, JsonObject content) throws FormattedException {
		return requestFormAsString(meth, url, content, new HttpConfig());
	}

	public static JsonObject requestFormWithParts(Method meth, String url, JsonObject content, List<FormPart> extend) throws FormattedException {
		return requestFormWithParts(meth, url, content, extend, new HttpConfig());
	}

	public static JsonObject requestJsonBody(Method meth, String url, JsonObject content) throws FormattedException {
		return requestJsonBody(meth, url, content, new HttpConfig());
	}

	public static JsonObject requestGet(Method meth, String url) throws FormattedException {
		return requestGet(meth, url, new HttpConfig());
	}

	/**
	 * Sends each top-level JSON property as a URL-encoded form field in the config's charset and
	 * parses the reply as a JsonObject; an unsupported charset becomes CODE_1000001.
	 */
	public static JsonObject requestForm(Method meth, String url, JsonObject content, HttpConfig config) throws FormattedException {
		final HttpEntityEnclosingRequestBase req = createEntityRequest(meth, url, config);
		UrlEncodedFormEntity entity;

		try {
			entity = new UrlEncodedFormEntity(toNameValuePairs(content), config.getCharset());
		} catch (UnsupportedEncodingException e) {
			throw ErrorFactory.CODE_1000001.newException(e);
		}

		req.setEntity(entity);

		return executeRequest(req, jsonConfig(config));
	}

	/**
	 * Same form body as requestForm, but the entity handler and parser are skipped: the raw reply
	 * bytes are decoded as UTF-8 whatever the config's charset is.
	 */
	public static String requestFormAsString(Method meth, String url, JsonObject content, HttpConfig config) throws FormattedException {
		final HttpEntityEnclosingRequestBase req = createEntityRequest(meth, url, config);
		UrlEncodedFormEntity entity;

		try {
			entity = new UrlEncodedFormEntity(toNameValuePairs(content), config.getCharset());
		} catch (UnsupportedEncodingException e) {
			throw ErrorFactory.CODE_1000001.newException(e);
		}

		req.setEntity(entity);

		return decodeUtf8(executeForBytes(req, config));
	}

	public static String getText(String url, HttpConfig config) throws FormattedException {
		return getTextWithCharset(url, config, DEFAULT_CHARSET);
	}

	public static byte[] getBytes(String url, HttpConfig config) throws FormattedException {
		final HttpGet get = createGetRequest(Method.Get, url, config);
		return executeForBytes(get, config);
	}

	/**
	 * charset only governs how the response is decoded; the GET itself carries no body.
	 */
	public static String getTextWithCharset(String url, HttpConfig config, String charset) throws FormattedException {
		final HttpGet get = createGetRequest(Method.Get, url, config);
		byte[] resp = executeForBytes(get, config);
		return decode(resp, charset);
	}

	/**
	 * JSON properties become UTF-8 text parts, followed by the parts in extend; the finished body
	 * then goes through the entity handler and the reply is parsed as JSON.
	 */
	public static JsonObject requestFormWithParts(Method meth, String url, JsonObject content, List<FormPart> extend, HttpConfig config) throws FormattedException {
		final HttpEntityEnclosingRequestBase req = createEntityRequest(meth, url, config);
		final HttpEntity entity = toMultipartEntity(content, extend);

		req.setEntity(entity);

		return executeRequest(req, jsonConfig(config));
	}

	public static JsonObject requestJsonBody(Method meth, String url, JsonObject content, HttpConfig config) throws FormattedException {
		return requestJson(meth, url, content, jsonConfig(config));
	}

	/**
	 * Serializes content with toString and sends it as application/json in the config's charset;
	 * the ResponseConfig's parser decides the return type T, and an unsupported charset becomes
	 * CODE_1000019 carrying its name.
	 */
	public static <T> T requestJson(Method meth, String url, JsonObject content, ResponseConfig<T> config) throws FormattedException {
		final HttpEntityEnclosingRequestBase req = createEntityRequest(meth, url, config);
		HttpEntity entity;

		try {
			entity = new ByteArrayEntity(content.toString().getBytes(config.getCharset()), ContentType.create(ContentType.APPLICATION_JSON.getMimeType(), config.getCharset()));
		} catch (UnsupportedEncodingException e) {
			LOG.error("unsupport encoding.", e);
			throw ErrorFactory.CODE_1000019.newException(e, config.getCharset());
		}

		req.setEntity(entity);

		return executeRequest(req, config);
	}

	/**
	 * Reads the whole stream into memory before handing the bytes to putBytes; a read failure
	 * becomes CODE_200012.
	 */
	public static <T> T uploadStream(String url, InputStream inputStream, ResponseConfig<T> config) throws FormattedException {
		try {
			return putBytes(url, StreamUtils.readBytes(inputStream), config);
		} catch (IOException e) {
			LOG.error("read stream failed.", e);
			throw ErrorFactory.CODE_200012.newException(e);
		}
	}

	/**
	 * The try-with-resources closes the ObjectOutputStream before toByteArray is called, so its
	 * buffered output has been flushed into bytes by then.
	 */
	public static <T, D extends Serializable> T uploadSerializable(String url, D data, ResponseConfig<T> config) throws FormattedException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(data);
		} catch (IOException e) {
			LOG.error("serialize data failed.", e);
			throw ErrorFactory.CODE_1000001.newException(e);
		}
		return putBytes(url, bytes.toByteArray(), config);
	}

	/**
	 * Always a PUT with an application/octet-stream body, independent of the configured charset.
	 */
	public static <T> T putBytes(String url, byte[] data, ResponseConfig<T> config) throws FormattedException {
		final HttpEntityEnclosingRequestBase req = createEntityRequest(Method.Put, url, config);
		HttpEntity entity;

		entity = new ByteArrayEntity(data, ContentType.APPLICATION_OCTET_STREAM);

		req.setEntity(entity);

		return executeRequest(req, config);
	}

	@Deprecated
	public static JsonObject requestRawForm(Method meth, String url, String urlParam) throws FormattedException {
		return requestRawForm(meth, url, urlParam, new HttpConfig());
	}

	/**
	 * Goes straight to executeAndParse, so the entity handler is never invoked for GET requests.
	 */
	public static JsonObject requestGet(Method meth, String url, HttpConfig config) throws FormattedException {
		final HttpGet req = createGetRequest(meth, url, config);
		return executeAndParse(req, jsonConfig(config));
	}

	/**
	 * The entity handler gets the finished request and its body before sending, so it can act on
	 * the exact bytes that will go out.
	 */
	private static <T> T executeRequest(HttpEntityEnclosingRequestBase req, ResponseConfig<T> config) throws FormattedException {
		if (null != config.getEntityHandler()) {
			config.getEntityHandler().prepareEntity(req, req.getEntity());
		}

		return executeAndParse(req, config);
	}

	/**
	 * The same config supplies both the client settings and the charset passed to its own parser.
	 */
	private static <T> T executeAndParse(HttpUriRequest req, ResponseConfig<T> config) throws FormattedException {
		final byte[] data = executeForBytes(req, config);

		return config.parse(data, config.getCharset());
	}

	/**
	 * Pairs the caller's config with JSON_PARSER so every JSON-returning method shares one parsing
	 * path.
	 */
	private static ResponseConfig<JsonObject> jsonConfig(HttpConfig config) {
		return new ResponseConfig<>(JsonObject.class, JSON_PARSER, config);
	}

	/**
	 * The body stream is opened before the status check so the finally block can close it even
	 * when a non-2xx status throws. FormattedExceptions are logged and rethrown unchanged, and any
	 * other exception becomes CODE_1000010. The response handler runs only after a 2xx status and
	 * a fully read body.
	 */
	private static byte[] executeForBytes(HttpUriRequest req, HttpConfig config) throws FormattedException {
		CloseableHttpClient cli = null;
		InputStream stm = null;

		try {
			cli = resolvePool(config).getClient(config);
			final HttpResponse resp = cli.execute(req);

			stm = openContent(resp);

			checkStatus(resp);

			final byte[] responseData = readAll(stm);

			if (null != config.getResponseHandler()) {
				config.getResponseHandler().onResponse(resp, responseData);
			}

			return responseData;
		} catch (FormattedException e) {
			LOG.error("http to url failed. url:{}", req.getURI().toString());
			LOG.error("http client execute failed.", e);
			throw e;
		} catch (Exception e) {
			LOG.error("http to url failed. url:{}", req.getURI().toString());
			LOG.error("http client execute failed.", e);
			throw ErrorFactory.CODE_1000010.newException(e);
		} finally {
			closeQuietly(cli, stm);
		}
	}

	/**
	 * Only the stream is closed here; a close error is logged and swallowed so it cannot replace
	 * the request's own result or exception.
	 */
	private static void closeQuietly(CloseableHttpClient cli, InputStream stm) throws FormattedException {
		if (stm != null) {
			try {
				stm.close();
			} catch (IOException e) {
				LOG.error("stream close failed and then close the connection.", e);
			}
		}
	}

	private static byte[] readAll(InputStream stream) throws FormattedException {
		try {
			return StreamUtils.readBytes(stream);
		} catch (IOException e) {
			LOG.error("read data from response stream failed.", e);
			throw ErrorFactory.CODE_1000010.newException(e);
		}
	}

	/**
	 * Any status outside 200 to 299 fails: 204 passes, while 301 or 404 throw CODE_1000012
	 * carrying the code.
	 */
	private static void checkStatus(HttpResponse resp) throws FormattedException {
		final int code = resp.getStatusLine().getStatusCode();
		if (code < 200 || code >= 300) {
			LOG.error("http execute failed. code:{}", code);
			throw ErrorFactory.CODE_1000012.newException(code);
		}
	}

	/**
	 * Runs before checkStatus, so a reply with no entity fails here with CODE_1000010 even when
	 * its status would also have failed the status check.
	 */
	private static InputStream openContent(HttpResponse resp) throws FormattedException {
		InputStream stm;

		try {
			if (null == resp.getEntity()) {
				LOG.error("there is no json data in body.");
				throw ErrorFactory.CODE_1000010.newException();
			}

			stm = resp.getEntity().getContent();
		} catch (Exception e) {
			LOG.error("http execute failed.", e);
			throw ErrorFactory.CODE_1000010.newException(e);
		}

		return stm;
	}

	/**
	 * Delete uses HttpDeleteWithBody so it can carry an entity. Get or any other value is logged
	 * and yields a POST with no URI. The request customizer, if set, runs on the fresh request
	 * before callers attach the body.
	 */
	private static HttpEntityEnclosingRequestBase createEntityRequest(Method method, String url, HttpConfig conf) {
		HttpEntityEnclosingRequestBase req;

		switch (method) {
		case Post:
			req = new HttpPost(url);
			break;
		case Put:
			req = new HttpPut(url);
			break;
		case Delete:
			req = new HttpDeleteWithBody(url);
			break;
		case Get:
		default:
			LOG.error("invalid method. type:{}", method);
			req = new HttpPost();
			break;
		}

		if (null == conf.getRequestCustomizer()) {
			return req;
		}

		conf.getRequestCustomizer().prepare(req);

		return req;
	}

	/**
	 * Only Get is accepted; any other value is logged and yields a GET with no URI, and the
	 * customizer still runs afterwards.
	 */
	private static HttpGet createGetRequest(Method method, String url, HttpConfig conf) {
		HttpGet req;

		switch (method) {
		case Get:
			req = new HttpGet(url);
			break;
		default:
			LOG.error("invalid method. type:{}", method);
			req = new HttpGet();
			break;
		}

		if (null == conf.getRequestCustomizer()) {
			return req;
		}

		conf.getRequestCustomizer().prepare(req);

		return req;
	}

	/**
	 * Flattens only top-level properties through Gson's getAsString, so {"a":1,"b":"x"} becomes
	 * the pairs a=1 and b=x.
	 */
	private static List<NameValuePair> toNameValuePairs(JsonObject input) {
		final Set<Map.Entry<String, JsonElement>> set = input.entrySet();
		final List<NameValuePair> params = new ArrayList<>();

		for (Map.Entry<String, JsonElement> e : set) {
			params.add(new BasicNameValuePair(e.getKey(), e.getValue().getAsString()));
		}

		return params;
	}

	/**
	 * Text parts always use UTF-8, ignoring the config's charset. A FILE part reads the file at
	 * the path held in its value, and a FILE_STREAM part wraps its byte array under an empty file
	 * name.
	 */
	private static HttpEntity toMultipartEntity(JsonObject input, List<FormPart> extend) {
		final MultipartEntityBuilder multi = MultipartEntityBuilder.create();

		for (Map.Entry<String, JsonElement> item : input.entrySet()) {
			final StringBody str = new StringBody(item.getValue().getAsString(), ContentType.TEXT_PLAIN.withCharset(Charset.forName(DEFAULT_CHARSET)));

			multi.addPart(item.getKey(), str);
		}

		for (FormPart item : extend) {
			ContentBody o = null;

			switch (item.getType()) {
			case FILE:
				o = new FileBody(new File((String) item.getValue()));
				break;
			case FILE_STREAM:
				o = new ByteArrayBody((byte[]) item.getValue(), ContentType.APPLICATION_OCTET_STREAM, "");
				break;
			default:
				break;
			}

			multi.addPart(item.getName(), o);
		}

		return multi.build();
	}

	/**
	 * Writes param in the platform default charset, reads the reply as UTF-8 and joins the lines
	 * without their line breaks. It returns null when the input stream cannot be opened, which
	 * HttpURLConnection does on error statuses.
	 */
	@Deprecated
	public static String postText(String url, String param) throws IOException {
		String result = null;

		final URL myurl = new URL(url);
		final HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setRequestMethod("POST");

		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		out.write(param.getBytes());

		BufferedReader reader;
		try {
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
		} catch (IOException e) {
			LOG.error("PostResponse failed.", e);
			return null;
		}

		final StringBuffer buffer = new StringBuffer();
		String line = "";
		while ((line = reader.readLine()) != null) {
			buffer.append(line);
		}

		reader.close();

		if (buffer != null) {
			result = buffer.toString();
		}

		return result;
	}

	/**
	 * POST through sendText with no explicit Content-Type header.
	 */
	public static String postText2(String url, String param) throws IOException {
		return sendText("POST", url, param, null);
	}

	@Deprecated
	public static String putText(String url, String param, String contentType) throws IOException {
		return sendText("PUT", url, param, contentType);
	}

	/**
	 * Only status 200 reads the normal input stream; any other code reads the error stream
	 * instead, so a server's error body is returned as text, and null is returned when no error
	 * stream exists.
	 */
	private static String sendText(String method, String url, String param, String contentType) throws IOException {
		String result = null;

		final URL myurl = new URL(url);
		final HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setRequestMethod(method);

		if (!StringUtil.isBlank(contentType)) {
			conn.setRequestProperty("Content-Type", contentType);
		}

		// A blank param sends no request body at all.
		if (!StringUtil.isBlank(param)) {
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			out.write(param.getBytes());
		}

		BufferedReader reader;

		final int code = conn.getResponseCode();
		if (200 == code) {
			try {
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			} catch (IOException e) {
				LOG.error("putResponse failed.", e);
				return null;
			}
		} else if (null == conn.getErrorStream()) {
			return null;
		} else {
			reader = new BufferedReader(new InputStreamReader(conn.getErrorStream(), "UTF-8"));
		}

		final StringBuffer buffer = new StringBuffer();
		String line = "";
		while ((line = reader.readLine()) != null) {
			buffer.append(line);
		}

		reader.close();

		if (buffer != null) {
			result = buffer.toString();
		}

		return result;
	}

	/**
	 * urlParam is sent byte for byte, labelled application/x-www-form-urlencoded in the config's
	 * charset, so the caller must supply it already encoded.
	 */
	@Deprecated
	public static JsonObject requestRawForm(Method method, String url, String urlParam, HttpConfig config) throws FormattedException {
		final HttpEntityEnclosingRequestBase req = createEntityRequest(method, url, config);
		HttpEntity entity;

		try {
			entity = new ByteArrayEntity(urlParam.getBytes(config.getCharset()),
                    ContentType.create(ContentType.APPLICATION_FORM_URLENCODED.getMimeType(), config.getCharset()));
		} catch (UnsupportedEncodingException e) {
			LOG.error("unsupport encoding.", e);
			throw ErrorFactory.CODE_1000001.newException(e);
		}

		req.setEntity(entity);

		return executeRequest(req, jsonConfig(config));
	}

	private static String decodeUtf8(byte[] data) throws FormattedException {
		return decode(data, DEFAULT_CHARSET);
	}

	/**
	 * An unknown charset name becomes CODE_1000019 carrying that name.
	 */
	private static String decode(byte[] data, String charset) throws FormattedException {
		try {
			return new String(data, charset);
		} catch (UnsupportedEncodingException e) {
			LOG.error("unsupported encoding. encoding:{}", charset);
			LOG.error("exception:", e);
			throw ErrorFactory.CODE_1000019.newException(e, charset);
		}
	}
}
