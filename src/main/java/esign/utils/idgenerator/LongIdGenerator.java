/*
 * Exposes a Snowflake-based Long id generator as one enum constant, which must be initialized with
 * a SnowflakeFactory before id() is called.
 */
package esign.utils.idgenerator;

import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.idgenerator.impl.IdGenerator;
import esign.utils.idgenerator.impl.IdGeneratorInitializer;
import esign.utils.idgenerator.impl.IdGeneratorFactory;
import esign.utils.idgenerator.snowflake.SnowflakeFactory;
import esign.utils.idgenerator.snowflake.SnowflakeIdGenerator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum LongIdGenerator implements IdGenerator<Long>, IdGeneratorInitializer {
    IDGEN_SNOWFLAKE {
        private IdGenerator<Long> idgen = null;

        @Override
        public void init(IdGeneratorFactory fac) throws FormattedException {
            // Once a generator exists, later init calls return without effect, even when given a
            // different factory.
            if (null != idgen) return;

            // Any other factory type is rejected with CODE_1000250 naming its class.
            if (!(fac instanceof SnowflakeFactory)) {
                LOGGER.error("factory type not matched. input:{}", fac.getClass());
                throw ErrorCodes.CODE_1000250.newException(fac.getClass());
            }

            SnowflakeFactory snowflake = (SnowflakeFactory) fac;
            // Worker and region ids from the factory are fixed into the generator for its whole
            // life.
            idgen = new SnowflakeIdGenerator(snowflake.getWorkerId(), snowflake.getRegionId());
        }

        @Override
        public Long id() throws FormattedException {
            // Calling id() before init fails with CODE_1000025 instead of returning a value.
            if (null == idgen) {
                LOGGER.error("not initialized.");
                throw ErrorCodes.CODE_1000025.newException();
            }
            return idgen.id();
        }
    };

    private static final Logger LOGGER = LoggerFactory.getLogger(LongIdGenerator.class);
}
