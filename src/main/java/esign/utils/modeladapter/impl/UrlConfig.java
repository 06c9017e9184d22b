/*
 * Static, process-wide holder for the API address, the project id and secret, and the redirect and
 * notify addresses. Every caller shares the same values, and the project id is the only one with a
 * getter here.
 */
package esign.utils.modeladapter.impl;

/**
 * 旧式适配器的项目与地址配置
 */
public abstract class UrlConfig {
    private static String apisUrl;
    private static String projectId;
    private static String projectSecret;
    private static String redirectUrl;
    private static String notifyUrl;

    public static void setApisUrl(String url) {
        apisUrl = url;
    }

    public static void setProjectId(String id) {
        projectId = id;
    }

    public static String getProjectId() {
        return projectId;
    }

    public static void setProjectSecret(String secret) {
        projectSecret = secret;
    }

    public static void setRedirectUrl(String url) {
        redirectUrl = url;
    }

    public static void setNotifyUrl(String url) {
        notifyUrl = url;
    }
}
