/*
 * Guard methods that return when the condition holds and otherwise throw the FormattedException
 * the caller built in advance.
 */
package esign.utils.asserts;

import esign.utils.exception.FormattedException;

public abstract class Asserts {
	public static <T> void assertNotNull(T src, FormattedException e) throws FormattedException {
		if (src != null) {
			return;
		}
		throw e;
	}

	public static <T> void assertNull(T src, FormattedException e) throws FormattedException {
		if (src == null) {
			return;
		}
		throw e;
	}

	public static void assertNotEmpty(String src, FormattedException e) throws FormattedException {
		// Only null and zero-length strings fail; a string of spaces passes.
		if (src != null && !src.isEmpty()) {
			return;
		}
		throw e;
	}

	public static void assertEmpty(String src, FormattedException e) throws FormattedException {
		// Mirrors assertNotEmpty: null and "" pass, anything else, even spaces, throws.
		if (src == null || src.isEmpty()) {
			return;
		}
		throw e;
	}

	public static <T> void assertTrue(boolean src, FormattedException e) throws FormattedException {
		if (src == true) {
			return;
		}
		throw e;
	}

	public static <T> void assertFalse(boolean src, FormattedException e) throws FormattedException {
		if (src == false) {
			return;
		}
		throw e;
	}
}
