/*
 * Login kinds whose codes differ from their declaration order.
 */
package esign.utils.modeladapter.model.constants;

public enum LoginType {
	Project(4), // 项目方登录
	Normal(1),  // 普通用户
	Admin(0),   // 管理员
	;

	private int val;

	private LoginType(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
