/*
 * Real-name states with numeric codes. The codes jump (8, 12 to 15, and 9 for Complete), so
 * ordinal() and val() differ.
 */
package esign.utils.modeladapter.model.constants;

public enum RnameStatus {
	NotCommit(1), // 未提交实名
	Commit(2), // 已提交待审批
	Reject(3), // 审批驳回
	Paying(4), //支付中
	Paydone(5), //已付费
	HalfNotCommit(8), // 法人实名未提交
	HalfCommit(12), // 法人实名已提交待审批
	HalfReject(13), // 法人实名审批驳回
	HalfPaying(14), //法人实名支付中
	HalfPaydone(15), //法人已付费
	Complete(9), // 已实名
	;

	private int val;

	private RnameStatus(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}

	/**
	 * Scans every constant and returns null when no code matches, for example 6 or 10.
	 */
	public static RnameStatus from(int val) {
		for (RnameStatus item : RnameStatus.values()) {
			if (item.val() == val) {
				return item;
			}
		}

		return null;
	}
}
