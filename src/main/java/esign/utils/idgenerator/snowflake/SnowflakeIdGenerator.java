/*
 * Produces 64-bit, time-ordered ids by packing the milliseconds since a fixed epoch, a datacenter
 * number, a worker number and a per-millisecond sequence into one long. Each generateId call is
 * synchronized on the instance. It reads the clock, advances or reseeds the sequence, and stores
 * the time in lastTimestamp, which is static and so shared by every instance. When one
 * millisecond's 4096 sequence values run out, it spins until the clock moves on.
 */
package esign.utils.idgenerator.snowflake;

import esign.utils.exception.FormattedException;
import esign.utils.idgenerator.impl.IdGenerator;

import java.io.Serializable;
import java.security.SecureRandom;

public class SnowflakeIdGenerator implements IdGenerator {

    private long epoch = 1288834974657L; //Thu, 04 Nov 2010 01:42:54 GMT

    private static final long WORKER_ID_BITS = 6;
    private static final long DATACENTER_ID_BITS = 4;
    private static final long SEQUENCE_BITS = 12;
    /**
     * The largest values that fit in 4 and 6 bits.
     */
    private static final long MAX_DATACENTER_ID = ~(-1L << DATACENTER_ID_BITS);
    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);

    /**
     * 序列号的掩码
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    /**
     * Layout from the low end: sequence in bits 0-11, worker in 12-17, datacenter in 18-21, time
     * from 22 upward.
     */
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long DATACENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;
    private static final long TIMESTAMP_LEFT_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATACENTER_ID_BITS;
    private static long lastTimestamp = -1L;

    private long sequence = 0L;
    private final long workerId;
    private final long datacenterId;

    /**
     * regionId becomes the datacenter field and must lie in 0..15; workerId must lie in 0..63.
     */
    public SnowflakeIdGenerator(long workerId, long regionId) {
        if (workerId > MAX_WORKER_ID || workerId < 0) {
            throw new IllegalArgumentException("worker Id can't be greater than %d or less than 0");
        }
        if (regionId > MAX_DATACENTER_ID || regionId < 0) {
            throw new IllegalArgumentException("datacenter Id can't be greater than %d or less than 0");
        }
        this.workerId = workerId;
        this.datacenterId = regionId;
    }

    public SnowflakeIdGenerator(long workerId) {
        if (workerId > MAX_WORKER_ID || workerId < 0) {
            throw new IllegalArgumentException("worker Id can't be greater than %d or less than 0");
        }
        this.workerId = workerId;
        this.datacenterId = 0L;
    }

    public Long nextId() {
        return generateId();
    }

    private synchronized long generateId() {
        long timestamp = timeGen();
        // clock moved backwards: refuse, since ids of earlier milliseconds may already be issued
        if (timestamp < lastTimestamp) {
            throw new IllegalStateException(new StringBuilder("Clock moved backwards.  Refusing to generate id for ")
                    .append(lastTimestamp - timestamp).append(" milliseconds").toString());
        }
        //同一毫秒内
        if (lastTimestamp == timestamp) {
            // For example, 4095 + 1 = 4096, which masks to 0, so this millisecond is used up and
            // the wait below follows.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                timestamp = tilNextMillis(lastTimestamp); // generate next timestamp
            }
        } else {
            // A new millisecond starts from a random value in 0..9 rather than from 0.
            sequence = new SecureRandom().nextInt(10); // start the sequence at a small random value for the new millisecond
        }
        lastTimestamp = timestamp;
        // Example: elapsed 1000, datacenter 1, worker 2, sequence 3 gives 4194304000 + 262144 +
        // 8192 + 3 = 4194574339.
        return ((timestamp - epoch) << TIMESTAMP_LEFT_SHIFT)
                | (datacenterId << DATACENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT)
                | sequence;
    }

    /**
     * Busy-waits, yielding each turn, until the clock is strictly past the given millisecond.
     */
    private long tilNextMillis(final long lastTimestamp) {
        long timestamp;
        do {
            Thread.yield();
        } while ((timestamp = timeGen()) <= lastTimestamp);
        return timestamp;
    }

    protected long timeGen() {
        return System.currentTimeMillis();
    }

    @Override
    public Serializable id() throws FormattedException {
        return nextId();
    }
}
