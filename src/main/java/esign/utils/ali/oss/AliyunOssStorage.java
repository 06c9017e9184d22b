/*
 * Implements OssStorage on one OSS bucket. Every upload builds an object key by joining the
 * non-blank name parts with '/', sends it through put and returns that key; download, URL signing
 * and existence checks take the key back. Blank keys are rejected before any network call. OSS or
 * client failures are logged and rethrown as FormattedException.
 */
package esign.utils.ali.oss;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.ClientException;
import com.aliyun.oss.model.OSSObject;
import com.aliyun.oss.model.ObjectMetadata;

import esign.utils.PropertiesConfig;
import esign.utils.StreamUtils;
import esign.utils.StringUtil;
import esign.utils.constants.MimeTypeUtil;
import esign.utils.constants.TimeDuration;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.oss.OssStorage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 阿里云OSS存储: 对象键由各级名称以 / 连接而成, 上传返回该键
 */
public class AliyunOssStorage implements OssStorage {
	private static final Logger LOGGER = LoggerFactory.getLogger(AliyunOssStorage.class);

	private final String bucket;
	private final OSS client;

	/**
	 * Reads systemconfig.properties on every construction. internal selects oss_internal_endpoint
	 * instead of oss_endpoint, and both use the same credentials.
	 */
	public AliyunOssStorage(String bucket, boolean internal) {
		PropertiesConfig config = new PropertiesConfig("systemconfig.properties");
		this.bucket = bucket;
		this.client = new OSSClientBuilder().build(config.getString(internal ? "oss_internal_endpoint" : "oss_endpoint"),
				config.getString("oss_access_key_id"), config.getString("oss_access_key_secret"));
	}

	@Override
	public String uploadFile(File file, String appName, String virCode, String osskey) throws FormattedException {
		// The stream opened here is closed when put returns. Failures while opening or closing it
		// become CODE_200007 with the file path, while OSS failures surface from put.
		try (InputStream in = new FileInputStream(file)) {
			return put(key(appName, virCode, osskey), in, null);
		} catch (IOException e) {
			LOGGER.error("read file failed. file:{}", file);
			throw ErrorFactory.CODE_200007.newException(e, file.getPath());
		}
	}

	@Override
	public String uploadFile(InputStream file, String appName, String virCode, String osskey, String newKey) throws FormattedException {
		// A non-blank newKey replaces osskey as the last key segment.
		return put(key(appName, virCode, StringUtil.isBlank(newKey) ? osskey : newKey), file, null);
	}

	@Override
	public String uploadFile(String fileKey, InputStream file, String appCode, String specName, MimeTypeUtil type) throws FormattedException {
		return put(key(appCode, specName, fileKey), file, type);
	}

	@Override
	public String uploadFile(InputStream file, String appCode, String specName, MimeTypeUtil type) throws FormattedException {
		// The last segment is a random UUID, so the returned key is the only handle to the stored
		// object.
		return put(key(appCode, specName, UUID.randomUUID().toString()), file, type);
	}

	@Override
	public String uploadBytes(byte[] btyeArray, String appCode, String specName, String key) throws FormattedException {
		return put(key(appCode, specName, key), new ByteArrayInputStream(btyeArray), null);
	}

	@Override
	public String uploadStream(String appCode, String source, String stream) throws FormattedException {
		// The key has only two segments; the text is stored as UTF-8, matching downloadString.
		return put(key(appCode, source), new ByteArrayInputStream(stream.getBytes(StandardCharsets.UTF_8)), null);
	}

	@Override
	public byte[] downloadFileByte(String osskey) throws FormattedException {
		requireKey(osskey);
		// Both the OSSObject and its content stream are closed; the whole object is buffered in
		// memory.
		try (OSSObject object = client.getObject(bucket, osskey); InputStream in = object.getObjectContent()) {
			return StreamUtils.readBytes(in);
		} catch (OSSException | ClientException | IOException e) {
			LOGGER.error("download from oss failed. key:{}", osskey, e);
			throw ErrorFactory.CODE_200011.newException(e);
		}
	}

	@Override
	public String downloadString(String osskey) throws FormattedException {
		return new String(downloadFileByte(osskey), StandardCharsets.UTF_8);
	}

	@Override
	public String downloadFileURI(String key, TimeDuration cycle) throws FormattedException {
		requireKey(key);
		try {
			// The link expires at the Date returned by cycle.time().
			return client.generatePresignedUrl(bucket, key, cycle.time()).toString();
		} catch (ClientException e) {
			LOGGER.error("sign url failed. key:{}", key, e);
			throw ErrorFactory.CODE_200011.newException(e);
		}
	}

	@Override
	public boolean exist(String ossKey) throws FormattedException {
		requireKey(ossKey);
		try {
			return client.doesObjectExist(bucket, ossKey);
		} catch (OSSException | ClientException e) {
			LOGGER.error("check oss object failed. key:{}", ossKey, e);
			throw ErrorFactory.CODE_200011.newException(e);
		}
	}

	private String put(String key, InputStream in, MimeTypeUtil type) throws FormattedException {
		requireKey(key);
		ObjectMetadata meta = new ObjectMetadata();
		// The content type is set only when a type is given; otherwise the metadata carries none.
		if (null != type) {
			meta.setContentType(type.type());
		}
		try {
			// The stream is not closed here; closing it stays with whoever opened it.
			client.putObject(bucket, key, in, meta);
			return key;
		} catch (OSSException | ClientException e) {
			LOGGER.error("upload to oss failed. key:{}", key, e);
			throw ErrorFactory.CODE_200011.newException(e);
		}
	}

	private static void requireKey(String key) throws FormattedException {
		if (StringUtil.isBlank(key)) {
			throw ErrorFactory.CODE_200010.newException();
		}
	}

	/**
	 * Blank parts are skipped without leaving empty segments: app, a blank spec and a.pdf give
	 * app/a.pdf. If every part is blank the result is empty, and requireKey then rejects it with
	 * CODE_200010.
	 */
	private static String key(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (StringUtil.isBlank(part)) {
				continue;
			}
			sb.append(sb.length() == 0 ? "" : "/").append(part);
		}
		return sb.toString();
	}
}
