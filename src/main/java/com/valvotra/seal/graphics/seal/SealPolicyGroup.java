/*
 * Pairs a template id with child policies. WordCountPolicy extends it, so policies nest through
 * this list.
 */
package com.valvotra.seal.graphics.seal;

import java.util.List;

public class SealPolicyGroup {

	private List<WordCountPolicy> policies;
	
	private String templateId;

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
