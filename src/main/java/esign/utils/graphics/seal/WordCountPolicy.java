/*
 * Adds a node's word-count condition: wordCount is a strict upper bound, and wordCounts lists
 * exact values that the loader uses instead when the list is non-empty.
 */
package esign.utils.graphics.seal;

import java.util.List;

public class WordCountPolicy extends TemplateConfig {

	private Integer wordCount;

	private List<Integer> wordCounts;

	public Integer getWordCount() {
		return wordCount;
	}

	public void setWordCount(Integer newWordCount) {
		this.wordCount = newWordCount;
	}

	public List<Integer> getWordCounts() {
		return wordCounts;
	}

	public void setWordCounts(List<Integer> specs) {
		this.wordCounts = specs;
	}
}
