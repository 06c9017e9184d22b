/*
 * Account kinds with numeric codes; All uses -1.
 */
package esign.utils.modeladapter.model.constants;

public enum AccountType {
	All(-1),
	Person(1),
	Organize(2),
	;

	private int val;

	private AccountType(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
