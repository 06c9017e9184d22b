/*
 * Root of the parsed seal policy document: the tree of word-count policies and the flat list of
 * templates that their ids refer to.
 */
package esign.utils.graphics.seal;

import java.util.List;

public class PolicyManager {
	private List<WordCountPolicy> policies;

	private List<SealTemplate> templates;

	public List<WordCountPolicy> getPolicies() {
		return policies;
	}

	public void setPolicies(List<WordCountPolicy> newPolicies) {
		this.policies = newPolicies;
	}

	public List<SealTemplate> getTemplates() {
		return templates;
	}

	public void setTemplates(List<SealTemplate> store) {
		this.templates = store;
	}
}
