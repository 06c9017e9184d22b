/*
 * Converts longs to and from digit strings in a base given by a character table, where each
 * character's index is its digit value. encode repeatedly takes the remainder by the base, appends
 * the matching character and reverses the result at the end. decode works left to right,
 * multiplying the running result by the base and adding each character's index. Both first
 * validate the table through checkTable.
 */
package esign.utils;

import esign.utils.asserts.Assertions;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

public class NumericUtil {

    public enum NumericType {
        NUMERIC_2() {
            @Override
            protected String convTable() {
                return "01";
            }
        },
        NUMERIC_8() {
            @Override
            protected String convTable() {
                return "01234567";
            }
        },
        NUMERIC_16() {
            @Override
            protected String convTable() {
                return "0123456789ABCDEF";
            }
        },
        NUMERIC_64() {
            @Override
            protected String convTable() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ+-";
            }
        };

        protected abstract String convTable();
    }

    public static String encode(long data, NumericType type) throws FormattedException {
        return encodeWithTable(data, type.convTable().length(), type.convTable());
    }

    public static String encodeWithTable(long data, int step, String convTable) throws FormattedException {
        checkTable(convTable, step);

        StringBuilder sb = new StringBuilder();

        // Example with NUMERIC_2 and 10: the remainders 0, 1, 0, 1 are appended to give "0101",
        // which is reversed to "1010". A data value of 0 never enters the loop and returns an
        // empty string.
        for (long tmp = data; 0 != tmp; tmp /= step) {
            long remainder = tmp % step;
            sb.append(convTable.charAt((int) remainder));
        }

        return sb.reverse().toString();
    }

    public static long decode(String data, NumericType dataType) throws FormattedException {
        return decodeWithTable(data, dataType.convTable().length(), dataType.convTable());
    }

    public static long decodeWithTable(String data, int step, String convTable) throws FormattedException {
        checkTable(convTable, step);

        long result = 0L;

        for(int i = 0; i < data.length(); i++) {
            // Decoding "1010" in base 2 gives 1, 2, 5, 10. Each character maps to the index of its
            // first occurrence in the table.
            result = result * step + convTable.indexOf(data.charAt(i));
        }

        return result;
    }

    private static void checkTable(String convTable, int step) throws FormattedException {
        Assertions.requireNotBlank(convTable, ErrorFactory.CODE_1000014.newException());
        // step may be smaller than the table length, in which case only the first step characters
        // are used as digits.
        Assertions.requireTrue(step <= convTable.length(),
                ErrorFactory.CODE_1000026.newException(
                        String.format("%d mast lte %d", step, convTable.length())));
    }
}
