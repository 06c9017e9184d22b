/*
 * Checks a token for a device, and in authenticate also for an API. It reads the token's JSON from
 * OcsCache, parses it into TokenInfo with Gson and returns the TokenInfo check code, where 0 means
 * success. The parsed TokenInfo stays on the instance for getTokenInfo.
 */
package esign.utils.token.impl;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import esign.util.constant.ErrorCodes;
import esign.utils.StringUtil;
import esign.utils.alipay.OcsCache;
import esign.utils.token.TokenService;
import esign.utils.token.bean.TokenInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Token的验证器。
 * <p>验证token的合法性、能否用于指定设备操作。
 * <p>如果验证通过，可获取到Token中的信息。
 */
public class TokenVerifier implements TokenService {
	private static final Logger LOGGER = LoggerFactory.getLogger(TokenVerifier.class);
	/**
	 * Set by each call that gets as far as parsing a cache entry; it is not reset when a call
	 * returns earlier.
	 */
	private TokenInfo tokenInfo;
	
	/** {@inheritDoc} */
	@Override
	public int authenticate(String token, String equipId, String apiName){
		if (StringUtil.isBlank(token))
			return ErrorCodes.TOKEN_REQUIRED;
		if (StringUtil.isBlank(equipId))
			return ErrorCodes.DEVICE_ID_REQUIRED;
		
		// Stays 9999 only when all three cache reads throw; a null or blank read replaces it with
		// 5004.
		int errCode = ErrorCodes.SYSTEM_BUSY;
		String ocsValue = null;
        int tryTimes = 0;
		// 读取缓存失败时最多尝试3次
		while (true) {
			try
            {
				ocsValue = OcsCache.getData(token);
				break;
            }
            catch (Exception e)
            {
            	LOGGER.error("get data from ocs error.", e);
            	tryTimes++;
                if (tryTimes >= 3)
                {
                    return errCode;
                }
            }
		}

		if (StringUtil.isBlank(ocsValue)) {
			errCode = ErrorCodes.TOKEN_NOT_FOUND;
		} else {
			try {
				tokenInfo = new Gson().fromJson(ocsValue, TokenInfo.class);
			} catch (JsonSyntaxException e) {
				LOGGER.error("parse ocsinfo to bean error", e);
				return ErrorCodes.TOKEN_NOT_FOUND;
			}

			errCode = tokenInfo.checkEquip(equipId);
			// The API is checked only after the equipment check returned 0, so an equipment error
			// code always wins.
			if (errCode == 0) {
				errCode = tokenInfo.checkApi(apiName);
			}
		}
		return errCode;
	}

	/** {@inheritDoc} */
	@Override
	public int authorize(String token, String equipId, String apiName){
		if (StringUtil.isBlank(token))
			return ErrorCodes.TOKEN_REQUIRED;
		if (StringUtil.isBlank(equipId))
			return ErrorCodes.DEVICE_ID_REQUIRED;
		
		int errCode;
		// Read once, with no retries; any exception from the cache propagates to the caller.
		String ocsValue = OcsCache.getData(token);

		if (StringUtil.isBlank(ocsValue)) {
			errCode = ErrorCodes.TOKEN_NOT_FOUND;
		} else {
			try {
				tokenInfo = new Gson().fromJson(ocsValue, TokenInfo.class);
			} catch (JsonSyntaxException e) {
				LOGGER.error("parse ocsinfo to bean error", e);
				return ErrorCodes.TOKEN_NOT_FOUND;
			}

			errCode = tokenInfo.checkEquip(equipId);
		}
		return errCode;
	}

	/** {@inheritDoc} */
	@Override
	public TokenInfo getTokenInfo() {
		return tokenInfo;
	}
}
