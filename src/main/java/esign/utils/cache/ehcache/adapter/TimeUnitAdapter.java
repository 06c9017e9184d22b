/*
 * Pairs each UtilTimeUnit constant with the java.util.concurrent.TimeUnit of the same name. from
 * looks up the target through a static EnumAdapter built from this enum's class.
 */
package esign.utils.cache.ehcache.adapter;

import esign.utils.cache.unit.UtilTimeUnit;
import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;

import java.util.concurrent.TimeUnit;

public enum TimeUnitAdapter implements EnumMapped<UtilTimeUnit, TimeUnit> {

    MILLISECONDS(UtilTimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS),
    SECONDS(UtilTimeUnit.SECONDS, TimeUnit.SECONDS),
    MINUTES(UtilTimeUnit.MINUTES, TimeUnit.MINUTES),
    HOURS(UtilTimeUnit.HOURS, TimeUnit.HOURS),
    DAYS(UtilTimeUnit.DAYS, TimeUnit.DAYS)
    ;

    private UtilTimeUnit unit;
    private TimeUnit timeUnit;
    /**
     * Initialised after all five constants exist, since enum constants are created first;
     * constructors must not read it.
     */
    private static final EnumAdapter<TimeUnitAdapter, UtilTimeUnit, TimeUnit> adapter = new EnumAdapter<>(TimeUnitAdapter.class);

    TimeUnitAdapter(UtilTimeUnit unit, TimeUnit timeUnit) {
        this.unit = unit;
        this.timeUnit = timeUnit;
    }

    /**
     * Returns the TimeUnit paired with the given unit, for example HOURS gives TimeUnit.HOURS.
     */
    public static TimeUnit from(UtilTimeUnit unit) {
        return adapter.lookup(unit);
    }

    @Override
    public UtilTimeUnit getFrom() {
        return this.unit;
    }

    @Override
    public TimeUnit getTo() {
        return this.timeUnit;
    }
}
