/*
 * Numeric codes for account regions, mapped both ways through val and from.
 */
package esign.utils.modeladapter.model.constants;

public enum AccountArea {
	Mainland(0), // 中国大陆
	Hongkong(1), // 香港
	Macao(2),    // 中国澳门
	Taiwan(3),   // 中国台湾
	Overseas(4), // 境外
	;

	private int val;

	private AccountArea(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}

	/**
	 * A linear search returns null for an unknown code, for example from(5).
	 */
	public static AccountArea from(int val) {
		for (AccountArea item : AccountArea.values()) {
			if (item.val() == val) {
				return item;
			}
		}

		return null;
	}
}
