/*
 * Process-wide singleton that prepares and sends ApiModel requests. initWithEvents stores the
 * project settings in UrlConfig, registers an optional notify URL, loads the models' API URLs and
 * schedules one daily reload. Account tokens are kept in a static map through saveToken and the
 * related methods. Each send or sign method first adds token, md5 and equipId to the request, then
 * hands it to HttpClientUtil or SignatureUtils with the custom HttpConfig or a fresh default one.
 */
package esign.utils.modeladapter.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import esign.utils.ClientInfo;
import esign.utils.Md5Utils;
import esign.utils.PropertiesConfig;
import esign.utils.SignatureUtils;
import esign.utils.StringUtil;
import esign.utils.TimerEvents;
import esign.utils.bean.DefaultResult;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.exception.HttpRequestException;
import esign.utils.http.HttpParam;
import esign.utils.http.HttpUtil;
import esign.utils.httpclient.HttpClientUtil;
import esign.utils.httpclient.HttpConfig;
import esign.utils.modeladapter.impl.HttpClientHolder;
import esign.utils.modeladapter.impl.OpenApiUrlLoader;
import esign.utils.modeladapter.impl.UrlBuilder;
import esign.utils.modeladapter.impl.UrlConfig;
import esign.utils.modeladapter.impl.UrlRefreshTask;
import esign.utils.modeladapter.model.ApiModel;
import esign.utils.modeladapter.model.ModelAdapter;
import esign.util.constant.ErrorCodes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息适配器
 * 根据apiModel 填充 api文档上的参数, 并且在必要时加上token、md5和equipId参数
 */
@Deprecated
public class ModelsAdapter extends HttpClientHolder{
    private static final Logger LOGGER = LoggerFactory.getLogger(ModelsAdapter.class);

    /**
     * Computed once, when the class loads.
     */
    private static final String DEFAULT_EQUIP_ID = ClientInfo.getDefaultEquipId();

    /**
     * Static synchronized HashMap keyed by account id, shared by all users of the adapter.
     */
    private static Map<String, String> accountTokens = Collections.synchronizedMap(new HashMap<>());
    /**
     * When non-blank, this value overrides DEFAULT_EQUIP_ID in equipId fields, but never in the
     * md5.
     */
    private String clientEquipId = null;
    private HttpConfig httpConfig;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, used both as the first delay and as the
     * period.
     */
    private long refreshInterval = 24 * 60 * 60 * 1000;
    /**
     * Static, so only the first initialization in the process schedules a refresh task.
     */
    private static volatile Timer updateTimer = null;

    private ModelsAdapter() {
    }

    private static class InstanceHolder {
        private static final ModelsAdapter INSTANCE = new ModelsAdapter();
    }

    public static ModelsAdapter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取所有model的api地址并刷新，之后定时刷新。
     *
     * @param models 需要刷新的api地址集合
     * @param projId 项目id
     * @param projSecret 项目密钥
     * @param apisUrl 获取api地址的url
     * @param redirectUri 回调地址
     * @param notifyUrl 异步通知地址
     * @throws FormattedException
     */
    public void init(ModelAdapter[] models, String projId, String projSecret, String apisUrl, String redirectUri, String notifyUrl) throws FormattedException {
        // Same as initWithEvents, with no timer callback.
        initWithEvents(models, projId, projSecret, apisUrl, redirectUri, notifyUrl, null);
    }


    /**
     * 获取所有model的api地址并刷新，之后定时刷新。
     *
     * @param models 需要刷新的api地址集合
     * @param projId 项目id
     * @param projSecret 项目密钥
     * @param apisUrl 获取api地址的url
     * @param redirectUri 回调地址
     * @param notifyUrl 异步通知地址
     * @param timerEvents 定时更新update后的回调事件
     *
     */
    public void initWithEvents(ModelAdapter[] models, String projId, String projSecret, String apisUrl, String redirectUri, String notifyUrl, TimerEvents timerEvents) throws FormattedException {
        // These must be set before registerNotifyUrl, which reads the project id back from
        // UrlConfig.
        UrlConfig.setApisUrl(apisUrl);
        UrlConfig.setProjectId(projId);
        UrlConfig.setProjectSecret(projSecret);
        UrlConfig.setRedirectUrl(redirectUri);
        // The service that registers the notify URL is read from this file under the
        // asynchNotifyUrl key.
        PropertiesConfig cfg = new PropertiesConfig("systemconfig.properties");

        DefaultResult r;
        // A blank notifyUrl skips registration; a non-zero result code aborts before any URLs are
        // loaded.
        if (!StringUtil.isBlank(notifyUrl)) {
            if ((r = registerNotifyUrl(notifyUrl, cfg.getProperty("asynchNotifyUrl"))).getErrCode() != 0){
                throw ErrorFactory.CODE_1000011.newException(r.getErrCode(), r.getMsg());
            }
        }
        OpenApiUrlLoader loader = new OpenApiUrlLoader(models);
        // URLs are loaded on every call, whether or not the timer already exists.
        loader.loadUrls(projId, projSecret, apisUrl);
        // periodically refresh the api urls
        if(updateTimer == null) {
            synchronized (this) {
                // Returning here only skips scheduling; a second init still reloads URLs but keeps
                // the first task and its original arguments.
                if (updateTimer != null) {
                    return;
                }
                updateTimer = new Timer(true);
                // The first reload happens one day after scheduling.
                updateTimer.schedule(new UrlRefreshTask(models, projId, projSecret, apisUrl, timerEvents), refreshInterval, refreshInterval);
            }
        }
    }

