/*
 * Chooses a template from a list of word counts using a tree of word-count policies. A config,
 * read as UTF-8 JSON from a classpath resource, file or stream, or passed in as a bean, is
 * flattened by load into candidates and into a map of templates by key. Each candidate is a chain
 * of conditions, one per nesting depth and tested against the word count at that position, plus a
 * template id. selectTemplate scores every candidate, keeps the highest, and looks its id up in
 * the map, so a load has to come first.
 */
package esign.utils.graphics.impl.wordspolicy;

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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateSelector<T extends Template> {

    /**
     * Flattened candidates in expansion order; their order decides ties in resolveTemplateId.
     */
    private List<Candidate> policyList;
    private Map<String, T> templateStore;

    /**
     * The JSON is parsed as this type and then cast to PolicyConfig; a result of any other class
     * fails inside the try, and the load is abandoned with a log entry.
     */
    private Type templateType;

    /**
     * Both stores start null, so selecting before any load fails the CODE_1000025 check.
     */
    public TemplateSelector(Type type) {
        this.templateType = type;
        this.policyList = null;
        this.templateStore = null;
    }

    /**
     * Read the policy from resource.
     * @param path  resource path.
     */
    public void loadFromResource(String path) throws FormattedException {
        // getResourceAsStream returns null for a missing resource, which loadFromStream only warns
        // about, keeping any earlier state.
        loadFromStream(getClass().getClassLoader().getResourceAsStream(path));
    }

    public void loadFromFile(String file) throws FormattedException {
        try {
            // Only a file that cannot be opened raises CODE_200007 with the file name; read and
            // parse failures after that are logged inside loadFromStream and do not throw.
            InputStream in = new FileInputStream(file);
            loadFromStream(in);

        } catch (FileNotFoundException ex) {
            LOGGER.error("read policy from file failed. file:{}", file);
            LOGGER.error("exception:", ex);
            throw ErrorCodes.CODE_200007.newException(file);
        }
    }

    /**
     * read from json input-stream.
     * @param in
     */
    public void loadFromStream(InputStream in) throws FormattedException {
        // A null stream only triggers a warning; earlier policies stay in place.
        if(null == in) {
            Validator.warnIfFalse(false, "empty input stream");
            return;
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        char[] buff = new char[1024];
        StringBuilder sb = new StringBuilder();

        try {
            int read;
            // Reads to the end in 1024-char chunks; read returns -1 at the end, which ends the
            // loop.
            while ((read = reader.read(buff)) > 0) {
                sb.append(buff, 0, read);
            }

        } catch (IOException ex) {
            // A read failure logs and returns without loading; the finally block still closes the
            // reader and the stream.
            LOGGER.error("read policy from inputstream failed.", ex);
            return;

        } finally {
            // Errors while closing are swallowed.
            try {
                reader.close();
                in.close();

            } catch (IOException ex) {
                //do nothing.
            }
        }

        PolicyConfig<T> config;
        try {
            // Any parse or cast failure is caught below; the JSON is logged and the previous state
            // stays unchanged.
            config = (PolicyConfig<T>) JsonHelper.parseJsonType(sb.toString(), this.templateType);

        } catch (Exception ex) {
            LOGGER.error("invalid json format. json:{}", sb.toString());
            LOGGER.error("exception:", ex);

            return;
        }

        load(config);
    }

    /**
     * Build the policy store from bean.
     * @param config
     */
    public void load(PolicyConfig<T> config) throws FormattedException {
        // Both structures are replaced together; buildPolicies sorts the config's policy lists in
        // place as it goes.
        this.policyList = buildPolicies(config.getPolicies());
        this.templateStore = buildStore(config.getTemplates());
    }

    /**
     * Return the template selected by current policy store.
     * @return
     */
    public T selectTemplate(Integer... wcounts) throws FormattedException {
        // No candidate with a positive weight raises CODE_200063; a chosen id with no matching
        // template key is checked with CODE_1000001.
        String id = resolveTemplateId(wcounts);
        if(null == id) {
            LOGGER.error("can not get the template. wcount:{}", formatWcounts(wcounts));
            throw ErrorCodes.CODE_200063.newException();
        }

        T template = templateStore.get(id);
        Validator.requireNotNull(template, ErrorCodes.CODE_1000001.newException());
        return template;
    }

    /**
     * expand the policy
     * @param policies
     * @return
     */
    private List<Candidate> buildPolicies(List<WordCountPolicy> policies) throws FormattedException {
        // Top-level policies start with no parent chain, so their conditions sit at index 0 and
        // test the first word count.
        List<Candidate> kvs = new ArrayList<Candidate>();
        expandPolicies(kvs, null, policies);

        return kvs;
    }

    /**
     * build the template store.
     *
     * @param templates
     * @return
     */
    private Map<String, T> buildStore(List<T> templates) {
        Map<String, T> store = new HashMap<String, T>();
        for(T template : templates) {
            if(null == template) {
                continue;
            }

            // Null templates are skipped; for a duplicate key the later template replaces the
            // earlier one.
            store.put(template.getTemplateKey(), template);
        }

        return store;
    }

    /**
     * get the current templateKey.
     * @return
     */
    private String resolveTemplateId(Integer... wcounts) throws FormattedException {
        // Rejects null or empty counts with CODE_1000014, and a selector that has not loaded with
        // CODE_1000025.
        Validator.requireTrue(Boolean.valueOf(wcounts != null && wcounts.length > 0), ErrorCodes.CODE_1000014.newException());
        Validator.requireNotNull(policyList, ErrorCodes.CODE_1000025.newException());

        int tmp;
        // Starting at 0 means a candidate must weigh more than 0 to be chosen, so a chain with any
        // failing condition never wins.
        int max = 0;
        Candidate target = null;

        for(Candidate candidate : policyList) {
            tmp = candidate.chain.weigh(wcounts);
            // Strict comparison keeps the first of equally weighted candidates. Example: for
            // counts [3], policies lessThan 5 and lessThan 10 both weigh 2, and the threshold 5
            // wins because sorting expanded it first.
            if(tmp > max) {
                max = tmp;
                target = candidate;
            }
        }

        String printable = formatWcounts(wcounts);
        if(null == target) {
            LOGGER.error("unsupport word count in current policy. wcounts:{}", printable);
            return null;
        }

        LOGGER.info("success to select a template in current policy. wcounts:{}, template:{}",
                printable, target.templateId);

        return target.templateId;
    }

    private void expandPolicies(List<Candidate> kvs, ConditionChain prevChain,
                                List<WordCountPolicy> policies) throws FormattedException {
        if(null == policies) {
            return;
        }

        //sort the current polices. lt > exact count.
        Collections.sort(policies, new Comparator<WordCountPolicy>() {
            @Override
            public int compare(WordCountPolicy o1, WordCountPolicy o2) {
                return compareConditions(o1, o2);
            }

            private int compareConditions(WordCountPolicy o1, WordCountPolicy o2) {
                // Both thresholds present: ascending order, so tighter lessThan policies are
                // expanded, and win ties, earlier.
                if(null != o1.getLessThan() && null != o2.getLessThan()) {
                    return o1.getLessThan() - o2.getLessThan();
                }

                // Policies with a lessThan come before those without one; two without one always
                // compare as 1.
                if(null != o1.getLessThan()) {
                    return -1;
                }

                if(null != o2.getLessThan()) {
                    return 1;
                }

                return 1;
            }
        });

        //iterate.
        for(WordCountPolicy policy : policies) {
            // Null entries in a policy list are skipped.
            if(null == policy) {
                continue;
            }

            expandPolicy(kvs, prevChain, policy);
        }
    }

    private void expandPolicy(List<Candidate> kvs, ConditionChain prevChain,
                              WordCountPolicy conf) throws FormattedException {

        // A non-empty exactCounts list takes precedence over lessThan; a policy with neither adds
        // no candidate, and its nested policies are not expanded.
        if(null != conf.getExactCounts() && !conf.getExactCounts().isEmpty()) {
            expandSpecs(kvs, prevChain, conf.getExactCounts(), conf);
            return;
        }

        if(null != conf.getLessThan()) {
            expandLessThan(kvs, prevChain, conf.getLessThan(), conf);
            return;
        }
    }

    private void expandSpecs(List<Candidate> kvs, ConditionChain prevChain, List<Integer> specs,
                             WordCountPolicy conf) throws FormattedException {
        Candidate candidate;

        // Each exact count becomes its own branch. Example: exactCounts [2, 3] under a parent
        // chain [lessThan 10] yield chains [lessThan 10, exact 2] and [lessThan 10, exact 3].
        for(Integer spec : specs) {
            candidate = new Candidate(prevChain);
            candidate.chain.conditions.add(WordCountCondition.forExact(spec));

            // Nested policies are expanded before this candidate is added, so deeper candidates
            // come before their parent in the list; each child chain extends this one by one
            // condition, tested against the next word count.
            expandPolicies(kvs, candidate.chain, conf.getPolicies());

            // A policy without a templateId only acts as a prefix for its nested policies and is
            // not itself selectable.
            candidate.templateId = conf.getTemplateId();
            if(null != candidate.templateId) {
                kvs.add(candidate);
            }
        }
    }

    private void expandLessThan(List<Candidate> kvs, ConditionChain prevChain,
                                Integer lt, WordCountPolicy conf) throws FormattedException {
        // Same expansion as expandSpecs, with one lessThan condition instead of one per exact
        // count.
        Candidate candidate = new Candidate(prevChain);
        candidate.chain.conditions.add(WordCountCondition.forLessThan(lt));

        expandPolicies(kvs, candidate.chain, conf.getPolicies());

        candidate.templateId = conf.getTemplateId();
        if(null != candidate.templateId) {
            kvs.add(candidate);
        }
    }

    private String formatWcounts(Integer... wcounts) {
        StringBuilder sb = new StringBuilder();
        // Joins the counts with a trailing dash for logging; [3, 5] prints as 3-5-.
        for(Integer wcount : wcounts) {
            sb.append(wcount).append('-');
        }

        return sb.toString();
    }

    /**
     * One test on the word count at one position: exactly one of lessThan or exactCount is set by
     * the factories, which reject null with CODE_1000014.
     */
    private static class WordCountCondition {

        private Integer lessThan;
        private Integer exactCount;

        /**
         * Generate condition for lt.
         * @param lt
         * @return
         * @throws FormattedException
         */
        public static WordCountCondition forLessThan(Integer lt) throws FormattedException {
            Validator.requireNotNull(lt, ErrorCodes.CODE_1000014.newException());

            WordCountCondition k = new WordCountCondition();
            k.lessThan = lt;

            return k;
        }

        /**
         * Generate condition for exact spec count.
         * @param spec
         * @return
         * @throws FormattedException
         */
        public static WordCountCondition forExact(Integer spec) throws FormattedException {
            Validator.requireNotNull(spec, ErrorCodes.CODE_1000014.newException());

            WordCountCondition k = new WordCountCondition();
            k.exactCount = spec;

            return k;
        }

        /**
         * w-weight policy.
         * @param wcount    the given word count.
         * @param wcountLen number of total word count,
         * @param wcountIdx current word count,
         * @return
         */
        private int weightFor(int wcount, int wcountLen, int wcountIdx) {
            // Each position gets two bits, higher for earlier positions. With 2 counts, index 0
            // gives bitlen 4, so an exact match scores 16 and a lessThan match 8; index 1 gives 4
            // and 2. A match at an earlier position outweighs all later ones combined, and exact
            // beats lessThan at the same position.
            int bitlen = 2 * (wcountLen - wcountIdx);
            // exactCount is unboxed here, so the values are compared as ints.
            if(exactCount != null && exactCount == wcount) {
                return 1 << (bitlen);
            }

            // lessThan is strict: a count equal to the threshold does not match.
            if(lessThan != null && wcount < lessThan) {
                return 1 << (bitlen - 1);
            }

            return 0;
        }
     }

    /**
     * Conditions ordered by nesting depth; condition i is tested against wcounts[i].
     */
    private static class ConditionChain {

        private List<WordCountCondition> conditions;

        public ConditionChain() {
            this.conditions = new ArrayList<WordCountCondition>();
        }

        /**
         * calculate the weight of current chain.
         * each wcount-w-weight object present 2 bit.
         * wcount 1: higher 2 bit,
         * wcount 2: middle, ..
         * wcount 3: lower 2-bit.
         * weight = sumup wcount-w-weights.
         *
         * @param wcounts   word count list.
         * @return
         */
        private int weigh(Integer[] wcounts) {
            int tmp;
            int result = 0;
            // Stops at the shorter of the chain and the counts: extra counts go unscored and extra
            // conditions are ignored. Example: counts [3, 5] against [exact 3, lessThan 10] give
            // 16 + 2 = 18; against [lessThan 4] they give 8.
            for(int i = 0; i < conditions.size() && i < wcounts.length; i++) {
                tmp = conditions.get(i).weightFor(wcounts[i], wcounts.length, i);
                // One failed condition zeroes the whole chain, which disqualifies it.
                if(0 == tmp) {
                    return 0;
                }

                result += tmp;
            }

            return result;
        }
    }

    /**
     * Pairs a chain with the template id it selects; candidates whose templateId stays null are
     * never added to the list.
     */
    private static class Candidate {

        private ConditionChain chain;
        private String templateId;

        public Candidate(ConditionChain prevChain) {
            this.chain = new ConditionChain();
            if(null == prevChain) {
                return;
            }

            // Copies the parent's conditions into a new list, so appending this candidate's
            // condition leaves the parent and sibling chains unchanged.
            this.chain.conditions.addAll(prevChain.conditions);
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(TemplateSelector.class);
}
