/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: a text message from a template, sent to the gateway as JSON.
 */
package com.valvotra.mobile.model;

import java.util.ArrayList;
import java.util.List;

public class TempMsgModel {
    private String mobile;
    private String template;
    private SendPolicyModel policy;
    private MobileAgentModel agent;
    private List<TempParamModel> params = new ArrayList<TempParamModel>();

    public TempMsgModel(String mobile, String template) {
        this.mobile = mobile;
        this.template = template;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTemplate() {
        return template;
    }

    public void setPolicy(SendPolicyModel policy) {
        this.policy = policy;
    }

    public void addParam(TempParamModel param) {
        params.add(param);
    }

    public void setAgent(MobileAgentModel agent) {
        this.agent = agent;
    }
}
