/*
 * Holds one cached verification code: the sender it belongs to, the plain code and its digest, the
 * delivery agent recorded after a send, a creation time in milliseconds and the module whose
 * prefix forms the cache key. AlertCodeUtil writes it to the cache as JSON and parses it back with
 * Gson.
 */
package esign.utils.alert;

import com.valvotra.mobile.model.MobileAgentModel;

public class AlertCode {
    private String sender;
    private String code;
    private String encCode;
    /**
     * Empty on a freshly generated code; AlertCodeUtil.save fills it from the send response before
     * the entry is cached.
     */
    private MobileAgentModel agent;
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

    public MobileAgentModel getAgent() {
        return agent;
    }

    public void setAgent(MobileAgentModel agent) {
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
