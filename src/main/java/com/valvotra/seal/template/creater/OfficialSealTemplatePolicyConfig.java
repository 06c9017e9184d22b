/*
 * Plain data holder for one node of a template-selection policy tree, with no selection logic of
 * its own.
 */
package com.valvotra.seal.template.creater;

import java.util.List;

/**
 * 公章模板选择策略: 字数小于lt或等于specs中之一时选择templateId, 或继续按子策略选择
 */
public class OfficialSealTemplatePolicyConfig {

	/**
	 * Boxed, so an unset threshold stays null rather than 0.
	 */
	private Integer lt;

	private List<Integer> specs;

	private String templateId;

	/**
	 * Child policies of this same type, so the configuration can nest to any depth; null until
	 * set.
	 */
	private List<OfficialSealTemplatePolicyConfig> policies;

	public Integer getLt() {
		return this.lt;
	}

	public void setLt(Integer lt) {
		this.lt = lt;
	}

	public List<Integer> getSpecs() {
		return this.specs;
	}

	public void setSpecs(List<Integer> specs) {
		this.specs = specs;
	}

	public String getTemplateId() {
		return this.templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public List<OfficialSealTemplatePolicyConfig> getPolicies() {
		return this.policies;
	}

	public void setPolicies(List<OfficialSealTemplatePolicyConfig> policies) {
		this.policies = policies;
	}
}
