package esign.utils.network;

import esign.utils.exception.FormattedException;

/**
 * 用于请求返回结果的结果转换接口
 * 
 */
public interface ResultProvider<T> {

	/**
	 * 提供结果数据
	 */
	Result<T> provide() throws FormattedException;
}
