/*
 * Deserialized configuration that pairs a tree of word-count policies with the templates they name
 * by id; PolicySelector.applyConfig consumes both lists.
 */
package com.valvotra.seal.graphics.impl.wordspolicy;

import java.util.List;

public class PolicyConfig<T> {

    private List<WordCountPolicy> policies;
    private List<T> templates;

    public List<WordCountPolicy> getPolicies() {
        return policies;
    }

    public void setPolicies(List<WordCountPolicy> policies) {
        this.policies = policies;
    }

    public List<T> getTemplates() {
        return templates;
    }

    public void setTemplates(List<T> templates) {
        this.templates = templates;
    }
}
