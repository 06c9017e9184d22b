/*
 * Approval states as numeric codes 1 to 3.
 */
package esign.utils.modeladapter.model.constants;

public enum AuditStatus {
	Accept(1), // 审批通过
	Commit(2), // 已提交待审核
	Reject(3), // 审批驳回
	;

	private int val;

	private AuditStatus(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
