/*
 * Collects the adapter settings, with defaults of HTTP security, a two-hour refresh and a no-op
 * init listener. build validates the fields and returns an anonymous AdapterSettings. That object
 * reads the builder's fields each time it is asked, so setter calls made after build still change
 * what it reports.
 */
package esign.utils.modeladapter.adapter;

import esign.utils.asserts.Assertions;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;

public class AdapterBuilder {
    private ProjectCredential projectAccesser;
    private String url;
    private HttpConfig httpConfig;

    private ModelsSecurity security = ModelsSecurity.HTTP;
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms unless it is overridden.
     */
    private long refreshInterval = DEFAULT_REFRESH_INTERVAL;
    private InitializingListener initializing = new InitializingListener() {
        @Override
        public void onInitialized(InterfaceUrlsOutput response) {
            //ignore
        }
    };

    /**
     * 10 * 60 * 1000 = 600,000 ms, the lowest interval that build accepts.
     */
    private static final long MIN_REFRESH_INTERVAL = 10 * 60 * 1000;//最小更新频率
    private static final long DEFAULT_REFRESH_INTERVAL = 2 * 60 * 60 * 1000;//默认更新频率
    private static final long MILLIS_PER_MINUTE = 60 * 1000;

    public AdapterBuilder(ProjectCredential projectAccesser, String url) {
        this(projectAccesser, url, null);
    }

    public AdapterBuilder(ProjectCredential projectAccesser, String url, HttpConfig httpConfig) {
        this.projectAccesser = projectAccesser;
        this.url = url;
        this.httpConfig = httpConfig;
    }

    /**
     * Converts minutes to milliseconds: 15 becomes 900,000. A value that is too small is rejected
     * only at build.
     */
    public AdapterBuilder setRefreshIntervalMinutes(long refreshInterval) {
        this.refreshInterval = refreshInterval * MILLIS_PER_MINUTE;
        return this;
    }

    /**
     * Null is accepted here and then rejected by build.
     */
    public AdapterBuilder setSecurity(ModelsSecurity security) {
        this.security = security;
        return this;
    }

    public AdapterBuilder setInitializing(InitializingListener initializing) {
        this.initializing = initializing;
        return this;
    }

    public AdapterSettings build() throws FormattedException {
        validate();
        return new AdapterSettings() {

            @Override
            public ProjectCredential getProjectAccesser() {
                return projectAccesser;
            }

            @Override
            public long getRefreshInterval() {
                return refreshInterval;
            }

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public ModelsSecurity getSecurity() {
                return security;
            }

            @Override
            public InitializingListener getInitializing() {
                return initializing;
            }

            @Override
            public HttpConfig getHttpConfig() {
                // When no config was given, every call returns a new HttpConfig.
                if (null == httpConfig) {
                    return new HttpConfig();
                }
                return httpConfig;
            }
        };
    }

    private void validate() throws FormattedException {
        Assertions.requireNotNull(projectAccesser, ErrorFactory.CODE_1000022.newException("projectAccesser"));
        Assertions.requireNotNull(url, ErrorFactory.CODE_1000022.newException("url"));
        Assertions.requireNotNull(security, ErrorFactory.CODE_1000022.newException("security"));
        Assertions.requireNotNull(initializing, ErrorFactory.CODE_1000022.newException("initializing"));
        // For example, 5 minutes gives 300,000 ms, below 600,000, so build fails with
        // ParameterInvalid.
        Assertions.requireTrue(refreshInterval >= MIN_REFRESH_INTERVAL, ErrorFactory.CODE_1000026.newException("refreshInterval"));
    }
}
