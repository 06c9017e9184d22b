/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: the gateway's reply to a text message.
 */
package com.valvotra.mobile.model.response;

import com.valvotra.mobile.model.MobileAgentModel;

public class TempMsgResponse {
    private int errCode;
    private String msg;
    private MobileAgentModel agent;
    private String agentId;

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public MobileAgentModel getAgent() {
        return agent;
    }

    public String getAgentId() {
        return agentId;
    }
}