    /**
     * 对象保存一个账号的token
     *
     * @param account 账号标识
     * @param token   用户访问 api 的token
     */
    public void saveToken(String account, String token) {
        putToken(account, token);
    }

    /**
     * 保存账号的token，同时设置客户端equipId
     *
     * @param account 账号标识
     * @param token   用户访问 api 的token
     * @param equipId 设备编号，用于标示用户的其中一个设备
     */
    public void saveTokenWithEquipId(String account, String token, String equipId) {
        // The equip id is a single field, so it applies to every account, not just this one.
        setClientEquipId(equipId);
        saveToken(account, token);
    }

    /**
     * Returns the removed token, or null if the account had none.
     */
    public String removeToken(String account) {
        return removeAndGetToken(account);
    }

    /**
     * 清空当前存储 accountTokens 中的所有用户信息
     */
    public void clearAllTokens() {
        clearTokenStore();
    }

    /**
     * An empty stored token counts as no token.
     */
    public boolean hasToken(String account) {
        String token = findToken(account);
        if (token == null || token.isEmpty()) {
            return false;
        }
        return true;
    }

    public String getAccountToken(String accountId) {
        return findToken(accountId);
    }

    /**
     * Adds the auth fields to the object from model.getJson() and sends it as a JSON body.
     */
    public JsonObject sendRequest(String account, ApiModel model) throws FormattedException {
        return HttpClientUtil.requestJsonBody(
                model.getMethod(),
                model.getUrl(),
                addAuthParamsToJson(account, model.getJson()),
                getHttpConfigOrDefault()
        );
    }

    /**
     * The auth fields become optional model parameters, which UrlBuilder encodes into the request
     * URL.
     */
    public JsonObject sendRequestByUrl(String account, ApiModel model) throws FormattedException {
        addAuthParamsToModel(account, model);
        String url = new UrlBuilder(model.getUrl(), model).build();
        return HttpClientUtil.requestGet(model.getMethod(), url, getHttpConfigOrDefault());
    }

    /**
     * Auth fields go into the URL, and the model's JSON is sent unchanged as the body.
     */
    public JsonObject sendRequestByUrlWithJson(String account, ApiModel model) throws FormattedException {
        addAuthParamsToModel(account, model);
        String url = new UrlBuilder(model.getUrl(), model).build();
        return HttpClientUtil.requestJsonBody(model.getMethod(), url, model.getJson(), getHttpConfigOrDefault());
    }


    /**
     * 若要自定义连接池配置，执行该方法，传入http配置
     * @param httpConfig
     */
    public void setHttpConfig(HttpConfig httpConfig) {
        // Passing null restores the per-request default config.
        this.httpConfig = httpConfig;
    }

    /**
     * 获取自定义的http配置
     *
     */
    public HttpConfig getHttpConfig() {
        return this.httpConfig;
    }

    /**
     * 手动简单的设置客户端equipId
     *
     * @param clientEquipId 客户端equipId
     */
    public void setClientEquipId(String clientEquipId) {
        // Null is still stored; resolveEquipId then falls back to the default.
        if (clientEquipId == null) {
            LOGGER.warn("input client equip id is null.");
        }
        this.clientEquipId = clientEquipId;
    }

    /**
     * Sends the augmented JSON through requestForm, as form fields rather than a JSON body.
     */
    public JsonObject sendRequestWithJson(String account, ApiModel model) throws FormattedException {
        return HttpClientUtil.requestForm(
                model.getMethod(),
                model.getUrl(),
                addAuthParamsToJson(account, model.getJson()),
                getHttpConfigOrDefault()
        );
    }

