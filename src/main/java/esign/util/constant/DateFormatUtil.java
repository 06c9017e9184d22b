/*
 * Formats dates as compact timestamps with milliseconds. formatDate uses commons-lang
 * FastDateFormat, which caches instances per pattern, with the same pattern as timestampFormat.
 */
package esign.util.constant;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

public class DateFormatUtil {

    public static final SimpleDateFormat timestampFormat = new SynchronizedDateFormat("yyyyMMddHHmmssSSS");

    public static String formatDate(Date date) {
        FastDateFormat fdf = FastDateFormat.getInstance("yyyyMMddHHmmssSSS");
        return fdf.format(date);
    }
}
