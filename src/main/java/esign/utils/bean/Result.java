package esign.utils.bean;

/**
 * 返回结果接口
 */
public interface  Result {
	/**
	 * @return the errCode
	 */
	int getErrCode();

	/**
	 * @return the errShow
	 */
	boolean isErrShow();

	/**
	 * @return the msg
	 */
	String getMsg();

	/**
	 * @param errCode
	 *            the errCode to set
	 */
	Result setErrCode(int errCode);

	/**
	 * @param errShow
	 *            the errShow to set
	 */
	Result setErrShow(boolean errShow);

	/**
	 * @param msg
	 *            the msg to set
	 */
	Result setMsg(String msg);

}
