/*
 * Mirrors AlertCode, but its agent field holds the voice model. AlertCodeUtil.save copies an
 * AlertCode's fields into it and stores it as JSON under the same key.
 */
package esign.utils.alert;

import com.valvotra.mobile.model.YYMobileAgentModel;

/**
 * alert code with voice agent
 */
public class YyAlertCode {
    private String sender;
    private String code;
    private String encCode;
    /**
     * Taken from the voice send response, while the other fields come from the builder's
     * AlertCode.
     */
    private YYMobileAgentModel agent;
    private long time;
    private Module module;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEncCode() {
        return encCode;
    }

    public void setEncCode(String encCode) {
        this.encCode = encCode;
    }

    public YYMobileAgentModel getAgent() {
        return agent;
    }

    public void setAgent(YYMobileAgentModel agent) {
        this.agent = agent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }
}
