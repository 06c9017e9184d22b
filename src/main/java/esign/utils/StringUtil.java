/*
 * String helpers that treat null without throwing: blank and equality tests, splitting, whitespace
 * removal and a display-width count.
 */
package esign.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

	// ---static methods---

	public static boolean isBlank(String value) {
		// Null, empty and whitespace-only strings all count as blank.
		return value == null || value.trim().length() <= 0;
	}
	
	public static List<String> split(String value, String sep) {
		List<String> strList = new ArrayList<String>();
		// Returns an empty list for a blank value or separator and for the literal text "null".
		// sep is a regular expression, so "." must be escaped.
		if (isBlank(value) || isBlank(sep) || value.equals("null")) {
			return strList;
		}
		
		for (String token : value.split(sep)) {
			strList.add(token);
		}
		
		return strList;
	}
	
	public static boolean isEqualIgnoreCase(String v1, String v2) {
		// Two nulls compare unequal here as well.
		if (v1 == null || v2 == null) {
			return false;
		}
		
		if (v1.toLowerCase().equals(v2.toLowerCase())) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isEqual(String v1, String v2) {
		if (v1 == null || v2 == null) {
			return false;
		}
		
		if (v1.equals(v2)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 移除字符串中的空格、回车换行以达到压缩字符串的目的。
	 */
	public static String removeWhitespace(String value) {
		// Blank input returns null rather than an empty string.
		if (isBlank(value)) {
			return null;
		}
		
		// The \s* alternative also matches empty runs, which replaceAll turns into nothing, so
		// every whitespace character is removed.
		Pattern pattern = Pattern.compile("\\s*|\r|\n");
		Matcher matcher = pattern.matcher(value);
		return matcher.replaceAll("");
	}
	
	private static boolean containsChinese(String value) {
		String regEx = "[\\u4e00-\\u9fa5]";
		
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(value);
		return matcher.find();
	}
	
	
	public static int getDisplayLength(String textContent) {
		if (isBlank(textContent)) {
			return 0;
		}
		
		int length = 0;
		for (int i = 0; i < textContent.length(); i++) {
			String piece = textContent.substring(i, i+1);
			// Characters in U+4E00 to U+9FA5 count 2 and all others count 1, so "ab中" gives 4.
			length += containsChinese(piece) ? 2 : 1;
		}
		
		return length;
	}
}
