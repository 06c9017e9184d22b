/*
 * Holds the SMS and voice settings as a lazily created singleton. The holder class builds it on
 * the first getInstance call, and create runs load, logging a failure rather than propagating it.
 */
package esign.utils.configuration;

import esign.utils.PropertiesConfig;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 短信与语音验证码的配置, 读自 systemconfig.properties; 首次取用时即已加载
 */
public class AppConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger(AppConfig.class);
    private static final String CONFIG_FILE = "systemconfig.properties";

    private String smsServer;
    private String yyTemplateId;
    private List<String> testTesters = new ArrayList<String>();
    private String testTesterCode;

    /**
     * The JVM initialises this holder once, on the first getInstance call, even when several
     * threads reach it together.
     */
    private static class InstanceHolder {
        private static final AppConfig INSTANCE = create();
    }

    private static AppConfig create() {
        AppConfig config = new AppConfig();
        try {
            config.load();
        } catch (FormattedException e) {
            // On failure the instance is still returned with whatever load assigned before
            // throwing, so smsServer is null.
            LOGGER.error("load config file failed.", e);
        }
        return config;
    }

    public static AppConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void load() throws FormattedException {
        PropertiesConfig config = new PropertiesConfig(CONFIG_FILE);
        smsServer = config.getString("sms_server");
        yyTemplateId = config.getString("yy_template_id");
        testTesterCode = config.getString("test_tester_code");
        List<String> testers = config.getList("test_testers");
        // Never left null: a missing test_testers key gives an empty list.
        testTesters = null == testers ? new ArrayList<String>() : testers;
        // Checked only after every field is assigned, so the other values are kept even when this
        // throws CODE_1000022.
        if (null == smsServer) {
            throw ErrorFactory.CODE_1000022.newException("sms_server");
        }
    }

    public String getSmsServer() {
        return smsServer;
    }

    public String getYyTemplateId() {
        return yyTemplateId;
    }

    public List<String> getTestTesters() {
        return testTesters;
    }

    public String getTestTesterCode() {
        return testTesterCode;
    }
}
