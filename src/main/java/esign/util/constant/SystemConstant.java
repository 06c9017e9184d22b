/*
 * Holds process-wide constants: fixed date formats, request attribute keys, algorithm choices and
 * scheme names, plus values read once from systemconfig.properties when the class is first
 * initialized. The property-backed fields are filled in textual order during static
 * initialization, so each of them depends on propertyReader being set above it. The class cannot
 * be instantiated; callers read the static fields directly.
 */
package esign.util.constant;

import esign.utils.PropertiesConfig;

import java.text.SimpleDateFormat;
import java.util.List;

public class SystemConstant {
    
    public static final SimpleDateFormat dateTimeFormat = new SynchronizedDateFormat("yyyy-MM-dd HH:mm:ss");
    //指定的日期格式
    public static final SimpleDateFormat dateFormat = new SynchronizedDateFormat("yyyy-MM-dd");
    //指定的日期格式(紧凑形态)
    public static final SimpleDateFormat compactDateTimeFormat = new SynchronizedDateFormat("yyyyMMddHHmmss");

    public static final String accountIdKey = "accountId";

    public static final String tokenKey = "token";

    public static final String backKey = "back";

    public static final String equipIdKey = "equipId";

    public static final SignatureAlgorithm signAlgorithm = SignatureAlgorithm.SGD_SHA256_RSA;

    public static final Signature_TYPE signatureType = Signature_TYPE.BC;

    public static final String cipherTransformation = "AES/CBC/PKCS5Padding";

    public static final String httpScheme = "http";

    public static final String httpsScheme = "https";
    /**
     * 字符编码；
     */
    public static final String charset = "UTF8";

    /**
     * Must stay declared above every field that reads from it, because static initializers run top
     * to bottom.
     */
    private static PropertiesConfig propertyReader =
            new PropertiesConfig("systemconfig.properties");
    /**
     * 默认的应用ID；
     */
    public static final Integer defaultApplicationId = propertyReader.getInt("default_application_id");

    public static final String rsaSignAlgorithm = "SHA1withRSA";

    public static final String bucketName = propertyReader.getString("bucket_name");
    
    public static final boolean ossNetInternal = propertyReader.getBoolean("oss_net_internal",true);
    
    public static final String tsaUrl = propertyReader.getString("tsa_url");

    /**
     * 返回文印室所在的公网域名；
     */
    public static String esignWebHost = propertyReader.getString("esign_web_host");

    //返回文印室所在的公网端口；
    public static String esignWebPort = propertyReader.getString("esign_web_port");

    /**
     * The result of getList is cast to List<String> without checking the elements, so a non-string
     * element only shows up when it is read.
     */
    public static final List<String> ownProjects = (List<String>) propertyReader.getList("own_projects");
    /**
     * bs 服务公网域名
     */
    public static final String bsHost = propertyReader.getString("bs_host");
    /**
     * bs 服务公网端口；
     */
    public static final String bsPort = propertyReader.getString("bs_port");
    
    public static final int chargingSwitch = propertyReader.getInt("charging_switch");

    /**
     * The options signAlgorithm chooses from; it is fixed above to SGD_SHA256_RSA.
     */
    public enum SignatureAlgorithm {
        SGD_SHA1_RSA, SGD_SM3_SM2, SGD_SHA256_RSA
    }

    public enum Signature_TYPE {
        FishermanJCE,
        BC
    }

    /**
     * The private constructor keeps this class a holder of static members only.
     */
    private SystemConstant() {
    }

}
