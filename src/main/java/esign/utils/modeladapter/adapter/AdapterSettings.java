/*
 * Read-only adapter configuration: credentials, source URL, refresh interval in milliseconds,
 * security mode, init listener and HTTP settings.
 */
package esign.utils.modeladapter.adapter;

import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;

public interface AdapterSettings {
    ProjectCredential getProjectAccesser();
    long getRefreshInterval();

    String getUrl();
    ModelsSecurity getSecurity();
    InitializingListener getInitializing();
    HttpConfig getHttpConfig();
}
