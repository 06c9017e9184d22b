/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: the gateway's reply to a voice message.
 */
package com.valvotra.mobile.model.response;

import com.valvotra.mobile.model.YYMobileAgentModel;

public class VoiceMsgResponse {
    private int errCode;
    private String msg;
    private YYMobileAgentModel agent;
    private String agentId;

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public YYMobileAgentModel getAgent() {
        return agent;
    }

    public String getAgentId() {
        return agentId;
    }
}
