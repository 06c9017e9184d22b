/*
 * Static guards that throw a FormattedException when a value is null, blank, empty, zero or false,
 * used to check method arguments on entry. The older variants take an ErrorMeta and build a new
 * exception from it on each failure, sometimes with the parameter name. The newer ones throw the
 * instance they are given, which the caller creates before the call whether or not the check
 * fails. warnIfFalse only logs.
 */
package esign.utils.validator;

import esign.utils.StringUtil;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.exception.collector.meta.ErrorMeta;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 校验参数工具类。
 * <p>用于校验方法参数的合法性。如果校验未通过，将抛出校验异常：或者由错误信息对象创建异常，或者直接抛出给定的FormattedException。
 */
@Deprecated
public abstract class Validator {
	private static final Logger LOGGER = LoggerFactory.getLogger(Validator.class);

	public static void warnIfFalse(boolean checked, String msg, Object... args) {
		if (!checked) {
			LOGGER.warn(msg, args);
			// The new Throwable puts the caller's stack trace in the log; nothing is thrown.
			LOGGER.warn("check point:", new Throwable());
		}
	}

	@Deprecated
	public static <T> void requireNotNullMeta(T t, ErrorMeta error) throws FormattedException {
		if(t == null) {
			throw error.newException();
		}
	}

	@Deprecated
	public static void requireNotBlankMeta(final String value, final ErrorMeta error) throws FormattedException {
		if (StringUtil.isBlank(value)) {
			throw error.newException();
		}
	}

	@Deprecated
	public static void requireBytesMeta(final byte[] images,final ErrorMeta error) throws FormattedException {
		if (images == null || images.length == 0) {
			throw error.newException();
		}
	}
	
	/* new validation tools */
	
	public static void requireNotBlank(final String value, final FormattedException e) throws FormattedException {
		if(StringUtil.isBlank(value)) {
			throw e;
		}
	}
	
	public static void requireListNotEmptyNamed(List<?> list, final String paramName) throws FormattedException {
		if(list == null || list.size() == 0) {
			// Builds the exception from ErrorFactory.CODE_1000022 with paramName, so callers need
			// no prebuilt exception.
			throw ErrorFactory.CODE_1000022.newException(paramName);
		}
	}
	
	public static void requireListNotEmpty(List<?> list, final FormattedException e) throws FormattedException {
		if(list == null || list.isEmpty()) {
			throw e;
		}
	}
	
	public static <T> void requireNotNull(T t, final FormattedException e) throws FormattedException {
		if(t == null) {
			throw e;
		}
	}
	
	public static void requireBytesNotEmpty(final byte[] data, final FormattedException e) throws FormattedException {
		if(data == null || data.length == 0) {
			throw e;
		}
	}
	
	/**
	 * The type parameter T is unused; only the int value is tested.
	 */
	public static <T> void requireNonZero(int t, final FormattedException e) throws FormattedException {
		if(t == 0) {
			throw e;
		}
	}
	
	/**
	 * any-of 校验
	 */
	public static <T> void requireAnyNotBlank(final FormattedException e,final String...args) throws FormattedException {
		// Throws only when every argument is blank. With no arguments the flag stays false, so the
		// method also throws.
		boolean flag = false;
		for (String string : args) {
			if(!StringUtil.isBlank(string)){
				flag = true;
			}
		}
		
		if(!flag){
			throw e;
		}
	}	
	
	/* old validation tools */
	
	@Deprecated
	public static <T> void requireAnyNotBlankMeta(final ErrorMeta e,final String...args) throws FormattedException {
		// Same any-of rule as requireAnyNotBlank, but the exception is built from the ErrorMeta
		// only when the check fails.
		boolean flag = false;
		for (String string : args) {
			if(!StringUtil.isBlank(string)){
				flag = true;
			}
		}
		
		if(!flag){
			throw e.newException();
		}
	}
	
	@Deprecated
	public static void requireNotBlankNamed(final String value, final String paramName,
			final ErrorMeta error) throws FormattedException {
		if (StringUtil.isBlank(value)) {
			throw error.newException(paramName);
		}
	}
	
	public static void requireTrue(boolean value, FormattedException e) throws FormattedException {
		if(!value)
			throw e;
	}
}
