package esign.utils.httpclient;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * 请求发送前对请求的定制, 由调用方提供
 */
public interface RequestCustomizer {
	void prepare(HttpUriRequest request);
}
