/*
 * Lazily created singleton that runs a caller-supplied setup step until one run succeeds. Callers
 * race through a cheap flag check and then recheck under a shared lock, so only one execute runs
 * at a time. After a run reports success, every later initialize call returns without running
 * anything.
 */
package esign.utils.initializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentInitializer {

    private static final Logger LOGGER = LoggerFactory.getLogger(EnvironmentInitializer.class);

    private boolean initialized = false;

    /**
     * Holder class, so the instance and lock are built on the first getInstance or getLock call.
     */
    private static class InstanceHolder {
        private static final EnvironmentInitializer INSTANCE = new EnvironmentInitializer();
        private static final Object LOCK = new Object();
    }

    public static EnvironmentInitializer getInstance() {
        return EnvironmentInitializer.InstanceHolder.INSTANCE;
    }

    private static Object getLock() {
        return EnvironmentInitializer.InstanceHolder.LOCK;
    }

    private EnvironmentInitializer() {}

    public void initialize(Initializer initializer) {
        if (initialized) {
            return;
        }
        synchronized (getLock()) {
            if (initialized) {
                LOGGER.info("environment has be initialized.");
                return;
            }
            LOGGER.info("environment will be initialize.");
            // Runs while holding the lock, so concurrent callers wait for it to finish.
            boolean result = initializer.execute();
            // A false result leaves the flag unset, so a later call tries again.
            if (!result) {
                return;
            }
            initialized = true;
            LOGGER.info("environment initialize success.");
        }
    }
    public interface Initializer {
        boolean execute();
    }
}
