/*
 * Holds the region and worker numbers meant for a Snowflake generator and does no range checking
 * itself.
 */
package esign.utils.idgenerator.snowflake;

import esign.utils.idgenerator.impl.IdGeneratorFactory;

public class SnowflakeFactory implements IdGeneratorFactory {
    private long workerId;
    private long regionId;

    /**
     * Takes region first and worker second, the reverse of SnowflakeIdGenerator's constructor
     * order.
     */
    public SnowflakeFactory(long region, long worker){
        this.workerId = worker;
        this.regionId = region;
    }

    public long getWorkerId(){
        return workerId;
    }

    public long getRegionId(){
        return regionId;
    }
}
