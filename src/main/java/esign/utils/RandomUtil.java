/*
 * Generates random decimal-digit strings from a shared SecureRandom.
 */
package esign.utils;

import java.security.SecureRandom;

/**
 * 随机数工具
 */
public class RandomUtil {
    private static final int DEFAULT_LENGTH = 6;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 由数字组成的随机串, length 为 0 时取默认长度 6
     */
    public static String randomNumber(int length) {
        // Negative lengths fall back to the default too, so -3 gives six digits.
        int n = length <= 0 ? DEFAULT_LENGTH : length;
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            // nextInt(10) gives 0 to 9, offset from '0' to the matching digit character.
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }
}
