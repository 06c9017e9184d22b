/*
 * Static guards that throw an exception instance supplied by the caller when a check fails, and
 * otherwise return quietly or hand the checked value back for inline use. Apart from the two
 * any-style guards and warnIfFalse, every guard funnels into requireTrue. The exception is created
 * by the caller before the check runs, so it exists even when the check passes.
 */
package esign.utils.asserts;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Assertions {

	private static final Logger logger = LoggerFactory.getLogger(Assertions.class);
	
	public static void warnIfFalse(boolean value, String message, Object ...parameters) {
		if (!value) {
			logger.warn(message, parameters);
			// The extra Throwable is logged only for its stack trace, which shows where the failed
			// check was called.
			logger.warn("check point:", new Throwable());
		}
	}
	
	public static <T, E extends Exception> T requireNotNull(T value, E ex) throws E {
		requireTrue((value != null), ex);
		return value;
	}
	
	public static <T, E extends Exception> void requireNull(T value, E ex) throws E {
		requireTrue((value == null), ex);
	}
	
	public static <E extends Exception> void requireAllNotNull(E ex, Object ...values) throws E {
		for (Object value : values) {
			// Stops at the first null; with no values at all nothing is checked and the call
			// passes.
			requireNotNull(value, ex);
		}
	}
	
	public static <E extends Exception> void requireAnyNotNull(E ex, Object ...values) throws E {
		for (Object value : values) {
			if (value != null) {
				return;
			}
		}
		// Reached only when every value is null, including the case of no values at all.
		throw ex;
	}

	public static <T, E extends Exception> Collection<T> requireNotEmpty(Collection<T> value, E ex) throws E {
		requireTrue((value != null && !value.isEmpty()), ex);
		return value;
	}
	
	public static <T, E extends Exception> void requireEmpty(Collection<T> value, E ex) throws E {
		requireTrue((value == null || value.isEmpty()), ex);
	}
	
	/**
	 * 校验数组是否为空（null or 长度为0）,不为空返回value，反之抛出异常ex 
	 */
	public static <T, E extends Exception> T[] requireNotEmptyArray(T[] value, E ex) throws E {
		requireTrue(( value != null && value.length > 0), ex);
		return value;
	}
	
	/**
	 * 校验数组是否为空（null or 长度为0）,不为空抛出异常ex
	 */
	public static <T, E extends Exception> void requireEmptyArray(T[] value, E ex) throws E {
		requireTrue((value == null || 0 == value.length), ex);
	}
	
	/**
	 * 校验value值是否为空（“” or null）,value不为空返回value，反之抛出异常ex
	 */
	public static <E extends Exception> String requireNotBlank(String value, E ex) throws E {
		// StringUtils.isEmpty treats only null and "" as empty, so a string of spaces passes.
		requireTrue(( !StringUtils.isEmpty(value) ), ex);
		return value;
	}
	
	/**
	 * 校验value值是否为空（“” or null）,为空返回value，反之抛出异常ex
	 */
	public static <E extends Exception> String requireBlank(String value, E ex) throws E {
		requireTrue(( StringUtils.isEmpty(value) ), ex);
		return value;
	}
	
	/**
	 * 校验N条value值是否均不为空（“” or null）,存在空值抛出异常ex
	 */
	public static <E extends Exception> void requireAllStringsNotNull(E ex, String ...values) throws E {
		for (String value : values) {
			// Each value must be non-null and non-empty, not just non-null; the first failing one
			// throws.
			requireNotBlank(value, ex);
		}
	}
	
	/**
	 * 校验N条value值是否全为null,若存在不为null的值直接返回，反之抛出异常ex
	 */
	public static <E extends Exception> void requireAnyStringNotNull(E ex, String ...values) throws E {
		for (String value : values) {
			if (value != null) {
				return;
			}
		}
		// Only null counts as missing here, so an empty string is enough to pass; no values at all
		// throws.
		throw ex;
	}
	
	public static <E extends Exception> void requireTrue(boolean result, E ex) throws E {
		if (!result) {
			throw ex;
		}
	}
}
