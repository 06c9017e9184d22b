/*
 * Chooses a seal drawing from the word counts of the seal's texts. A policy JSON is read and its
 * policy tree is flattened into candidates, each with a condition chain of one condition per
 * nesting level; drawings are indexed by id. selectTemplate scores every candidate against the
 * counts, keeps the highest positive score and returns the drawing with that id. A policy must be
 * applied before selection, and each successful apply replaces both the candidates and the index.
 */
package com.valvotra.seal.graphics.seal;

import esign.utils.JsonHelper;
import esign.utils.asserts.Assertions;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Select seal template by text size
 *
 */
public class SealTemplateSelector {

	/**
	 * Null until a policy is applied. findTemplateId fails with error 1000025 while it is null.
	 */
	private List<SelectionCandidate> candidates = null;

	private Map<String, SealDrawing> templatesById = null;
	
	private static final String POLICY_PATH = "seal/official-seal-policy.json";
	
	private static final Logger LOGGER = LoggerFactory.getLogger(SealTemplateSelector.class);

	/**
	 * load the default seal policy file of jar
	 */
	public void loadDefaultPolicy() throws FormattedException {
		// A missing resource gives a null stream, which loadPolicy only warns about, so any
		// earlier policy stays in place.
		loadPolicy(this.getClass().getClassLoader().getResourceAsStream(POLICY_PATH));
	}

