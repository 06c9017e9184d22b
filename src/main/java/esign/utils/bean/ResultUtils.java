/*
 * Builds Result objects of a caller-chosen class from codes, error metadata, exceptions or other
 * results, and builds JSON status strings. The create methods instantiate the class by reflection,
 * so it needs an accessible no-argument constructor, then set code, message and display flag
 * through fillResult; if instantiation fails they log it and return null. All create methods
 * except createResultByCode log at error level before building, even when the code passed is 0.
 */
package esign.utils.bean;

import esign.util.constant.ErrorCodes;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.exception.collector.meta.ErrorMeta;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ResultUtils {

	private static Logger logger = LoggerFactory.getLogger(ResultUtils.class);


	public static <T extends Result> T createResult(int errCode, String errMsg, boolean errShow, Class<T> resultClass) {
		logger.error("failed for code: {}, msg: {}", errCode, errMsg);
		try {
			return fillResult(resultClass.newInstance(), errCode, errMsg, errShow);
		} catch(Exception e) {
			logger.error("create result failed. exception:{}", e);
		}
		return null;
	}

	public static <T extends Result> T createResultFromMeta(ErrorMeta error, Class<T> resultClass) {
		logger.error("failed for code: {}, msg: {}", error.getCode(), error.getMessageTemplate());
		try {
			// The message template is stored as is, with no parameters filled in, and errShow is
			// always false.
			return fillResult(resultClass.newInstance(), error.getCode(), error.getMessageTemplate(), false);
		} catch(Exception e) {
			logger.error("create result failed. exception:{}", e);
		}
		return null;
	}

	public static <T extends Result> T createResultFromException(Exception se, Class<T> resultClass) {
		if (se instanceof FormattedException )
			return createResultFromFormattedException((FormattedException) se, resultClass);
		else
			return createResultFromGenericException(se, resultClass);
	}

	public static <T extends Result> T createResultFromGenericException(
			Exception se, Class<T> resultClass) {
		// A null message is replaced by the class name, e.g. a bare NullPointerException yields
		// "java.lang.NullPointerException", which becomes the single parameter of error
		// CODE_1000002.
		String msg = null==se.getMessage() ?se.getClass().getName(): se.getMessage();
		logger.error("exception:", se);
		return createResultFromFormattedException(ErrorFactory.CODE_1000002.newException(se, new Object[]{msg}), resultClass);
	}

	public static <T extends Result> T createResultFromFormattedException(FormattedException se, Class<T> resultClass) {
		logger.error("failed for code: {}, msg: {}", se.getCode(), se.getMessage());
		logger.error("exception:", se);
		try {
			// The message comes from the exception's getMessage, and errShow is always false here.
			return fillResult(resultClass.newInstance(), se.getCode(), se.getMessage(), false);
		} catch(Exception e) {
			logger.error("create result failed. exception:", e);
		}
		return null;
	}

	public static <T extends Result> T createResultFromBean(Result bean, Class<T> resultClass) {
		logger.error("failed for code: {}, msg: {}", bean.getErrCode(), bean.getMsg());
		try {
			return fillResultFromBean(resultClass.newInstance(), bean);
		} catch(Exception e) {
			logger.error("create result failed. exception:", e);
		}
		return null;
	}
	
	public static String successJson() {
		return toJsonByCode(0);
	}
	
	public static String toJsonByCode(int errCode) {
		return toJson(errCode, null, true);
	}
	
	public static String toJsonWithMsg(int errCode, String msg) {
		return toJson(errCode, msg, true);
	}
	
	public static String toJson(int errCode, String msg, boolean errShow) {
		
		JSONObject json = new JSONObject();
		json.put("errShow", errShow);
		json.put("errCode", errCode);
		// Example: toJsonByCode(0) gives errShow true, errCode 0 and msg "", while a nonzero code
		// with no message takes msg from ErrorCodes.getMessage.
		if (errCode == 0) {
			if (msg == null) {
				json.put("msg", "");
			}
			else {
				json.put("msg", msg);
			}
		}
		else {
			if (msg == null) {
				json.put("msg", ErrorCodes.getMessage(errCode));
			}
			else {
				json.put("msg", msg);
			}
		}
		
		return json.toString();
	}
	
	private static <T extends Result> T  fillResultFromBean(T result, Result b) {
		return fillResult(result, b.getErrCode(), b.getMsg(), b.isErrShow());
	}

	private static <T extends Result> T fillResult(T result, int errCode, String errMsg, boolean errShow) {
		result.setErrCode(errCode);
		result.setErrShow(errShow);
		result.setMsg(errMsg);
		return result;
	}

	public static <T extends Result> T createResultByCode(int errCode, Class<T> resultClass) {
		try {
			// Unlike the other create methods, this one sets errShow to true and logs nothing
			// unless instantiation fails.
			return fillResult(resultClass.newInstance(), errCode, ErrorCodes.getMessage(errCode), true);
		} catch(Exception e) {
			logger.error("create result failed. exception:", e);
		}
		return null;
	}
}
