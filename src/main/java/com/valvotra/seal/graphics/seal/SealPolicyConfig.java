/*
 * Root of the seal policy JSON. It holds the nested word-count policies and the drawings they
 * point to by templateId, and SealTemplateSelector reads both.
 */
package com.valvotra.seal.graphics.seal;

import java.util.List;

public class SealPolicyConfig {

	private List<WordCountPolicy> policies;

	private List<SealDrawing> templates;

	public List<WordCountPolicy> getPolicies() {
		return policies;
	}

	public void setPolicies(List<WordCountPolicy> policies) {
		this.policies = policies;
	}

	public List<SealDrawing> getTemplates() {
		return templates;
	}

	public void setTemplates(List<SealDrawing> templates) {
		this.templates = templates;
	}
}
