/*
 * Sends template and voice messages by posting the model as JSON to the mobile service at the
 * configured server. The code-carrying paths first have AlertCodeUtil load or generate a code for
 * the mobile number and module. They then put the code into the request and send it. Only after
 * the service answers without an error code do they save the returned agent with the code for
 * thirty minutes. Both senders throw a FormattedException on a non-zero error code, which ends a
 * flow before anything is saved.
 */
package esign.utils.alert;

import com.google.gson.JsonObject;
import com.valvotra.mobile.model.SendPolicyModel;
import com.valvotra.mobile.model.TempMsgModel;
import com.valvotra.mobile.model.TempParamModel;
import com.valvotra.mobile.model.VoiceMsgModel;
import com.valvotra.mobile.model.response.TempMsgResponse;
import com.valvotra.mobile.model.response.VoiceMsgResponse;

import esign.utils.JsonHelper;
import esign.utils.alert.AlertCodeUtil.AlertCodeBuilder;
import esign.utils.configuration.AppConfig;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpClientUtil;
import esign.utils.httpclient.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发送动态码流程
 * <ul>
 *     <li>load & generate alert code</li>
 *     <li>send alert code</li>
 *     <li>record agent info</li>
 *     <li>return alert code</li>
 * </ul>
 */
public enum SendSmsUtil {
    INSTANCE;

    private static final String SERVER = AppConfig.getInstance().getSmsServer();
    private static final String YY_TEMPLATEID = AppConfig.getInstance().getYyTemplateId();
    private static final String URL = new StringBuilder("http://").append(SERVER).append("/mobile-service/rest/mobile/tempMsg").toString();

    private static final String VOICE_URL = new StringBuilder("http://").append(SERVER).append("/mobile-service/rest/mobile/voiceMsg").toString();
    private static final Logger LOGGER = LoggerFactory.getLogger(SendSmsUtil.class);

    static {
        try {
            AppConfig.getInstance().load();
        } catch (FormattedException e) {
            LOGGER.error("load config file failed.", e);
        }
    }

    /**
     *  send next mobile sign messager default
     * @param param params
     * @throws FormattedException
     */
    public void sendTempMsgDefault(TempMsgModel param) throws FormattedException {
        // Sends with the SEND_DEFAULT policy and no code, and nothing is cached.
        param.setPolicy(SendPolicyModel.SEND_DEFAULT);
        sendTempMsg(param);
    }

    /**
     *  send next mobile sign messager with alert code
     * @param param params
     * @throws FormattedException
     */
    public AlertCodeBuilder sendTempMsgNextWithCode(TempMsgModel param, Module module) throws FormattedException {
        // Returns only the builder and drops the agent id from the result.
        return sendTempMsgNextWithCodeGetLogger(param, module).builder;
    }

    /**
     *  send voice message with alert code
     * @param param params
     * @throws FormattedException
     */
    public AlertCodeBuilder sendVoiceTempMsg(VoiceMsgModel param, Module module) throws FormattedException {
        return sendVoiceTempMsgLogger(param, module).builder;
    }

    /**
     * 发送验证码 openapi
     *
     * @param param 参数
     * @param module 模块
     * @throws FormattedException
     */
    public SendSmsResult sendTempMsgNextWithCodeGetLogger(TempMsgModel param, Module module) throws FormattedException {
        // Steps run in a fixed order, load, fill the request, send and save, because save needs
        // the code that load put in the builder.
        param.setPolicy(SendPolicyModel.SEND_NEXT);

        // 获取或者生成验证码
        AlertCodeBuilder builder = new AlertCodeBuilder(param.getMobile(), module);

        // load alert code
        AlertCodeUtil.INSTANCE.load(builder);
        // set code and agent
        param.addParam(new TempParamModel("code", builder.getAlertCode().getCode()));
        // Both the plain code and its digest go to the template as named parameters "code" and
        // "encCode".
        param.addParam(new TempParamModel("encCode", builder.getAlertCode().getEncCode()));
        // Passes the agent from the cached entry, which is empty when load has just generated the
        // code.
        param.setAgent(builder.getAlertCode().getAgent());

        // send message with alert code
        TempMsgResponse res = sendTempMsg(param);

        // save current agent
        LOGGER.info("send message with code success and record current agent. agent:{}, code:{}, enc:{}", res.getAgent(), "******", "******");
        // Reached only when sendTempMsg did not throw. A failed send leaves a new code uncached
        // and an existing entry unchanged with its old expiry.
        AlertCodeUtil.INSTANCE.save(builder, res.getAgent());

        SendSmsResult result = new SendSmsResult();
        result.builder = builder;
        result.agentId = res.getAgentId();

        return result;
    }

