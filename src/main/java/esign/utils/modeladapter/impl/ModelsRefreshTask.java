/*
 * A TimerTask that, on each run, reloads the interface addresses for every constant of the given
 * enum using the stored settings. A FormattedException is caught and logged instead of thrown, so
 * it never reaches the Timer, whose thread stops when a task throws, and later runs still happen.
 */
package esign.utils.modeladapter.impl;

import esign.utils.exception.FormattedException;
import esign.utils.modeladapter.adapter.AdapterSettings;
import esign.utils.modeladapter.model.ModelAdapter;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 定时刷新接口地址
 */
public class ModelsRefreshTask<T extends Enum<T> & ModelAdapter> extends TimerTask {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModelsRefreshTask.class);

    private final Class<T> modelsEnumClass;
    private final AdapterSettings settings;

    public ModelsRefreshTask(Class<T> modelsEnumClass, AdapterSettings settings) {
        this.modelsEnumClass = modelsEnumClass;
        this.settings = settings;
    }

    @Override
    public void run() {
        try {
            ModelsUrlLoader.load(modelsEnumClass, settings);
        } catch (FormattedException e) {
            LOGGER.error("refresh the models failed.", e);
        }
    }
}
