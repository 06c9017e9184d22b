/*
 * Certificate validity states with their integer codes: 1 for valid, 0 for invalid.
 */
package esign.sign.utils.constant.type;

/**
 * 证书当前状态
 * 
 */
public enum CertStatus {

	Valid(1),		// 有效
	Invalid(0);		// 无效
	
	private Integer certStatus;
	
	CertStatus(Integer certStatus) {
		this.certStatus = certStatus;
	}

	public Integer getCertStatus() {
		return certStatus;
	}
}
