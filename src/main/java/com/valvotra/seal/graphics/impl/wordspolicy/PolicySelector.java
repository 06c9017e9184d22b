/*
 * Picks a template for a given sequence of word counts. A JSON config is read from the classpath,
 * a file or a stream, parsed into a PolicyConfig, and flattened into candidates. Each node of the
 * nested WordCountPolicy tree that carries a template id becomes a candidate, holding the
 * conditions met on its path with one condition per nesting level. selectTemplate scores every
 * candidate against the counts, keeps the highest positive score and returns the template indexed
 * under that id. A config must be applied before selection, and each successful load replaces both
 * the candidates and the template index.
 */
package com.valvotra.seal.graphics.impl.wordspolicy;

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
import java.lang.reflect.Type;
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
 * 依据字数策略选择模板
 */
public class PolicySelector<T extends Template> {

	/**
	 * Null until a config is applied; matchTemplateId refuses to select before that.
	 */
	private List<Candidate> policies = null;

	private Map<String, T> templatesById = null;
	/**
	 * Full generic type handed to the JSON parser so template entries deserialize as T; the parsed
	 * result is then cast to PolicyConfig<T>.
	 */
	private Type templateType;

	public PolicySelector(Type templateType) {
		super();
		this.templateType = templateType;
	}

	private static final Logger LOG = LoggerFactory.getLogger(PolicySelector.class);


    public void loadFromResource(String jsonFilename) throws FormattedException{
        // getResourceAsStream returns null for a missing resource; loadFromStream only warns about
        // that and returns, keeping any earlier config.
        loadFromStream(getClass().getClassLoader().getResourceAsStream(jsonFilename));
    }

    public void loadFromFile(String jsonFilename) throws FormattedException {

    	try {
    		loadFromStream(new FileInputStream(jsonFilename));
    	} catch(FileNotFoundException ex) {
    		LOG.error("read policy from file failed. file:{}", jsonFilename);
    		LOG.error("exception:", ex);
    		// A missing file, unlike a missing resource, is raised as an error that carries the
    		// file name.
    		throw ErrorFactory.CODE_200007.newException(jsonFilename);
    	}
    }

    public void loadFromStream(InputStream is) throws FormattedException {
        // A null stream logs a warning and returns without changing state.
        if (null == is) {
			Assertions.warnIfFalse(false, "empty input stream");
			return;
		}

    	BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

    	char[] buff = new char[1024];
    	StringBuilder sb = new StringBuilder();
    	int len = 0;

		try {
			// Reads the whole stream as UTF-8 text; a read error is logged and the method returns,
			// leaving the previous config in place.
			while ((len = reader.read(buff)) > 0) {
				sb.append(buff, 0, len);
			}
		} catch (IOException e) {
			LOG.error("read policy from inputstream failed.", e);
			return;
		} finally {
			// Closing the reader also closes the wrapped stream; failures while closing are
			// ignored.
			try {
				reader.close();
				is.close();
			} catch (IOException e) {}
		}
    	
    	PolicyConfig<T> conf = null;
    	try {
			// Malformed JSON is logged and ignored, leaving the previous config in place.
			conf = (PolicyConfig<T>)JsonHelper.parseJsonType(sb.toString(), templateType);
		} catch (Exception e) {
			LOG.error("invalid json format. json:{}", sb.toString());
			LOG.error("exception:", e);
			return;
		}
    	applyConfig(conf);
    }

	public void applyConfig(PolicyConfig<T> config) throws FormattedException {
		// Replaces both the candidate list and the template index; a null policy list yields no
		// candidates.
		policies = buildPolicies(config.getPolicies());
    	templatesById = indexTemplates(config.getTemplates());
	}

	public T selectTemplate(Integer... wcounts) throws FormattedException {

		// If no candidate scores above zero, an error is raised; an id that matches but has no
		// template under it fails separately.
		String id = matchTemplateId(wcounts);
		if (null == id) {
			LOG.error("can not get the template. wcount:{}", formatWordCounts(wcounts));
			throw ErrorFactory.CODE_200063.newException();
		}

		T template = templatesById.get(id);
		Assertions.requireNotNull(template, ErrorFactory.CODE_1000001.newException());

		return template;
	}

	private List<Candidate> buildPolicies(List<WordCountPolicy> policies) throws FormattedException {

		List<Candidate> kvs = new ArrayList<Candidate>();
		// Starts the recursion with no inherited conditions.
		expandPolicies(kvs, null, policies);
		return kvs;
	}

	private Map<String, T> indexTemplates(List<T> templates) {

		Map<String, T> store = new HashMap<String, T>();
		// Null entries are skipped, and with a duplicate id the later template replaces the
		// earlier one.
		for(T template : templates) {
			if(null == template) {
				continue;
			}
			store.put(template.getTemplateId(), template);
		}

		return store;
	}


    private String matchTemplateId(Integer... wcounts) throws FormattedException {

    	// At least one word count is required, and a config must already have been applied.
    	Assertions.requireTrue(wcounts != null && wcounts.length > 0, ErrorFactory.CODE_1000014.newException());

    	Assertions.requireNotNull(policies, ErrorFactory.CODE_1000025.newException());

		// max starts at 0, so a candidate needs a positive score. On a tie the earlier candidate
		// in list order wins, because only a strictly greater score replaces the current choice.
		int    max = 0;
		Candidate selected = null;
		for(Candidate candidate: policies) {
			int tmp;
			if ((tmp = candidate.conditions.score(wcounts)) > max) {
				max = tmp;
				selected = candidate;
			}
		}

		String printable = formatWordCounts(wcounts);
		if(null == selected) {
			LOG.error("unsupport word count in current policy. wcounts:{}", printable);
			return null;
		}

		LOG.info("success to select a template in current policy. wcounts:{}, template:{}", printable, selected.templateId);
		return selected.templateId;
	}

