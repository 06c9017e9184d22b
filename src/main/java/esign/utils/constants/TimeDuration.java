/*
 * Named expiry spans, each made of a Calendar field and an amount, which time() turns into a
 * future Date.
 */
package esign.utils.constants;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public enum TimeDuration {
    /**
     * 5 分钟
     */
    TEMPARAY(Calendar.MINUTE,5),
    /**
     * 1 小时
     */
    LONG(Calendar.HOUR,1),
    /**
     * 10 年
     */
    PERMANENCE(Calendar.YEAR,10);

    private int type;
    private int count;

    TimeDuration(int calendarType, int count) {
        this.type = calendarType;
        this.count = count;
    }

    public Date time(){
        // Starts from the current instant in UTC and adds the span, for example 5 minutes for
        // TEMPARAY or 10 years for PERMANENCE.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(type, count);
        // Zone and daylight offsets of the calendar's UTC zone. For UTC both are zero, so the
        // addition below does not move the result.
        int offset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, (offset + dstOffset));
        return cal.getTime();
    }
}
