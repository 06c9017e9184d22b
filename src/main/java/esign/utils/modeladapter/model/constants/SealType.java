/*
 * Seal kinds by numeric code, with a gap between 5 and 9.
 */
package esign.utils.modeladapter.model.constants;

public enum SealType {
	Official(1),    // 公章
	Legal(2),       // 法人章
	Personal(3),
	LegalSign(4),   // 法人签名
	PersonalSign(5),// 个人签名
	Other(9),       // 公模
	;

	private int val;

	private SealType(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
