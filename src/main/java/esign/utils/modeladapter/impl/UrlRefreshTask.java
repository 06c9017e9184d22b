/*
 * A TimerTask that, on each run, reloads the addresses of the given models with the stored project
 * id, secret and API address. It then reports the outcome to optional TimerEvents. onSuccess fires
 * only after the addresses are set. A FormattedException is logged, passed to onFailure and not
 * rethrown, so the Timer keeps scheduling.
 */
package esign.utils.modeladapter.impl;

import esign.utils.TimerEvents;
import esign.utils.exception.FormattedException;
import esign.utils.modeladapter.model.ModelAdapter;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 旧式适配器: 定时刷新接口地址, 并通知回调
 */
public class UrlRefreshTask extends TimerTask {
    private static final Logger LOGGER = LoggerFactory.getLogger(UrlRefreshTask.class);

    private final ModelAdapter[] models;
    private final String projectId;
    private final String projectSecret;
    private final String apisUrl;
    private final TimerEvents events;

    public UrlRefreshTask(ModelAdapter[] models, String projectId, String projectSecret, String apisUrl, TimerEvents events) {
        this.models = models;
        this.projectId = projectId;
        this.projectSecret = projectSecret;
        this.apisUrl = apisUrl;
        this.events = events;
    }

    @Override
    public void run() {
        try {
            new OpenApiUrlLoader(models).loadUrls(projectId, projectSecret, apisUrl);
            if (null != events) {
                events.onSuccess();
            }
        } catch (FormattedException e) {
            LOGGER.error("refresh api urls failed.", e);
            if (null != events) {
                events.onFailure(e);
            }
        }
    }
}
