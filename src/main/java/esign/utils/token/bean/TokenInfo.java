/*
 * Holds a token's device id and the API names it may call. Each check returns 0 on a match and an
 * ErrorCodes value otherwise, and a null field always fails its check.
 */
package esign.utils.token.bean;

import esign.util.constant.ErrorCodes;

import java.util.List;

/**
 * 缓存中的token信息: 设备编号与可访问的接口
 */
public class TokenInfo {
	private String equipId;
	private List<String> apis;

	public String getEquipId() {
		return equipId;
	}

	public int checkEquip(String equipId) {
		return null != this.equipId && this.equipId.equals(equipId) ? 0 : ErrorCodes.DEVICE_INVALID;
	}

	public int checkApi(String apiName) {
		return null != apis && apis.contains(apiName) ? 0 : ErrorCodes.ACCESS_DENIED;
	}
}
