/*
 * Holds one request parameter as a name and a string value, both fixed at construction.
 */
package esign.utils.http;

/**
 * 请求参数
 */
public class HttpParam {
	private String name;
	private String value;

	public HttpParam(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
