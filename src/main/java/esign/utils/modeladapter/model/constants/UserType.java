/*
 * User roles with codes 0 and 1.
 */
package esign.utils.modeladapter.model.constants;

public enum UserType {
	Normal(0), // 普通用户
	Admin(1),  // 管理员
	;

	private int val;

	private UserType(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