	/**
	 * load the seal policy from the file
	 */
	public void loadPolicyFile(String file) throws FormattedException {
		try {
			// loadPolicy closes the stream. A missing file is logged and fails with error 200007.
			loadPolicy(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			LOGGER.error("read policy from file failed. file:{}", file);
			LOGGER.error("exception:", e);
			throw ErrorFactory.CODE_200007.newException(file);
		}
	}

	/**
	 * load the seal policy from the input stream, like http stream, file stream
	 */
	public void loadPolicy(InputStream in) throws FormattedException {
		// A null stream produces a warning and changes nothing.
		if (in == null) {
			Assertions.warnIfFalse(false, "empty input stream", new Object[0]);
			return;
		}
		
		// Reads the whole stream as UTF-8 in chunks of 1024 characters. A read error or bad JSON
		// is logged and returns without throwing, leaving the previous policy untouched.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		char[] buff = new char[1024];
		int read;
		StringBuilder sb = new StringBuilder();
		try {
			while ((read = reader.read(buff)) > 0) {
				sb.append(buff, 0, read);
			}
		} catch (IOException e) {
			LOGGER.error("read policy from inputstream failed.", e);
			return;
		} finally {
			// Both the reader and the stream are closed, and errors from closing are ignored.
			try {
				reader.close();
				in.close();
			} catch (IOException e) {
			}
		}

		SealPolicyConfig mgr = null;
		try {
			mgr = JsonHelper.parseJson(sb.toString(), SealPolicyConfig.class);
		} catch (Exception e) {
			LOGGER.error("invalid json format. json:{}", sb.toString());
			LOGGER.error("exception:", e);
			return;
		}

		applyPolicy(mgr);
	}
	
	/**
	 * mgr and its templates list must not be null. A null policies list gives no candidates.
	 */
	public void applyPolicy(SealPolicyConfig mgr) throws FormattedException {
		candidates = buildCandidates(mgr.getPolicies());
		templatesById = indexTemplates(mgr.getTemplates());
	}

	/**
	 * select the appropriate drawing by word count of all seal texts
	 */
	public SealDrawing selectTemplate(Integer... wcounts) throws FormattedException {
		// Fails with error 200063 when no candidate scores, and with error 1000001 when the chosen
		// id has no indexed drawing. The returned drawing is the shared indexed instance.
		String id = findTemplateId(wcounts);
		if (id == null) {
			LOGGER.error("can not get the template. wcount:{}", formatWordCounts(wcounts));
			throw ErrorFactory.CODE_200063.newException();
		}
		
		SealDrawing template = templatesById.get(id);
		Assertions.requireNotNull(template, ErrorFactory.CODE_1000001.newException());
		return template;
	}

	private List<SelectionCandidate> buildCandidates(List<WordCountPolicy> policies)
			throws FormattedException {
		
		List<SelectionCandidate> candidates = new ArrayList<SelectionCandidate>();
		// A null parent chain makes every top-level candidate start with an empty chain.
		addSortedCandidates(candidates, null, policies);
		
		return candidates;
	}

	private Map<String, SealDrawing> indexTemplates(List<SealDrawing> templates) {
		Map<String, SealDrawing> store = new HashMap<String, SealDrawing>();
		// When two drawings share an id, the later one in the list replaces the earlier one.
		for (SealDrawing template : templates) {
			store.put(template.getTemplateId(), template);
		}
		return store;
	}

	private String findTemplateId(Integer... wcounts) throws FormattedException {
		// Both the counts and the candidates must be present, or this fails with error 1000014 or
		// 1000025 respectively.
		Assertions.requireTrue(wcounts != null && wcounts.length > 0, ErrorFactory.CODE_1000014.newException());
		Assertions.requireNotNull(candidates, ErrorFactory.CODE_1000025.newException());
		
		int max = 0;
		SelectionCandidate selected = null;
		for (SelectionCandidate entry : candidates) {
			SelectionCandidate candidate = entry;
			int tmp;
			// A candidate is chosen only if it scores above 0. Only a strictly higher score
			// replaces the current choice, so on a tie the earlier candidate wins. Candidates are
			// ordered by the sort and by depth-first flattening, in which children are appended
			// before their parent.
			if ((tmp = candidate.chain.score(wcounts)) > max) {
				max = tmp;
				selected = candidate;
			}
		}
		
		String printable = formatWordCounts(wcounts);
		if (selected == null) {
			LOGGER.error("unsupport word count in current policy. wcounts:{}", printable);
			return null;
		}
		
		
		LOGGER.info("success to select a template in current policy. wcounts:{}, template:{}", printable, selected.templateId);
		return selected.templateId;
	}

	private void addSortedCandidates(List<SelectionCandidate> candidates,
			ConditionChain prevChain, List<WordCountPolicy> policies)
			throws FormattedException {
		
		// A null list adds nothing.
		if (policies == null) return;
		
		// sequence by rule: more restrict, higher priority
		Collections.sort(policies, new Comparator<WordCountPolicy>() {
			
			public int compareCounts(WordCountPolicy o1, WordCountPolicy o2) {
				if (null != o1.getWordCount() && null != o2.getWordCount())
					return o1.getWordCount() - o2.getWordCount();
				if (null != o1.getWordCount())
					return -1;
				if (null != o2.getWordCount())
					return 1;
				
				return 1;			
			}
			
			@Override
			public int compare(WordCountPolicy o, WordCountPolicy o1) {
				return compareCounts(o, o1);
			}
		});

		for (WordCountPolicy policy : policies) {
			if (policy == null) continue;
			
			addCandidates(candidates, prevChain, policy);
		}
	}

	private void addCandidates(List<SelectionCandidate> candidates,
			ConditionChain prevChain, WordCountPolicy conf)
			throws FormattedException {
		
		// A non-empty wordCounts list takes precedence over wordCount. A policy with neither adds
		// no candidate, and its child policies are not visited.
		if (null != conf.getWordCounts() && !conf.getWordCounts().isEmpty()) {
			addSpecCandidates(candidates, prevChain, conf.getWordCounts(), conf);
		} else if (null != conf.getWordCount()) {
			addLessThanCandidate(candidates, prevChain, conf.getWordCount(), conf);
		}
		
	}

	private void addSpecCandidates(List<SelectionCandidate> candidates,
			ConditionChain prevChain, List<Integer> specs, WordCountPolicy conf)
			throws FormattedException {
		
		// Each listed count starts its own candidate. wordCounts [4, 5] under a parent chain [<10]
		// gives chains [<10, =4] and [<10, =5], and the child policies are visited under each one.
		for (Integer spec : specs) {
			SelectionCandidate candidate = new SelectionCandidate(prevChain);
			candidate.chain.conditions.add(CountCondition.ofEqual(spec));
			// Children are flattened before this candidate is appended, so they come earlier in
			// the list.
			addSortedCandidates(candidates, candidate.chain, conf.getPolicies());
			
			candidate.templateId = conf.getTemplateId();
			// A policy without a templateId adds no candidate of its own, but its children can
			// still add theirs.
			if (null != candidate.templateId)
				candidates.add(candidate);
		}
	}

	private void addLessThanCandidate(List<SelectionCandidate> candidates,
			ConditionChain prevChain, Integer wordCount, WordCountPolicy conf) throws FormattedException {
		
		SelectionCandidate candidate = new SelectionCandidate(prevChain);
		candidate.chain.conditions.add(CountCondition.ofLessThan(wordCount));
		addSortedCandidates(candidates, candidate.chain, conf.getPolicies());
		
		candidate.templateId = conf.getTemplateId();
		if (null != candidate.templateId)
			candidates.add(candidate);
	}

	/**
	 * Joins the counts with a trailing dash after each one, so 3 and 5 give "3-5-".
	 */
	private String formatWordCounts(Integer... wcounts) {
		StringBuilder sb = new StringBuilder();
		for (Integer wcount : wcounts) {
			sb.append(wcount).append('-');
		}
		return sb.toString();
	}
	
	/**
	 * The constructor copies the parent's conditions, so sibling candidates never share one
	 * condition list.
	 */
	private static class SelectionCandidate {
		
		private SealTemplateSelector.ConditionChain chain;
		private String templateId;

		public SelectionCandidate(ConditionChain prevChain) {
			this.chain = new ConditionChain();
			if (prevChain == null) return;
			
			this.chain.conditions.addAll(prevChain.conditions);
		}
	}

	private static class ConditionChain {

		private List<CountCondition> conditions;

		private ConditionChain() {
			this.conditions = new ArrayList<CountCondition>();
		}

		/**
		 * Condition i is checked against count i, and one failing condition makes the whole score
		 * 0. Conditions or counts beyond the shorter of the two lengths are ignored.
		 */
		private int score(Integer[] wcounts) {
			int weight = 0;
			for (int i = 0; (i < this.conditions.size()) && (i < wcounts.length); i++) {
				int tmp = this.conditions.get(i).weigh(wcounts[i].intValue(), wcounts.length, i);
				if (tmp == 0)
					return 0;
				weight += tmp;
			}

			return weight;
		}
	}

	private static class CountCondition {

		private Integer lessThan;

		private Integer equalTo;

		private CountCondition() {
		}

		private int weigh(int wcount, int wcountCount, int wcountIndex) {
			// The weight drops with position, so earlier counts dominate. With two counts, index 0
			// scores 16 for an equal match or 8 for less-than, and index 1 scores 4 or 2. Against
			// counts (3, 5), the chain [=3, <6] scores 18 and beats [<5, =5], which scores 12.
			int shift = 2 * (wcountCount - wcountIndex);
			if ((this.equalTo != null) && (this.equalTo == wcount))
				return 1 << shift;
			// The less-than test is strict, so a bound of 5 accepts 4 but rejects 5.
			if ((this.lessThan != null)	&& (wcount < this.lessThan))
				return 1 << (shift - 1);
			return 0;
		}

		public static CountCondition ofLessThan(Integer wordCount)
				throws FormattedException {
			
			// A null count fails with error 1000014.
			Assertions.requireNotNull(wordCount, ErrorFactory.CODE_1000014.newException());
			
			CountCondition condition = new CountCondition();
			condition.lessThan = wordCount;
			return condition;
		}

		public static CountCondition ofEqual(Integer spec)
				throws FormattedException {
			
			Assertions.requireNotNull(spec, ErrorFactory.CODE_1000014.newException());
			
			CountCondition condition = new CountCondition();
			condition.equalTo = spec;
			return condition;
		}
	}
}
