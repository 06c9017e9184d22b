/*
 * A mutable Result whose setters return the same object for chaining; an error code of 0 means
 * success.
 */
package esign.utils.bean;

public class DefaultResult implements Result {
	private int errCode;
	private boolean errShow;
	private String msg;

	public DefaultResult() {
		// A fresh result starts in the success state: code 0, not shown, with a success message.
		errCode = 0;
		errShow = false;
		msg = "成功";
	}

	/**
	 * Copies the three fields from another instance through its getters and this object's setters.
	 */
	public DefaultResult(DefaultResult defaultResult) {
		setErrCode(defaultResult.getErrCode());
		setErrShow(defaultResult.isErrShow());
		setMsg(defaultResult.getMsg());
	}

	public boolean success() {
		if(errCode == 0) {
			return true;
		}
		return false;
	}

	@Override
	public int getErrCode() {
		return errCode;
	}

	@Override
	public Result setErrCode(int errCode) {
		this.errCode = errCode;
		return this;
	}

	@Override
	public boolean isErrShow() {
		return errShow;
	}

	@Override
	public Result setErrShow(boolean errShow) {
		this.errShow = errShow;
		return this;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Result setMsg(String msg) {
		this.msg = msg;
		return this;
	}

}