    /**
     * 发送验证码 yy
     *
     * @param param 参数
     * @param module 模块
     * @throws FormattedException
     */
    public SendSmsResult sendVoiceTempMsgLogger(VoiceMsgModel param, Module module) throws FormattedException {
        // 模版
        param.setTemplateId(YY_TEMPLATEID);
        // Only the plain code is sent by voice; the digest stays in the cache for checkEncode.
        param.setPolicy(SendPolicyModel.SEND_NEXT);

        // 获取或者生成验证码
        AlertCodeBuilder builder = new AlertCodeBuilder(param.getMobile(), module);

        // load alert code
        AlertCodeUtil.INSTANCE.load(builder);
        // set code
        param.setCode(builder.getAlertCode().getCode());

        // send message with alert code
        VoiceMsgResponse res = sendVoiceMsg(param, VOICE_URL);

        // save current agent
        LOGGER.info("send message with code success and record current agent. agent:{}, code:{}, enc:{}", res.getAgent(), "******", "******");
        // The save overload is picked by the static type of res.getAgent(), and like the text path
        // this runs only after a successful send.
        AlertCodeUtil.INSTANCE.save(builder, res.getAgent());

        SendSmsResult result = new SendSmsResult();
        result.builder = builder;
        result.agentId = res.getAgentId();

        return result;
    }

    /**
     *  send next mobile sign messager with alert code
     * @param param params
     * @throws FormattedException
     */
    public void sendTempMsgNextWithCode(TempMsgModel param) throws FormattedException {
        // Uses Module.OPENAPI_DEFAULT and drops the returned builder, so callers cannot read the
        // code afterwards.
        sendTempMsgNextWithCode(param, Module.OPENAPI_DEFAULT);
    }

    /**
     *  send current mobile sign messager default
     * @param param params
     * @throws FormattedException
     */
    public void sendTempMsgCurret(TempMsgModel param) throws FormattedException {
        // Sends with the SEND_CURRENT policy and no code, and nothing is cached.
        param.setPolicy(SendPolicyModel.SEND_CURRENT);
        sendTempMsg(param);
    }

    private TempMsgResponse sendTempMsg(TempMsgModel param) throws FormattedException {
        LOGGER.info("start send sms. sms:{}, template:{}", param.getMobile(), param.getTemplate());
        // The whole TempMsgModel, including policy, params and agent, is serialized as the request
        // body.
        JsonObject res = HttpClientUtil.requestJsonBody(Method.Post, URL, (JsonObject) JsonHelper.toJsonTree(param));
        TempMsgResponse response = JsonHelper.parseJsonObject(res, TempMsgResponse.class);
        // Any error code other than zero becomes a FormattedException with the service's code and
        // message, which the code-sending callers rely on to skip saving.
        if(0 != response.getErrCode()) {
            LOGGER.error("response has an error called. code:{}, msg:{}", response.getErrCode(), response.getMsg());
            throw new FormattedException().setCode(response.getErrCode()).format(response.getMsg());
        }
        return response;
    }

    /**
     * Same request and error handling as sendTempMsg, but the URL comes from the caller.
     */
    private VoiceMsgResponse sendVoiceMsg(VoiceMsgModel param, String url) throws FormattedException {
        LOGGER.info("start send sms. sms:{}, template:{}, url:{}", param.getMobile(), param.getTemplateId(), url);
        JsonObject res = HttpClientUtil.requestJsonBody(Method.Post, url, (JsonObject) JsonHelper.toJsonTree(param));
        VoiceMsgResponse response = JsonHelper.parseJsonObject(res, VoiceMsgResponse.class);
        if(0 != response.getErrCode()) {
            LOGGER.error("response has an error called. code:{}, msg:{}", response.getErrCode(), response.getMsg());
            throw new FormattedException().setCode(response.getErrCode()).format(response.getMsg());
        }
        return response;
    }

    /**
     * Result of a code-sending call. The enclosing enum sets its fields directly, and the builder
     * gives access to the code that was just sent and cached.
     */
    public static class SendSmsResult {
        private AlertCodeUtil.AlertCodeBuilder builder;
        private String agentId;

        public AlertCodeBuilder getBuilder() {
            return builder;
        }

        public String getAgentId() {
            return agentId;
        }
    }


}
