/*
 * Holds one lazily created pooled connection manager and hands out HTTP clients that share it. The
 * pool is built on the first getClient call under double-checked locking, from the
 * ConnectionPoolConfig fixed at construction, with plain http and https socket factories. Each
 * client gets its timeouts, retry count, optional credentials and optional proxy from the
 * HttpConfig passed in. Clients are marked as sharing the manager, so closing one leaves the pool
 * open. shutdown closes and clears the manager, after which the next getClient builds a new pool.
 */
package esign.utils.httppool;

import esign.utils.asserts.Assertions;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.network.ConnectionPoolConfig;
import esign.utils.network.HostConfig;
import esign.utils.timeunit.TimeUnit;

import java.io.IOException;

import javax.net.ssl.SSLContext;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.ssl.SSLContextBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpPool {

    private PoolingHttpClientConnectionManager connectionManager;

    private ConnectionPoolConfig poolConfig;

    /**
     * Thirty seconds expressed in milliseconds through milliTick; it is used for connect and
     * socket timeouts when the config leaves them null.
     */
    private static final int defaultTimeout = (int) TimeUnit.SECOND.unit(30).milliTick();

    private static final Logger logger = LoggerFactory.getLogger(HttpPool.class);
    /**
     * totalMax caps connections across all routes, routeMax caps each route unless a per-route
     * override is configured.
     */
    public HttpPool(int totalMax,int routeMax){
        this.poolConfig = new ConnectionPoolConfig().setDefaultMaxPerRouteConnection(routeMax).
                setMaxConnection(totalMax);
    }

    public HttpPool(){
        // Defaults allow at most 20 connections in total and 1 per route.
        this(20,1);
    }

    public HttpPool(ConnectionPoolConfig poolConfig){
        // Stored as given and read only when the pool is first built or when describeConfig is
        // called.
        this.poolConfig = poolConfig;
    }

    public boolean isInitialized(){
        if(this.connectionManager != null){
            return true;
        }
        return false;
    }

    /**
     *
     * <pre>
     *     it's make connection pool shutdown.
     *     please make sure that you are fully understand  it,then use it.
     * </pre>
     */
    public void shutdown(){
        if(!isInitialized()){
            return;
        }
        // shutdown closes the pooled connections; clearing the field makes isInitialized false, so
        // a later getClient rebuilds the pool.
        this.connectionManager.shutdown();
        this.connectionManager.close();
        this.connectionManager = null;
    }

    public CloseableHttpClient getClient(HttpConfig conf) throws FormattedException {
        // Fast path without locking once the manager exists.
        if (isInitialized()) {
            return buildClient(connectionManager, conf);
        }
        synchronized (this) {
            // Checked again under the lock so that two threads passing the first check together
            // build only one pool.
            if (!isInitialized()) {
                initPool(poolConfig);
            }
            return buildClient(connectionManager, conf);
        }
    }

    private  CloseableHttpClient buildClient(PoolingHttpClientConnectionManager connectionManager,HttpConfig conf){
        RequestConfig requestConfig = requestConfigFor(conf);
        // Sharing the connection manager keeps the pool alive when a returned client is closed,
        // which matters because every client from this pool uses the same manager.
        HttpClientBuilder builder = HttpClients.custom().setConnectionManager(connectionManager).setConnectionManagerShared(true).
                setDefaultRequestConfig(requestConfig).setRetryHandler(new HttpPool.RetryHandler(conf.getRetryCount()));
        // Credentials are attached only when set, and only for the scope given by
        // conf.getAuthScope().
        if(null != conf.getCredentials()){
            CredentialsProvider provider = new BasicCredentialsProvider();
            provider.setCredentials(conf.getAuthScope(),conf.getCredentials());
            builder.setDefaultCredentialsProvider(provider);
        }
        // A proxy is used only when the host is non-empty and the port is non-zero; setting one
        // also fixes a browser-like user agent.
        if(!StringUtils.isEmpty(conf.getProxyHost()) && 0 != conf.getProxyPort()){
            builder.setProxy(new HttpHost(conf.getProxyHost(),conf.getProxyPort()));
            builder.setUserAgent("Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1)");
        }
        return builder.build();
    }

    public CloseableHttpClient getDefaultClient() throws FormattedException {
        return getClient(new HttpConfig());
    }

    public String describeConfig() throws FormattedException {
        Assertions.requireNotNull(poolConfig, ErrorCodes.CODE_1000022.newException("http pool config"));
        return poolConfig.describe();
    }

    private void initPool(ConnectionPoolConfig config) throws FormattedException {
        // The socket registry is built first, so an SSL context failure aborts before any manager
        // is stored.
        connectionManager = newConnectionManager(createSocketRegistry());
        connectionManager = applyPoolConfig(connectionManager,config);
    }

    private RequestConfig buildRequestConfig(int connectTimeout,int requestTimeout,int socketTimeout){
        return RequestConfig.custom().setConnectTimeout(connectTimeout).setConnectionRequestTimeout(requestTimeout).setSocketTimeout(socketTimeout).build();
    }

    private RequestConfig requestConfigFor(HttpConfig conf) {
        int connectTimeout = (int) ((null == conf.getConnectTimeout() ? defaultTimeout : conf.getConnectTimeout().milliTick()));
        int requestTimeout = (int) ((null == conf.getRequestTimeout() ? defaultTimeout : conf.getRequestTimeout().milliTick()));
        // A pool timeout of 0 makes HttpClient wait without limit for a free pooled connection.
        int poolTimeout = (int) ((null == conf.getPoolTimeout() ? 0 : conf.getPoolTimeout().milliTick()));
        // The argument order maps the pool timeout to the connection-request timeout and the
        // config's request timeout to the socket timeout; e.g. requestTimeout 5 s with poolTimeout
        // null gives socket 5000 ms, connection-request 0 and connect 30000 ms.
        return buildRequestConfig(connectTimeout, poolTimeout, requestTimeout);
    }

    private PoolingHttpClientConnectionManager newConnectionManager(Registry<ConnectionSocketFactory> socketFactoryRegistry){
        return new PoolingHttpClientConnectionManager(socketFactoryRegistry);
    }

    private PoolingHttpClientConnectionManager applyPoolConfig(PoolingHttpClientConnectionManager mgr,ConnectionPoolConfig configMgr){
        logger.info("configure pool. {}", configMgr.describe());

        //set max connection pool size
        mgr.setMaxTotal(configMgr.getMaxConnection());

        //set default max connection number per route
        mgr.setDefaultMaxPerRoute(configMgr.getDefaultMaxPerRouteConnection());

        // Per-route limits override the default for listed hosts; with a default of 1, a host
        // configured with 10 can hold 10 connections.
        for (HostConfig config : configMgr.getRoutes()) {
            mgr.setMaxPerRoute(config.toHttpRoute(), config.getMaxConnection());
        }
        return mgr;
    }

    private Registry<ConnectionSocketFactory> createSocketRegistry() throws FormattedException {
        SSLContext sslContext;
        try {
            // No keys or trust material are added, so the context falls back to the JVM defaults.
            sslContext = new SSLContextBuilder().build();
        }catch (Exception e){
            logger.error("create ssl context failed.",e);
            throw ErrorCodes.CODE_1000001.newException(e);
        }
        SSLConnectionSocketFactory fac = new SSLConnectionSocketFactory(sslContext);
        // Only the http and https schemes get socket factories.
        return RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.getSocketFactory()).register("https", fac).build();
    }

    /**
     * Decides retries from the attempt count alone; neither the exception nor the context is
     * consulted.
     */
    private class RetryHandler implements HttpRequestRetryHandler{

        private int retryCount;

        public RetryHandler(int retry){
            retryCount = retry;
        }

        @Override
        public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
            // executionCount is 1 after the first failed attempt, so with retryCount 3 attempts 1
            // and 2 are retried and the third failure is final, three executions in all; a count
            // of 0 or 1 means no retry.
            if(executionCount < retryCount){
                return true;
            }
            return false;
        }
    }
}
