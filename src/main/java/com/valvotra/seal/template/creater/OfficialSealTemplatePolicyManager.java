/*
 * Holds the template selection setup: a list of policy configs and the store of templates they
 * choose from. It is a plain property holder that keeps the lists exactly as passed.
 */
package com.valvotra.seal.template.creater;

import java.util.List;

/**
 * 公章模板选择策略：选择函数，模板仓库
 */
public class OfficialSealTemplatePolicyManager {

	/** 策略选择函数管理 */
	private List<OfficialSealTemplatePolicyConfig> policies;
	/** 模板仓库列表 */
	private List<OfficialSealTemplate> store;

	public List<OfficialSealTemplatePolicyConfig> getPolicies() {
		return this.policies;
	}

	public void setPolicies(List<OfficialSealTemplatePolicyConfig> policies) {
		this.policies = policies;
	}

	public List<OfficialSealTemplate> getStore() {
		return this.store;
	}

	public void setStore(List<OfficialSealTemplate> store) {
		this.store = store;
	}
}
