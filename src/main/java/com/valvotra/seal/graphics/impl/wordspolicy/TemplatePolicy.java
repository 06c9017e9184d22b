/*
 * Policy node that names a template by id and may nest child word-count policies. PolicySelector
 * walks the children recursively, and a node with no template id only constrains its descendants.
 */
package com.valvotra.seal.graphics.impl.wordspolicy;

import java.util.List;

public class TemplatePolicy {

    private String templateId;
    private List<WordCountPolicy> policies;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public List<WordCountPolicy> getPolicies() {
        return policies;
    }

    public void setPolicies(List<WordCountPolicy> policies) {
        this.policies = policies;
    }
}
