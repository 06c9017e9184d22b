/*
 * Chooses a seal template from per-line word counts. A JSON policy document is parsed into a
 * PolicyManager. Its nested word-count policies are flattened into Candidates, each a chain of
 * rules whose i-th rule tests the i-th count, and its templates are indexed by id. selectTemplate
 * scores every candidate and returns the stored template of the best one, so a load method or
 * applyManager must run first.
 */
package esign.utils.graphics.seal;

import esign.utils.JsonHelper;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.validator.Validator;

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
 * 公章特殊：字数可变，当字数超过阈值时，需要更大的公章来适应。 因此需要更复杂的算法来匹配模板。
 * 
 * 简单的，把复杂的模板生成分为两步，根据字数匹配模板，根据模板和给定的字数，生成公章。
 */
public class OfficialSealLoader {

	/**
	 * Flattened policy tree in compile order; null until a policy has been applied.
	 */
	private List<Candidate> selectors = null;

	private Map<String, SealTemplate> templatesById = null;

	private static final String POLICY_PATH = "seal/official-seal-policy.json";

	private static final Logger logger = LoggerFactory.getLogger(OfficialSealLoader.class);

	public void loadDefault() throws FormattedException {
		loadFromStream(this.getClass().getClassLoader().getResourceAsStream(POLICY_PATH));
	}

