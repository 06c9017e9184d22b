/*
 * Audit kinds with numeric codes; only one is defined.
 */
package esign.utils.modeladapter.model.constants;

public enum AuditType {
	SignPassword(1), //签署密码
	;

	private int val;

	private AuditType(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
