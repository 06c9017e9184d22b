/*
 * Creates, stores, reads and checks one verification code per sender and module in OcsCache, under
 * the key built by AlertCodeBuilder from the module prefix and the sender. load either parses the
 * cached entry into the builder or generates a new code, without writing to the cache. save then
 * stores the builder's code with the agent from the send response and an expiry, and checkCode or
 * checkEncode read it back and delete it on a match. The builder therefore carries the state
 * between these calls, and save needs load or get to have filled it first.
 */
package esign.utils.alert;

import com.google.gson.Gson;
import com.valvotra.mobile.model.MobileAgentModel;
import com.valvotra.mobile.model.YYMobileAgentModel;

import esign.utils.JsonHelper;
import esign.utils.RandomUtil;
import esign.utils.alipay.OcsCache;
import esign.utils.coding.Coder;
import esign.utils.configuration.AppConfig;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;
import esign.sign.utils.security.MessageDigestUtil;
import esign.utils.security.provider.DigestProivder;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发送动态验证码
 */
public enum AlertCodeUtil {
    INSTANCE;
    // default 30 min
    private static final int DEFAULT_EXPIRED = 60 * 30;
    /**
     * Senders listed in configuration; randomCode gives them the fixed configured code instead of
     * a random one.
     */
    private static final Set<String> TEST_TESTERS = new HashSet<>(AppConfig.getInstance().getTestTesters());
    // fixed code for test senders
    private static final String TEST_TESTER_CODE = AppConfig.getInstance().getTestTesterCode();

    private static final Logger LOGGER = LoggerFactory.getLogger(AlertCodeUtil.class);

    static {
        // A failed load is only logged, so class initialization still completes.
        try {
            AppConfig.getInstance().load();
        } catch (FormattedException e) {
            LOGGER.error("load config file failed.", e);
        }
    }

    /**
     * alert code generator <br/>
     * <ul>
     * <li>load current code</li>
     * <li>generate a new code if one is not existed</li>
     * </ul>
     */
    public void load(AlertCodeBuilder builder) throws FormattedException {
        // A missing or empty entry leads to a new code in the builder only; nothing is cached
        // until save runs, so a resend for a sender with a live entry reuses the same code and
        // agent.
        String info = OcsCache.getData(builder.cacheKey);
        if(StringUtils.isEmpty(info)) {
            builder.generate();
        } else {
            builder.parse(info);
        }
    }

    /**
     * Returns null when nothing is cached, but may also return null when the entry is in the older
     * '&' format with fewer than four parts, since parse then sets alertCode to null.
     */
    public AlertCode get(AlertCodeBuilder builder) {
        String info = OcsCache.getData(builder.cacheKey);
        if(StringUtils.isEmpty(info)) {
            return null;
        } else {
            builder.parse(info);
            return builder.alertCode;
        }
    }

    /**
     * check alert code is right or not
     */
    public boolean checkEncode(AlertCodeBuilder builder, String encCode){
        AlertCode code = get(builder);
        if(code == null) return false;
        boolean res;
        // The comparison ignores case and fails when the stored digest is null. A match deletes
        // the entry so the code works once, while a mismatch leaves it for further tries until it
        // expires.
        if((res = (null != code.getEncCode() && code.getEncCode().equalsIgnoreCase(encCode)))){
            clean(builder);
        }
        return res;
    }

    /**
     * check alert code is right or not
     */
    public boolean checkCode(AlertCodeBuilder builder, String rawCode){
        AlertCode code = get(builder);
        if(code == null) return false;
        boolean res;
        // Same single-use rule as checkEncode, applied to the plain code.
        if((res = (null != code.getCode() && code.getCode().equalsIgnoreCase(rawCode)))){
            clean(builder);
        }
        return res;
    }

    /**
     * save agent in cache
     * use openapi api send mode
     */
    public void save(AlertCodeBuilder builder, MobileAgentModel agent, int exp) {
        // builder.alertCode must already be set by load or a non-null get, or this dereference
        // fails; the write replaces any earlier entry and restarts its expiry.
        AlertCode code = builder.alertCode;
        code.setAgent(agent);
        String info = JsonHelper.toJson(code);
        OcsCache.setDataWithExpiry(builder.cacheKey, info, exp);
    }

