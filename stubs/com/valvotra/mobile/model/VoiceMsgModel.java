/*
 * STAND-IN for the maker's mobile message model (com.valvotra.mobile.model), which no registry
 * serves: a voice message carrying a code, sent to the gateway as JSON.
 */
package com.valvotra.mobile.model;

public class VoiceMsgModel {
    private String mobile;
    private String templateId;
    private SendPolicyModel policy;
    private String code;

    public VoiceMsgModel(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setPolicy(SendPolicyModel policy) {
        this.policy = policy;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