    /**
     * Like the form send, plus the model's extends as extra parts.
     */
    public JsonObject sendRequestWithExtends(String account, ApiModel model) throws FormattedException {
        return HttpClientUtil.requestFormWithParts(
                model.getMethod(),
                model.getUrl(),
                addAuthParamsToJson(account, model.getJson()),
                model.getExtends(),
                getHttpConfigOrDefault()
        );
    }

    /**
     * Builds a signed URL rather than sending anything; the augmented JSON is flattened to strings
     * first.
     */
    public String buildSignedUrl(String account, ApiModel model) {

        JsonObject json = addAuthParamsToJson(account, model.getJson());
        return SignatureUtils.sign(toParamMap(json), model.getUrl(),"post", "submit");
    }

    public String getDefaultEquipId() {
        return DEFAULT_EQUIP_ID;
    }

    /**
     * Without a custom config, each request gets a new HttpConfig.
     */
    private HttpConfig getHttpConfigOrDefault() {
        if (null == httpConfig) {
            return new HttpConfig();
        }
        return httpConfig;
    }

    private String resolveEquipId() {
        if (StringUtil.isBlank(clientEquipId)) {
            return DEFAULT_EQUIP_ID;
        }
        return clientEquipId;
    }

    /**
     * 发送“注册回调地址”的请求
     *
     * @param notifyUrl       用户设置的回调地址
     * @param asynchNotifyUrl 注册回调地址的服务地址
     * @return 注册结果
     */
    public static DefaultResult registerNotifyUrl(String notifyUrl, String asynchNotifyUrl) {
        // Error codes: 3029 when no service address is configured, which makes no network call,
        // and 3025 when the HTTP call throws. Otherwise the service's own errCode and msg are
        // copied.
        DefaultResult result = new DefaultResult();

        if (StringUtil.isBlank(asynchNotifyUrl)) {
            result.setErrCode(ErrorCodes.NOTIFY_URL_REQUIRED);
            result.setMsg(ErrorCodes.getMessage(ErrorCodes.NOTIFY_URL_REQUIRED));
            return result;
        }

        try {
            JSONObject jsonObj;

            // The project id comes from UrlConfig, so it must already be set.
            HttpParam[] params = {
                    new HttpParam("projectId", UrlConfig.getProjectId()),
                    new HttpParam("url", notifyUrl)
            };

            jsonObj = HttpUtil.getWithParams(asynchNotifyUrl, params, false).getJson();

            if (jsonObj.getInt("errCode") == 0) {
                // The notify URL is recorded only when the service answers with errCode 0.
                UrlConfig.setNotifyUrl(notifyUrl);
            } else {
                result.setErrCode(jsonObj.getInt("errCode"));
                result.setMsg(jsonObj.getString("msg"));
            }
        } catch (HttpRequestException e) {
            LOGGER.error("notifyUrl check failed.", e);
            result.setErrCode(ErrorCodes.REAL_NAME_CHECK_FAILED);
            result.setMsg(ErrorCodes.getMessage(ErrorCodes.REAL_NAME_CHECK_FAILED));
        }
        return result;
    }

    public void putToken(String accountId, String token) {
        accountTokens.put(accountId, token);
    }

    public String findToken(String accountId) {
        return accountTokens.get(accountId);
    }

    private void clearTokenStore() {
        accountTokens.clear();
    }

    private String removeAndGetToken(String accountId) {
        return accountTokens.remove(accountId);
    }

    private void addAuthParamsToModel(String account, ApiModel model) {
        // With a null account, no token or md5 is added, but equipId still is.
        if (account != null) {
            String token = findToken(account);
            // The md5 always hashes DEFAULT_EQUIP_ID followed by the token; an unknown account
            // concatenates "null".
            String md5 = Md5Utils.md5(DEFAULT_EQUIP_ID + token);
            model.addParamOptional("token", token);
            model.addParamOptional("md5", md5);
        }
        // An equipId already present on the model is kept.
        if (!model.has("equipId")) {
            model.addParamOptional("equipId", resolveEquipId());
        }
    }

    /**
     * Modifies the given object in place and returns that same object.
     */
    private JsonObject addAuthParamsToJson(String account, JsonObject content) {
        if (null != account) {
            String token = findToken(account);
            String md5 = Md5Utils.md5(DEFAULT_EQUIP_ID + token);
            content.addProperty("token", token);
            content.addProperty("md5", md5);
        }
        if (!content.has("equipId")) {
            content.addProperty("equipId", resolveEquipId());
        }
        return content;
    }

    private Map<String, String> toParamMap(JsonObject input) {
        Set<Map.Entry<String, JsonElement>> set = input.entrySet();
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : set) {
            // Each value is read with getAsString, so the map holds only flat string values.
            params.put(e.getKey(), e.getValue().getAsString());
        }
        return params;
    }
}
