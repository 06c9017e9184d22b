/*
 * Checks whether an int is a perfect square; zero and negatives count as not square.
 */
package com.valvotra.seal.util;

public class MathUtils {

	/**
	 * 判断一个数是否是完全平方数
	 *
	 * @param radicand 	判断的数
	 * @return 			是、否
	 */
	public static boolean isPerfectSquare(int radicand) {
		if( radicand <= 0 )
			return false;
		
		double sqrtRoot = Math.sqrt( radicand );
		// For example, 16 gives root 4.0, whose square 16.0 matches.
		if( radicand == Math.pow(sqrtRoot, 2) )
			return true;
		
		return false;
	}
}
