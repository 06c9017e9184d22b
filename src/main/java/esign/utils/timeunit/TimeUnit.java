/*
 * Defines two units, each a fixed factor in milliseconds. unit(n) multiplies n by that factor into
 * a Value that holds only milliseconds, so SECOND.unit(3) gives milliTick 3000.
 */
package esign.utils.timeunit;

/**
 * 时间单位, unit(n) 给出该单位的 n 个时长
 */
public enum TimeUnit {
    MILLISECOND(1L),
    SECOND(1000L);

    private final long millis;

    TimeUnit(long millis) {
        this.millis = millis;
    }

    public Value unit(long count) {
        return new Value(count * millis);
    }

    /**
     * 时长
     */
    public static final class Value {
        private final long milliTick;

        /**
         * The constructor is private, so a Value can only be created through unit().
         */
        private Value(long milliTick) {
            this.milliTick = milliTick;
        }

        public long milliTick() {
            return milliTick;
        }
    }
}
