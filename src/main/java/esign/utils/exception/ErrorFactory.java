/*
 * Static entry point that builds coded exceptions and exposes the inherited code constants.
 */
package esign.utils.exception;

import esign.utils.exception.impl.ErrorCodes;

/**
 * 异常工厂
 *
 */
public final class ErrorFactory implements AggregateErrorCodes, ErrorCodes{

    private ErrorFactory() {

	}

	/**
	 * No arguments are given, so msg is stored verbatim and any %s stays literal.
	 */
	public static FormattedException create(int code, String msg) {
		return new FormattedException().setCode(code).format(msg);
	}
}
