/*
 * Holds one shared memcached client, built lazily from systemconfig.properties, and exposes static
 * string get, set and delete calls on it. Each public operation first calls ensureClient, which
 * builds the client under a lock if it is still null. Writes wait for the server's answer; deletes
 * are sent without waiting.
 */
package esign.utils.alipay;

import esign.utils.PropertiesConfig;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.MemcachedClient;
import net.spy.memcached.auth.AuthDescriptor;
import net.spy.memcached.auth.PlainCallbackHandler;
import net.spy.memcached.internal.OperationFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ocs缓存工具类，获取缓存、设置缓存等
 */
@SuppressWarnings("unchecked")
public class OcsCache{

    private static final Logger logger = LoggerFactory.getLogger(OcsCache.class);

    @SuppressWarnings("rawtypes")
	private static MemcachedClient ocsClient = null;

    private static final Object lock = new Object();

    /**
     * 初始化
     */
    public static void initOcs() {
        try {
            logger.debug("[tgdebug]start init ocs");
            PropertiesConfig propertiesConfig = new PropertiesConfig("systemconfig.properties");
            String host = propertiesConfig.getProperty("ocs_host");
            String port = propertiesConfig.getProperty("ocs_port");
            String username = propertiesConfig.getProperty("ocs_username");
            String password = propertiesConfig.getProperty("ocs_password");
            // PLAIN credentials are sent through SASL, which spymemcached supports only over the
            // binary protocol chosen below.
            AuthDescriptor ad = new AuthDescriptor(new String[]{"PLAIN"}, new PlainCallbackHandler(username, password));
            ocsClient = new MemcachedClient(
                    new ConnectionFactoryBuilder()
                            .setProtocol(ConnectionFactoryBuilder.Protocol.BINARY)
                            .setAuthDescriptor(ad)
                            .build(),
                    AddrUtil.getAddresses(host + ":" + port));
            logger.debug("[tgdebug]success init ocs");
        } catch (Exception e) {
            logger.error("[initOcs]", e);
            // Any failure while reading settings or connecting leaves the client null, so the next
            // call to ensureClient tries to build it again.
            ocsClient = null;
        }
    }

    /**
     * 设置缓存，过期时间为1000
     */
    public static boolean setData(String key, String value) {
        // Memcached reads 1000 as seconds, so these entries last a little under seventeen minutes.
        return setDataWithExpiry(key, value, 1000);
    }

    /**
     * 设置缓存
     */
    public static boolean setDataWithExpiry(String key, String value, int exp) {
        ensureClient();
        OperationFuture<Boolean> resultFuture = ocsClient.set(key, exp, value);
        try {
            // Blocks until the server answers; false comes back when the store is refused or when
            // waiting throws.
            return resultFuture.get();
        } catch (Exception e) {
        	logger.error("[tgerror:setDataToOcs]", e);
            return false;
        }
    }

    /**
     * 删除缓存
     */
    public static boolean deleteData(String key) {
        ensureClient();
        // The returned future is not awaited, so true is returned whether or not the key existed.
        ocsClient.delete(key);
        return true;
    }

    /**
     * 获取缓存
     */
    public static String getData(String key) {
    	ensureClient();
        // Two lookups are made, one to test for a missing key and one to read the value; a missing
        // key gives null.
        if (ocsClient.get(key) == null) {
            return null;
        }
        return ocsClient.get(key).toString();
    }
    
    /**
     * 客户端未初始化时加锁初始化
     */
    private static void ensureClient() {
    	if (ocsClient != null) {
    		return;
    	}
    	// The unlocked check lets callers skip the lock once the client exists; the second check
    	// under the lock stops a thread that was waiting from building another client.
    	synchronized (lock) {
    		if (ocsClient != null) {
        		return;
        	}
			initOcs();
		}
    }
}