	private void expandPolicies(List<Candidate> kvs, ConditionSet prevCompx, List<WordCountPolicy> policies)
            throws FormattedException {

		if (null == policies) return;

		// 按阈值大小排序
		Collections.sort(policies, new Comparator<WordCountPolicy>() {
			@Override
			public int compare(WordCountPolicy o1, WordCountPolicy o2) {
				if (null != o1.getThreshold() && null != o2.getThreshold())
					return o1.getThreshold() - o2.getThreshold();
				if (null != o1.getThreshold())
					return -1;
				if (null != o2.getThreshold())
					return 1;
				return 1;
			}
		});

		for(WordCountPolicy policy: policies) {
			if(null == policy) {
				continue;
			}
			expandPolicy(kvs, prevCompx, policy);
		}
	}

	private void expandPolicy(List<Candidate> kvs, ConditionSet prevCompx, WordCountPolicy conf) throws FormattedException {

		// 两种配置：
		// 一，直接指定 specs
		// 二，指定阈值
		if (null != conf.getSpecs() && !conf.getSpecs().isEmpty()) {
			expandSpecs(kvs, prevCompx, conf.getSpecs(), conf);
		} else if (null != conf.getThreshold()) {
			expandThreshold(kvs, prevCompx, conf.getThreshold(), conf);
		}
	}

	private void expandSpecs(List<Candidate> kvs, ConditionSet prevCompx, List<Integer> specs, WordCountPolicy conf) throws FormattedException {

		for (Integer spec : specs) {

			// Each spec becomes its own candidate, copying the inherited conditions and adding an
			// exact-match condition for this level.
			Candidate compx = new Candidate(prevCompx);
			compx.conditions.conditions.add(Condition.ofSpec(spec));
			// Children are expanded before this candidate is added, so deeper candidates come
			// before their parent in the list and win ties with it.
			expandPolicies(kvs, compx.conditions, conf.getPolicies());

			compx.templateId = conf.getTemplateId();
			// A node without a template id only contributes conditions to its children.
			if (null != compx.templateId) {
				kvs.add(compx);
			}
		}
	}

	private void expandThreshold(List<Candidate> kvs, ConditionSet prevCompx, Integer lt, WordCountPolicy  conf) throws FormattedException {

		Candidate compx = new Candidate(prevCompx);
		compx.conditions.conditions.add(Condition.ofThreshold(lt));

		// As with specs, children are expanded before this candidate is added.
		expandPolicies(kvs, compx.conditions, conf.getPolicies());

		compx.templateId = conf.getTemplateId();
		if (null != compx.templateId) {
			kvs.add(compx);
		}
	}

	/**
	 * Joins the counts for logging, each followed by a dash, e.g. 3 and 5 give 3-5-.
	 */
	private String formatWordCounts(Integer... wcounts) {

		StringBuilder sb = new StringBuilder();
		for(Integer wcount: wcounts) {
			sb.append(wcount).append('-');
		}
		return sb.toString();
	}

	private static class Condition {

		private Integer threshold;
		private Integer exactSpec;

		private int weight(int wcount, int wcountCount, int wcountIndex)  {

			// Weight is a power of two that falls with position. With two counts, index 0 scores
			// 16 for an exact spec or 8 when under the threshold, and index 1 scores 4 or 2. A
			// match at an earlier position outweighs every later match combined.
			int shift = 2 * (wcountCount - wcountIndex);
			// wcount is an int, so exactSpec is unboxed and compared by value.
			if (null != this.exactSpec && this.exactSpec == wcount) {
				return 1 << shift;
			}
			// The threshold is exclusive: a count equal to it does not match.
			if (null != this.threshold && wcount < this.threshold) {
				return 1 << (shift - 1);
			}
			
			return 0;
		}

		public static Condition ofThreshold(Integer lt) throws  FormattedException{

			Assertions.requireNotNull(lt, ErrorFactory.CODE_1000014.newException());
			Condition condition = new Condition();
			condition.threshold = lt;
			return condition;
		}

		public static Condition ofSpec(Integer spec) throws FormattedException {

			Assertions.requireNotNull(spec, ErrorFactory.CODE_1000014.newException());
			Condition condition = new Condition();
			condition.exactSpec = spec;
			return condition;
		}
	}

	private static class ConditionSet {

		private List<Condition> conditions = new ArrayList<Condition>();

		private int score(Integer[] wcounts) {

			int weight = 0;
			int tmp ;

			// Conditions and counts are paired by position, and anything beyond the shorter of the
			// two is ignored. A single miss zeroes the whole score. E.g. conditions [spec 4,
			// threshold 10] with counts (4, 7) give 16 + 2 = 18.
			for (int i = 0; i < conditions.size() && i < wcounts.length; i ++) {
				tmp = conditions.get(i).weight(wcounts[i], wcounts.length, i);
			
				// 未匹配到策略
				if (0 == tmp) {
					return 0;
				}
				weight += tmp;
			}

			return weight;
		}
	}

	private static class Candidate {

		private ConditionSet conditions = new ConditionSet();
		private String templateId;

		/**
		 * Copies the inherited conditions into this candidate's own list, so sibling candidates
		 * neither share nor alter each other's conditions.
		 */
		public Candidate(ConditionSet prevCompx) {
			if (null == prevCompx) {
				return;
			}

			conditions.conditions.addAll(prevCompx.conditions);
		}
	}
}
