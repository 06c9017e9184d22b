/*
 * Enum singleton that loads model definitions from the configured URL on every refresh call. It
 * also starts one daemon timer that repeats the load at the configured interval. The timer is
 * created at most once per process, under a double-checked lock on the enum constant.
 */
package esign.utils.modeladapter.adapter;

import esign.utils.exception.FormattedException;
import esign.utils.modeladapter.impl.ModelsRefreshTask;
import esign.utils.modeladapter.impl.ModelsUrlLoader;
import esign.utils.modeladapter.model.ModelAdapter;

import java.util.Timer;

import org.apache.http.annotation.Contract;
import org.apache.http.annotation.ThreadingBehavior;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Contract(threading = ThreadingBehavior.SAFE)
public enum ModelsInitializer {
    INSTANCE;

    private static final Logger LOGGER = LoggerFactory.getLogger(ModelsInitializer.class);

    private static volatile Timer updateTimer = null;

    public <T extends Enum<T> & ModelAdapter> void refresh(Class<T> modelsEnumClass, AdapterSettings config) throws FormattedException {
        LOGGER.info("refresh the models. url:{}", config.getUrl());
        LOGGER.info("refresh the models. interval:{}", config.getRefreshInterval());
        // The load runs on every call, even after the timer already exists.
        ModelsUrlLoader.load(modelsEnumClass, config);
        if(null != updateTimer){
            return;
        }
        synchronized (this) {
            // Later calls with a different class or config leave the first scheduled task
            // untouched.
            if(null != updateTimer) {
                return;
            }
            updateTimer = new Timer(true);
            // The first repeat comes one interval after scheduling; as a daemon thread, the timer
            // does not keep the JVM alive.
            updateTimer.schedule(new ModelsRefreshTask(modelsEnumClass, config), config.getRefreshInterval(), config.getRefreshInterval());
        }
    }
}
