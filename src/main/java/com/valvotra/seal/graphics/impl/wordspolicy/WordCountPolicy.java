/*
 * Adds the matching rule for one level of a policy tree: either a list of exact counts or an
 * exclusive upper threshold, with specs taking precedence when both are present.
 */
package com.valvotra.seal.graphics.impl.wordspolicy;

import java.util.List;

public class WordCountPolicy extends TemplatePolicy {

    private Integer threshold;  ///< 阈值
	private List<Integer> specs;

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public List<Integer> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Integer> specs) {
        this.specs = specs;
    }
}
