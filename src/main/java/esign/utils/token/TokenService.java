package esign.utils.token;

import esign.utils.token.bean.TokenInfo;

/**
 * Token验证服务, 各方法返回0或错误码
 */
public interface TokenService {

	/**
	 * 验证token能否在指定设备上调用指定接口
	 */
	int authenticate(String token, String equipId, String apiName);

	/**
	 * 验证token能否在指定设备上使用
	 */
	int authorize(String token, String equipId, String apiName);

	/**
	 * 最近一次验证读到的token信息
	 */
	TokenInfo getTokenInfo();
}