    /**
     * save agent in cache
     * use voice send mode
     */
    public void save(AlertCodeBuilder builder, YYMobileAgentModel agent, int exp) {
        AlertCode code = builder.alertCode;
        // The voice agent type does not fit AlertCode's agent field, so every other field is
        // copied into a YyAlertCode and that object is stored instead.
        YyAlertCode yyAlertCode = new YyAlertCode();
        yyAlertCode.setCode(code.getCode());
        yyAlertCode.setModule(code.getModule());
        yyAlertCode.setEncCode(code.getEncCode());
        yyAlertCode.setSender(code.getSender());
        yyAlertCode.setTime(code.getTime());
        yyAlertCode.setAgent(agent);
        String info = JsonHelper.toJson(yyAlertCode);
        OcsCache.setDataWithExpiry(builder.cacheKey, info, exp);
    }

    /**
     * save agent info with default 1800 expired
     */
    public void save(AlertCodeBuilder builder, MobileAgentModel agent) {
        // Uses DEFAULT_EXPIRED, 60 * 30 = 1800.
        save(builder, agent, DEFAULT_EXPIRED);
    }

    /**
     * save agent info with default 1800 expired
     */
    public void save(AlertCodeBuilder builder, YYMobileAgentModel agent) {
        save(builder, agent, DEFAULT_EXPIRED);
    }

    /**
     * clean alert code
     */
    public void clean(AlertCodeBuilder builder){
        // The key is the module prefix followed by the sender, so it is empty only when both are
        // empty, e.g. Module.DEFAULT with an empty sender.
        if(StringUtils.isEmpty(builder.cacheKey)) return;
        OcsCache.deleteData(builder.cacheKey);
    }

    /**
     * Per-request holder of the cache key and the current code; the enclosing enum reads its
     * private fields directly.
     */
    public static class AlertCodeBuilder {
        private String sender;
        private Module module;
        private String cacheKey;

        private AlertCode alertCode;

        public AlertCodeBuilder(String sender, Module module) {
            this.sender = sender;
            this.module = module;
            // E.g. Module.OPENAPI_DEFAULT with sender "abc" gives the key "OPENAPI_SMSCLIENT_abc".
            this.cacheKey = new StringBuilder(module.compatible()).append(sender).toString();
        }

        public AlertCode getAlertCode() {
            return alertCode;
        }

        private void parse(String data) {
            try {
                alertCode = new Gson().fromJson(data, AlertCode.class);
            } catch (Exception e) {
                LOGGER.info("this mobile code need compatible. data:{}", data);
                // older '&'-separated format: encCode at index 1, code at index 3
                String[] datas;
                // E.g. "a&b&c&d" gives encCode "b" and code "d". Sender and module come from the
                // builder, and the time is the parse time, not the stored one.
                if((datas = data.split("&")).length < 4) {
                    alertCode = null;
                } else {
                    alertCode = new AlertCode();
                    alertCode.setCode(datas[3]);
                    alertCode.setEncCode(datas[1]);
                    alertCode.setSender(sender);
                    alertCode.setTime(new Date().getTime());
                    alertCode.setModule(module);
                }
            }
        }

        private void generate() throws FormattedException {
            String code = randomCode(sender);
            String encCode;
            try {
                // checkEncode later compares against this MD5 digest of the code's UTF-8 bytes,
                // encoded by MessageDigestUtil with Coder.BINARY.
                encCode = MessageDigestUtil.INSTANCE.digest(code.getBytes("UTF-8"), DigestProivder.MD5, Coder.BINARY);
            } catch (UnsupportedEncodingException e) {
                LOGGER.error("unsupport encoding.", e);
                throw ErrorFactory.CODE_1000001.newException(e);
            }
            alertCode = new AlertCode();
            alertCode.setCode(code);
            alertCode.setEncCode(encCode);
            alertCode.setSender(sender);
            alertCode.setTime(new Date().getTime());
            alertCode.setModule(module);
        }

        private String randomCode(String phone) {
            // Membership is tested on the sender string as given, so it must match the configured
            // entry exactly.
            return TEST_TESTERS.contains(phone) ? TEST_TESTER_CODE : RandomUtil.randomNumber(0);
        }
    }
}
