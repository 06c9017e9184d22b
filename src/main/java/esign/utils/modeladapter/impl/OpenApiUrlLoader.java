/*
 * Fetches addresses for a fixed set of models using a project id and secret. It always asks for
 * the HTTP list with a fresh default HttpConfig, and the fetched reply is not returned.
 */
package esign.utils.modeladapter.impl;

import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.model.ModelAdapter;

/**
 * 旧式适配器: 从开放平台获取接口地址
 */
public class OpenApiUrlLoader {
    private final ModelAdapter[] models;

    public OpenApiUrlLoader(ModelAdapter[] models) {
        this.models = models;
    }

    public void loadUrls(String projectId, String projectSecret, String apisUrl) throws FormattedException {
        ModelsUrlLoader.fetch(models, apisUrl, new HttpConfig(), new ProjectCredential(projectId, projectSecret), ModelsSecurity.HTTP);
    }
}
