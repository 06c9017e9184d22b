/*
 * Holds one form entry: its HttpExtendType, a name and an Object value whose expected kind follows
 * that type. All three are fixed at construction and only read.
 */
package esign.utils.http;

/**
 * 表单项
 */
public class FormPart {
	private HttpExtendType type;
	private String name;
	private Object value;

	public FormPart(HttpExtendType type, String name, Object value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	public HttpExtendType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
