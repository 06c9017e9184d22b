/*
 * Fetches the address lists from the open API, picks the HTTPS or HTTP list by the security
 * setting, and writes each model's address onto its factory by matching keys. load takes every
 * argument from AdapterSettings and runs fetch for all constants of the enum. It then passes the
 * whole reply to the settings' initializing callback. OpenApiUrlLoader calls fetch directly.
 */
package esign.utils.modeladapter.impl;

import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.modeladapter.adapter.AdapterSettings;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.impl.rpc.InterfaceUrlsFetcher;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrl;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;
import esign.utils.modeladapter.model.ModelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 从开放平台获取接口地址, 并设置到各接口模型上
 */
public abstract class ModelsUrlLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModelsUrlLoader.class);

    public static <T extends Enum<T> & ModelAdapter> void load(Class<T> modelsEnumClass, AdapterSettings settings)
            throws FormattedException {
        InterfaceUrlsOutput output = fetch(modelsEnumClass.getEnumConstants(), settings.getUrl(), settings.getHttpConfig(),
                settings.getProjectAccesser(), settings.getSecurity());
        // The callback runs only after every model's address has been set, and never when fetch
        // throws.
        settings.getInitializing().onInitialized(output);
    }

    /**
     * asks the open API for the addresses and puts each model's address on it by key
     */
    static InterfaceUrlsOutput fetch(ModelAdapter[] models, String url, HttpConfig httpConfig, ProjectCredential credential,
            ModelsSecurity security) throws FormattedException {
        InterfaceUrlsOutput output = InterfaceUrlsFetcher.getInterfaceUrls(url, httpConfig, credential, security.disc());
        // HTTPS selects the HTTPS list, and any other value, here HTTP, selects the HTTP list.
        List<InterfaceUrl> urls = ModelsSecurity.HTTPS == security ? output.getHttpsUrls() : output.getHttpUrls();
        Map<String, String> byKey = new HashMap<String, String>();
        // A null list leaves the map empty, so every model's address is then set to null.
        if (null != urls) {
            for (InterfaceUrl item : urls) {
                // With duplicate keys, the later entry wins, as HashMap.put replaces the earlier
                // value.
                byKey.put(item.getKey(), item.getUrl());
            }
        }
        for (ModelAdapter model : models) {
            String key = model.factory().getKey();
            // A model whose key is absent from the list gets null, which replaces any address set
            // earlier.
            model.factory().setUrl(byKey.get(key));
            LOGGER.debug("set api url. key:{}, url:{}", key, byKey.get(key));
        }
        return output;
    }
}
