/*
 * One node of the seal policy: either a list of exact word counts or one exclusive upper bound,
 * plus the inherited template id and child policies. SealTemplateSelector turns each node into
 * count conditions.
 */
package com.valvotra.seal.graphics.seal;

import java.util.List;

public class WordCountPolicy extends SealPolicyGroup {

	private Integer wordCount;
	
	private List<Integer> wordCounts;

	public Integer getWordCount() {
		return wordCount;
	}

	public void setWordCount(Integer wordCount) {
		this.wordCount = wordCount;
	}

	public List<Integer> getWordCounts() {
		return wordCounts;
	}

	public void setWordCounts(List<Integer> wordCounts) {
		this.wordCounts = wordCounts;
	}
}
