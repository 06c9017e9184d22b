/*
 * Checks SMS and voice verification codes against a local SMS gateway, plus memcached access and
 * token checks through OcsCache. The gateway is started once on the port of the configured SMS
 * server and stopped after all tests. sentCode reads back what the gateway received. Codes are
 * stored per mobile number and Module, so checks, reads and cleans must use the same pair the code
 * was sent with.
 */
package esign.utils.alert;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvotra.mobile.model.TempMsgModel;
import com.valvotra.mobile.model.VoiceMsgModel;

import esign.util.constant.ErrorCodes;
import esign.utils.Md5Utils;
import esign.utils.alert.AlertCodeUtil.AlertCodeBuilder;
import esign.utils.alipay.OcsCache;
import esign.utils.configuration.AppConfig;
import esign.utils.exception.FormattedException;
import esign.utils.token.impl.TokenVerifier;
import standin.SmsGateway;

/** Jobs J33 SMS and voice codes, J34 memcached, J25 token check (memcached started by .ci/run). */
class AlertAndCacheTest {

    static SmsGateway gateway;

    @BeforeAll
    static void start() throws Exception {
        // The greedy pattern strips everything up to the last colon, so an address ending in
        // ":9000" leaves "9000" as the port.
        gateway = new SmsGateway(Integer.parseInt(AppConfig.getInstance().getSmsServer().replaceAll(".*:", "")));
    }

    @AfterAll
    static void stop() {
        gateway.stop();
    }