	public void loadFromFile(String file) throws FormattedException {
		try {
			loadFromStream(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			logger.error("read policy from file failed. file:{}", file);
			logger.error("exception:", e);
			throw ErrorCodes.CODE_200007.newException(file);
		}
	}

	/**
	 * A null stream, a read error or bad JSON is logged and the method returns without touching
	 * current state, so any earlier load stays in effect.
	 */
	public void loadFromStream(InputStream in) throws FormattedException {
		if (in == null) {
			Validator.warnIfFalse(false, "empty input stream");
			return;
		}

		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		char buff[] = new char[1024];
		StringBuilder sb = new StringBuilder();

		try {
			int read;
			while ((read = reader.read(buff)) > 0) {
				sb.append(buff, 0, read);
			}
		} catch (IOException e) {
			logger.error("read policy from inputstream failed.", e);
			return;
		} finally {
			try {
				reader.close();
				in.close();
			} catch (IOException e) {
			}
		}

		PolicyManager mgr;
		try {
			mgr = JsonHelper.parseJson(sb.toString(), PolicyManager.class);
		} catch (Exception e) {
			logger.error("invalid json format. json:{}", sb.toString());
			logger.error("exception:", e);

			return;
		}

		applyManager(mgr);
	}

	/**
	 * Replaces both selectors and templates; the policies list is sorted in place during
	 * compilation.
	 */
	public void applyManager(PolicyManager mgr) throws FormattedException {
		this.selectors = compilePolicies(mgr.getPolicies());
		this.templatesById = indexTemplates(mgr.getTemplates());
	}

	public SealTemplate selectTemplate(Integer... wcounts) throws FormattedException {
		String id = pickTemplateId(wcounts);

		if (id == null) {
			logger.error("can not get the template. wcount:{}", formatWordCounts(wcounts));
			throw ErrorCodes.CODE_200063.newException();
		}

		// The same stored instance is returned every time this id is selected.
		SealTemplate template = templatesById.get(id);
		Validator.requireNotNull(template, ErrorCodes.CODE_1000001.newException());

		return template;
	}

	private List<Candidate> compilePolicies(List<WordCountPolicy> policies) throws FormattedException {
		List<Candidate> kvs = new ArrayList<Candidate>();

		compilePolicyList(kvs, null, policies);

		return kvs;
	}

	private Map<String, SealTemplate> indexTemplates(List<SealTemplate> templates) {
		Map<String, SealTemplate> store = new HashMap<String, SealTemplate>();
		// Templates must not be null; when two templates share an id, the later one is kept.
		for (SealTemplate template : templates) {
			store.put(template.getId(), template);
		}

		return store;
	}

	private String pickTemplateId(Integer... wcounts) throws FormattedException {
		Validator.requireTrue(wcounts != null && wcounts.length > 0, ErrorCodes.CODE_1000014.newException());
		Validator.requireNotNull(selectors, ErrorCodes.CODE_1000025.newException());

		int max = 0;
		Candidate selected = null;
		// Only a strictly higher score replaces the current pick, so a zero score is never chosen
		// and, on ties, the candidate earlier in the compiled list wins.
		for (Candidate kv : selectors) {
			int tmp = kv.rules.score(wcounts);
			if (tmp > max) {
				max = tmp;
				selected = kv;
			}
		}

		String printable = formatWordCounts(wcounts);
		if (selected == null) {
			logger.error("unsupport word count in current policy. wcounts:{}", printable);

			return null;
		}

		logger.info("success to select a template in current policy. wcounts:{}, template:{}", printable,
				selected.templateId);

		return selected.templateId;
	}

	/**
	 * 1. sort policies by word count.
	 */
	private void compilePolicyList(List<Candidate> kvs, CompositeRule prevCompx, List<WordCountPolicy> policies)
			throws FormattedException {
		if (policies == null) {
			return;
		}

		// Sorts the caller's list in place by ascending wordCount, placing entries without one
		// after those that have one.
		Collections.sort(policies, new Comparator<WordCountPolicy>() {

			private int compareWordCounts(WordCountPolicy o1, WordCountPolicy o2) {
				if (null != o1.getWordCount() && null != o2.getWordCount()) {
					return o1.getWordCount() - o2.getWordCount();
				}

				if (null != o1.getWordCount()) {
					return -1;
				}

				if (null != o2.getWordCount()) {
					return 1;
				}

				return 1;
			}

			@Override
			public int compare(WordCountPolicy o1, WordCountPolicy o2) {
				return compareWordCounts(o1, o2);
			}
		});

		for (WordCountPolicy policy : policies) {
			if (policy == null) {
				continue;
			}

			compilePolicy(kvs, prevCompx, policy);
		}
	}

	private void compilePolicy(List<Candidate> kvs, CompositeRule prevCompx, WordCountPolicy conf)
			throws FormattedException {
		// A non-empty wordCounts list takes precedence over wordCount; a policy with neither adds
		// nothing, and its children are not compiled.
		if (null != conf.getWordCounts() && !conf.getWordCounts().isEmpty()) {
			expandSpecs(kvs, prevCompx, conf.getWordCounts(), conf);

			return;
		}

		if (null != conf.getWordCount()) {
			expandLiteral(kvs, prevCompx, conf.getWordCount(), conf);

			return;
		}
	}

	private void expandSpecs(List<Candidate> kvs, CompositeRule prevCompx, List<Integer> specs, WordCountPolicy conf)
			throws FormattedException {
		for (Integer spec : specs) {
			// Each exact value forks its own candidate carrying the parent's rules plus this one.
			// Children are compiled first, so they sit ahead of their parent in kvs.
			Candidate compx = new Candidate(prevCompx);
			compx.rules.rules.add(WordCountRule.exactRule(spec));

			compilePolicyList(kvs, compx.rules, conf.getPolicies());
			compx.templateId = conf.getTemplateId();

			// A node without a template id still passes its rule down to its children but cannot
			// be selected itself.
			if (null != compx.templateId) {
				kvs.add(compx);
			}
		}
	}

	private void expandLiteral(List<Candidate> kvs, CompositeRule prevCompx, Integer lt, WordCountPolicy conf)
			throws FormattedException {
		Candidate compx = new Candidate(prevCompx);
		// The bound is strict: lessThanRule(5) matches only counts below 5.
		compx.rules.rules.add(WordCountRule.lessThanRule(lt));

		compilePolicyList(kvs, compx.rules, conf.getPolicies());
		compx.templateId = conf.getTemplateId();

		if (null != compx.templateId) {
			kvs.add(compx);
		}
	}

	private static class Candidate {
		private CompositeRule rules = new CompositeRule();

		private String templateId;

		/**
		 * Copies the parent's rules into a new list, so sibling candidates never share or alter
		 * each other's rules.
		 */
		public Candidate(CompositeRule prevCompx) {
			if (prevCompx == null) {
				return;
			}

			this.rules.rules.addAll(prevCompx.rules);
		}
	}

	private static class CompositeRule {

		private List<WordCountRule> rules = new ArrayList<WordCountRule>();

		private int score(Integer[] wcounts) {
			int weight = 0;

			// Rule i tests count i. Rules beyond the number of counts, and counts beyond the
			// number of rules, are ignored; any failing rule zeroes the whole score.
			for (int i = 0; i < rules.size() && i < wcounts.length; i++) {
				int tmp = rules.get(i).weightOf(wcounts[i], wcounts.length, i);
				if (tmp == 0) {
					return 0;
				}

				weight += tmp;
			}

			return weight;
		}
	}

	private static class WordCountRule {
		private Integer lessThan;

		private Integer exact;

		private int weightOf(int wcount, int wcountCount, int wcountIndex) {
			// Earlier positions weigh more. With counts [5, 3], position 0 scores 16 for an exact
			// match or 8 for less-than, and position 1 scores 4 or 2. So exact 5 then exact 3
			// scores 20 and beats exact 5 alone at 16, which in turn beats less-than-6 then exact
			// 3 at 12.
			int shift = 2 * (wcountCount - wcountIndex);

			if (exact != null && exact == wcount) {
				return 1 << shift;
			}

			if (lessThan != null && wcount < lessThan) {
				return 1 << (shift - 1);
			}

			return 0;
		}

		public static WordCountRule lessThanRule(Integer lt) throws FormattedException {
			Validator.requireNotNull(lt, ErrorCodes.CODE_1000014.newException());

			WordCountRule k = new WordCountRule();
			k.lessThan = lt;

			return k;
		}

		public static WordCountRule exactRule(Integer spec) throws FormattedException {
			Validator.requireNotNull(spec, ErrorCodes.CODE_1000014.newException());

			WordCountRule k = new WordCountRule();
			k.exact = spec;

			return k;
		}
	}

	/**
	 * Joins the counts with a trailing dash, giving 5-3- for [5, 3]; used only in log messages.
	 */
	private String formatWordCounts(Integer... wcounts) {
		StringBuilder sb = new StringBuilder();
		for (Integer wcount : wcounts) {
			sb.append(wcount).append('-');
		}

		return sb.toString();
	}
}
