/*
 * Policy-tree node: child policies plus the id of the template this node selects; a node without
 * an id only passes its rule to its children.
 */
package esign.utils.graphics.seal;

import java.util.List;

public class TemplateConfig {

	private List<WordCountPolicy> policies;

	private String templateId;

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String newTemplateId) {
		this.templateId = newTemplateId;
	}

	public List<WordCountPolicy> getPolicies() {
		return policies;
	}

	public void setPolicies(List<WordCountPolicy> newPolicies) {
		this.policies = newPolicies;
	}
}