    /**
     * Reads the last text received, asserts it went to this mobile and returns the value of the
     * param whose key is "code", or null when none has that key.
     */
    static String sentCode(List<JsonObject> messages, String mobile) {
        JsonObject last = messages.get(messages.size() - 1);
        assertEquals(mobile, last.get("mobile").getAsString());
        for (JsonElement p : last.getAsJsonArray("params")) {
            if ("code".equals(p.getAsJsonObject().get("key").getAsString())) {
                return p.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    @Test
    void memcachedSetGetExpireDelete() throws Exception {
        assertTrue(OcsCache.setData("ocs-k", "v1"));
        assertEquals("v1", OcsCache.getData("ocs-k"));
        assertTrue(OcsCache.deleteData("ocs-k"));
        assertNull(OcsCache.getData("ocs-k"));
        // The entry expires after 1 second; the 2100 ms wait leaves a margin past that.
        assertTrue(OcsCache.setDataWithExpiry("ocs-exp", "v2", 1));
        assertEquals("v2", OcsCache.getData("ocs-exp"));
        Thread.sleep(2100);
        assertNull(OcsCache.getData("ocs-exp"));
    }

    @Test
    void textAndVoiceCodes() throws Exception {
        // A number derived from nanoTime keeps codes stored by earlier runs from matching this
        // one.
        String mobile = "139" + System.nanoTime() % 100000000;
        AlertCodeBuilder sent = SendSmsUtil.INSTANCE.sendTempMsgNextWithCode(new TempMsgModel(mobile, "tpl"), Module.OPENAPI_DEFAULT);
        String code = sentCode(gateway.texts(), mobile);
        assertEquals(6, code.length());
        assertEquals(code, sent.getAlertCode().getCode());
        // A wrong code fails and the right one passes once; the repeat fails, so a successful
        // check uses the code up.
        assertFalse(AlertCodeUtil.INSTANCE.checkCode(new AlertCodeBuilder(mobile, Module.OPENAPI_DEFAULT), "000000x"));
        assertTrue(AlertCodeUtil.INSTANCE.checkCode(new AlertCodeBuilder(mobile, Module.OPENAPI_DEFAULT), code));
        assertFalse(AlertCodeUtil.INSTANCE.checkCode(new AlertCodeBuilder(mobile, Module.OPENAPI_DEFAULT), code), "used once");

        // Sent without a Module, yet found under OPENAPI_DEFAULT; checkEncode accepts the MD5 of
        // the code instead of the code itself.
        SendSmsUtil.INSTANCE.sendTempMsgNextWithCode(new TempMsgModel(mobile, "tpl"));
        String again = sentCode(gateway.texts(), mobile);
        assertTrue(AlertCodeUtil.INSTANCE.checkEncode(new AlertCodeBuilder(mobile, Module.OPENAPI_DEFAULT), Md5Utils.md5(again)));

        // stderr is captured during the voice send and restored in finally even if the send
        // throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        AlertCodeBuilder voice;
        try {
            voice = SendSmsUtil.INSTANCE.sendVoiceTempMsg(new VoiceMsgModel(mobile), Module.SERVICE);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains(mobile), log.toString());
        // The log must name the mobile but must not contain the voice code.
        assertFalse(log.toString().contains(voice.getAlertCode().getCode()), "the voice code is not logged");
        JsonObject v = gateway.voices().get(gateway.voices().size() - 1);
        assertEquals(voice.getAlertCode().getCode(), v.get("code").getAsString());
        // The gateway saw template id "1" for the voice call.
        assertEquals("1", v.get("templateId").getAsString());
        assertNotNull(AlertCodeUtil.INSTANCE.get(new AlertCodeBuilder(mobile, Module.SERVICE)));
        AlertCodeUtil.INSTANCE.clean(new AlertCodeBuilder(mobile, Module.SERVICE));
        assertNull(AlertCodeUtil.INSTANCE.get(new AlertCodeBuilder(mobile, Module.SERVICE)));

        // An empty template name is refused with code 400 and a message mentioning "template".
        FormattedException refused = assertThrows(FormattedException.class,
                () -> SendSmsUtil.INSTANCE.sendTempMsgDefault(new TempMsgModel(mobile, "")));
        assertEquals(400, refused.getCode());
        assertTrue(refused.getMessage().contains("template"), refused.getMessage());

        // The first configured tester number receives the configured fixed code; the code is
        // cleaned afterwards.
        String tester = AppConfig.getInstance().getTestTesters().get(0);
        SendSmsUtil.INSTANCE.sendTempMsgNextWithCode(new TempMsgModel(tester, "tpl"), Module.DEFAULT);
        assertEquals(AppConfig.getInstance().getTestTesterCode(), sentCode(gateway.texts(), tester));
        AlertCodeUtil.INSTANCE.clean(new AlertCodeBuilder(tester, Module.DEFAULT));
    }

    @Test
    void tokenCheck() {
        // The stored token holds the device id and the list of allowed APIs as JSON.
        OcsCache.setData("tok-1", "{\"equipId\":\"dev-1\",\"apis\":[\"sign\"]}");
        TokenVerifier verifier = new TokenVerifier();
        assertEquals(0, verifier.authenticate("tok-1", "dev-1", "sign"));
        assertEquals("dev-1", verifier.getTokenInfo().getEquipId());
        // An API outside the list gives ACCESS_DENIED and a different device gives DEVICE_INVALID,
        // but authorize returns 0 for the unlisted API with the right device.
        assertEquals(ErrorCodes.ACCESS_DENIED, verifier.authenticate("tok-1", "dev-1", "other"));
        assertEquals(ErrorCodes.DEVICE_INVALID, verifier.authenticate("tok-1", "dev-2", "sign"));
        assertEquals(0, verifier.authorize("tok-1", "dev-1", "other"));
        assertEquals(ErrorCodes.TOKEN_NOT_FOUND, verifier.authenticate("tok-none", "dev-1", "sign"));
        assertEquals(ErrorCodes.TOKEN_REQUIRED, verifier.authenticate("", "dev-1", "sign"));
        // A stored value that is not JSON is reported as TOKEN_NOT_FOUND, the same as a missing
        // token.
        OcsCache.setData("tok-bad", "not json {");
        assertEquals(ErrorCodes.TOKEN_NOT_FOUND, verifier.authorize("tok-bad", "dev-1", "sign"));
        OcsCache.deleteData("tok-1");
    }
}
