/*
 * A result value together with a numeric code and a success flag.
 */
package esign.utils.network;

public interface Result<T> {
	/**
	 * 提供结果数据
	 */
	T getValue();

	int getCode();

	boolean isSuccess();
}
