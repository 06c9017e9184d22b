/*
 * Builds a weighted matcher from a JSON policy tree and uses it to pick a seal template by word
 * counts. A load call parses JSON into an OfficialSealTemplatePolicyManager. The overloaded
 * loadKey methods flatten its nested policies into PolicyEntry rows, each holding one Condition
 * per tree level, and the template list becomes a map by id. select scores every row against the
 * counts, keeps the highest nonzero score and resolves that row's id in the map. kvs and store are
 * replaced together by load(manager), so select works only after a successful load.
 */
package com.valvotra.seal.template.loader;

import com.valvotra.seal.template.creater.OfficialSealTemplate;
import com.valvotra.seal.template.creater.OfficialSealTemplatePolicyConfig;
import com.valvotra.seal.template.creater.OfficialSealTemplatePolicyManager;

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
 * 印章模板选择策略加载器<br>
 * 功能：读取印章模板选择策略配置，并根据关键字做印章模板的选择
 * 
 */
public class OfficialSealTemplatePolicyLoader {

    /**
     * 印章模板选择策略条目
     */
    private List<PolicyEntry> kvs = null;

    /**
     * 印章模板存储区
     */
    private Map<String, OfficialSealTemplate> store = null;

    /**
     * 默认的印章模板选择策略配置文件路径
     */
    private static final String PATH_DEFAULT_SEAL_POLICY = "seal/official-seal-policy.json";

    private static final Logger LOGGER = LoggerFactory.getLogger(OfficialSealTemplatePolicyLoader.class);

    /**
     * <p>
     * 加载印章模板选择策略默认配置。
     * </p>
     * @throws FormattedException 加载印章模板选择策略配置发生异常、读取印章模板存储发生异常、创建印章模板实例发生异常时抛出。
     */
    public void loadDefault() throws FormattedException {
        // getResourceAsStream yields null when the resource is absent; load(InputStream) then
        // returns after its warning and keeps whatever policy was loaded before.
        final InputStream in = this.getClass().getClassLoader().getResourceAsStream(PATH_DEFAULT_SEAL_POLICY);
        this.load(in);
    }

    /**
     * <p>
     * 从文件中加载印章模板选择策略配置。
     * </p>
     * @param file 印章选择策略配置文件，必须为json格式
	 * @throws FormattedException 加载印章模板选择策略配置发生异常时抛出。
     */
    public void load(final String file) throws FormattedException {
        try {
            // load(InputStream) closes this stream in its finally block.
            InputStream in = new FileInputStream(file);
            this.load(in);
        } catch (FileNotFoundException e) {
            // Only a file that cannot be opened becomes CODE_200007; read and JSON errors inside
            // load(InputStream) are logged there without throwing.
            LOGGER.error("read policy from file failed. file:{}", file);
            LOGGER.error("exception:", e);
            throw ErrorFactory.CODE_200007.newException(file);
        }
    }

    /**
     * <p>
     * 从json字符串中加载印章模板选择策略配置。
     * </p>
     * @param in json字符串对应的InpuStream实例
	 * @throws FormattedException 读取印章模板选择策略配置发生异常时抛出。
     */
    public void load(final InputStream in) throws FormattedException {
        // After the warning call the method returns without changing kvs or store.
        if (in == null) {
            Assertions.warnIfFalse(false, "empty input stream");
            return;
        }
        final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        final char[] buff = new char[1024];
        final StringBuilder sb = new StringBuilder();
        int read = 0;
        try {
            // The whole stream is read in 1024-char chunks, decoded as UTF-8, before any parsing;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = reader.read(buff)) > 0) {
                sb.append(buff, 0, read);
            }
        } catch (IOException e) {
            // A read failure is logged and swallowed, so the previous policy stays in effect.
            LOGGER.error("read policy from inputstream failed.", e);
            return;
        } finally {
            try {
                // Both the reader and the raw stream are closed whatever happened, and close
                // failures are ignored.
                reader.close();
                in.close();
            } catch (IOException e) {
            }
        }
        OfficialSealTemplatePolicyManager manager = null;
        try {
            // Parse errors are logged with the raw JSON and the method returns normally, so a
            // malformed file leaves kvs and store as they were.
            manager = JsonHelper.parseJson(sb.toString(), OfficialSealTemplatePolicyManager.class);
        } catch (Exception e) {
            LOGGER.error("invalid json format. json:{}", sb.toString());
            LOGGER.error("exception:", e);
            return;
        }
        load(manager);
    }

    /**
     * <p>
     * 加载印章模板选择策略配置管理对象
     * </p>
     * @param manager 印章模板选择策略配置管理对象
     */
	public void load(OfficialSealTemplatePolicyManager manager) throws FormattedException {
		// 加载匹配策略
		this.kvs = loadPolicy(manager.getPolicies());
		// 加载印章模板存储
		this.store = loadStore(manager.getStore());
	}
    
    /**
     * <p>
     * 根据正文字数选择适当的印章模板。
     * </p>
     * 
     * @param wcounts 正文字数数组（不定长度）
     * @return 选择的印章模板实例
	 * @throws FormattedException 读取印章选择策略配置或选择印章模板时发生异常、未匹配到符合要求的印章模板时抛出。
     */
    public OfficialSealTemplate select(Integer... wcounts) throws FormattedException {
        // A null id means no row scored above zero, which becomes CODE_200063; an id missing from
        // store becomes CODE_1000001 below.
        final String id = selectId(wcounts);
        if (id == null) {
            LOGGER.error("can not get the template. wcount:{}", wcountSerialize(wcounts));
            throw ErrorFactory.CODE_200063.newException();
        }
        OfficialSealTemplate template = store.get(id);
        Assertions.requireNotNull(template, ErrorFactory.CODE_1000001.newException());
        return template;
    }

    /**
     * <p>
     * 根据印章模板选择策略，解析配置数据，初始化印章模板选择条目
     * </p>
     * 
     * @param policies 印章模板选择策略配置
     * @return 印章模板选择集合，不可能返回null（返回的list可能是empty）
	 * @throws FormattedException 读取印章选择策略配置时发生异常时抛出。
     */
    private List<PolicyEntry> loadPolicy(List<OfficialSealTemplatePolicyConfig> policies) throws FormattedException {
        // Top-level policies inherit no conditions, hence the null prefix.
        List<PolicyEntry> kvs = new ArrayList<PolicyEntry>();
        loadKey(kvs, null, policies);
        return kvs;
    }

    /**
     * <p>
     * 根据印章模板选择策略，解析配置数据，初始化印章模板存储。
     * </p>
     * 
     * @param templates 印章模板存储配置数据
     * @return 印章模板存储集合，不可能返回null（返回的map可能是empty）
     */
    private Map<String, OfficialSealTemplate> loadStore(List<OfficialSealTemplate> templates) {
        // Templates are keyed by getId(); with duplicate ids the later template replaces the
        // earlier one.
        Map<String, OfficialSealTemplate> store = new HashMap<String, OfficialSealTemplate>();
        for (OfficialSealTemplate template : templates) {
            store.put(template.getId(), template);
        }
        return store;
    }

    /**
     * <p>
     * 根据正文字数选择印章模板，返回选择的印章模板id
     * </p>
     * 
     * @param wcounts 正文字数数组（不定长度）
     * @return 选择的印章模板id。未匹配到印章模板时，返回null。
	 * @throws FormattedException 印章选择策略未加载或wcounts格式不正确时抛出。
     */
    private String selectId(Integer... wcounts) throws FormattedException {
        // At least one count is required, and kvs stays null until a load(manager) call has
        // succeeded.
        Assertions.requireTrue(wcounts != null && wcounts.length > 0, ErrorFactory.CODE_1000014.newException());
        Assertions.requireNotNull(this.kvs, ErrorFactory.CODE_1000025.newException());
        // max starts at 0 and the comparison is strict, so rows scoring 0 are never chosen and, on
        // a tie, the row added to kvs first wins. Example: sibling rows lt 10 and lt 20 with a
        // single count 5 both score 2; lt 10 was sorted first and so added first, and it is
        // selected.
        int max = 0;
        PolicyEntry selected = null;
        for (PolicyEntry kv : kvs) {
            int tmp = kv.criteria.score(wcounts);
            if (tmp > max) {
                max = tmp;
                selected = kv;
            }
        }
        String wcountText = wcountSerialize(wcounts);
        if (selected == null) {
            LOGGER.error("unsupport word count in current policy. wcounts:{}", wcountText);
            return null;
        }
        LOGGER.info("success to select a template in current policy. wcounts:{}, template:{}",
        		wcountText, selected.templateId);
        return selected.templateId;
    }

    /**
     * <p>
     * 根据印章模板选择策略，解析配置数据，初始化印章模板选择条目<br>
     * 功能：模板选择策略中的复数条件，根据不同条件独立分支<br>
     * </p>
     * @param kvs 更新后的印章模板选择条目集合
     * @param prevCompx 模板选择配置条目，弱规则，优先级最低
     * @param policies 模板选择策略配置
	 * @throws FormattedException 配置策略格式不正确时抛出。
     */
    private void loadKey(final List<PolicyEntry> kvs, final Criteria prevCompx,
            final List<OfficialSealTemplatePolicyConfig> policies) throws FormattedException {
        // A null list ends this branch of the recursion without adding rows.
        if (policies != null) {
            // 按照lt从小到大排序
            Collections.sort(policies, new Comparator<OfficialSealTemplatePolicyConfig>() {
                // Orders by lt ascending, with configs lacking lt placed after those having one.
                // The list is sorted in place, so the manager's own list is reordered. This order
                // fixes the order rows reach kvs, and therefore which row selectId keeps on a tie.
                public int compareByLt(OfficialSealTemplatePolicyConfig o1, OfficialSealTemplatePolicyConfig o2) {
                    if (null != o1.getLt() && null != o2.getLt()) {
                        return o1.getLt() - o2.getLt();
                    } else if (null != o1.getLt()) {
                        return -1;
                    } else {
                        if (null != o2.getLt()) {
                            return 1;
                        }
                    }
                    return 1;
                }

				@Override
				public int compare(OfficialSealTemplatePolicyConfig o1, OfficialSealTemplatePolicyConfig o2) {
					return compareByLt(o1, o2);
				}
            });

            // Null elements in the list are skipped.
            for (OfficialSealTemplatePolicyConfig policy : policies) {
                if (policy != null) {
                    loadKey(kvs, prevCompx, policy);
                }
            }
        }
    }

    /**
     * <p>
     * 根据印章模板选择策略，解析配置数据，初始化印章模板选择条目<br>
     * 功能：模板选择策略中的单一条件，根据条件分为精确/lt两类<br>
     * </p>
     * @param kvs 更新后的印章模板选择条目集合
     * @param prevCompx 模板选择配置条目，弱规则，优先级最低
     * @param conf 模板选择策略配置
	 * @throws FormattedException 配置策略格式不正确时抛出。
     */
    private void loadKey(List<PolicyEntry> kvs, Criteria prevCompx, OfficialSealTemplatePolicyConfig conf)
    		throws FormattedException {
        // 两类条件(精确/lt)，互斥执行
        if ((null != conf.getSpecs()) && (!conf.getSpecs().isEmpty())) {
            // When specs is non-empty, lt is ignored for this config.
            loadKey(kvs, prevCompx, conf.getSpecs(), conf);
        } else if (null != conf.getLt()) {
            // A config with neither specs nor lt adds no row, and its nested policies are not
            // visited either.
            loadKey(kvs, prevCompx, conf.getLt(), conf);
        }
    }

    /**
     * <p>
     * 根据印章模板选择策略，解析配置数据，初始化印章模板选择条目<br>
     * 功能：复合条件中的精确条件<br>
     * </p>
     * @param kvs 更新后的印章模板选择条目集合
     * @param prevCompx 模板选择配置条目，弱规则，优先级最低
     * @param spec 精确条件
     * @param conf 模板选择策略配置
	 * @throws FormattedException 配置策略格式不正确时抛出。
     */
    private void loadKey(List<PolicyEntry> kvs, Criteria prevCompx, List<Integer> spec, OfficialSealTemplatePolicyConfig conf)
    		throws FormattedException {
        // Each token becomes its own row: specs [3, 4] with template T yields one row ending in
        // exact 3 and another ending in exact 4, both mapped to T.
        for (Integer token : spec) {
            PolicyEntry compx = new PolicyEntry(prevCompx);
            compx.criteria.conditions.add(Condition.ofSpec(token));
            // 下级模板选择策略
            loadKey(kvs, compx.criteria, conf.getPolicies());
            // Children are recursed into before this row is added, so more specific child rows
            // precede their parent in kvs and win ties against it. A config without templateId
            // still passes its condition down to its children but adds no row of its own.
            compx.templateId = conf.getTemplateId();
            if (null != compx.templateId) {
                kvs.add(compx);
            }
        }
    }

    /**
     * <p>
     * 根据印章模板选择策略，解析配置数据，初始化印章模板选择条目<br>
     * 功能：复合条件中的less than条件<br>
     * </p>
     * @param kvs 更新后的印章模板选择条目集合
     * @param prevCompx 模板选择配置条目，弱规则，优先级最低
     * @param lt lt条件
     * @param conf 模板选择策略配置
	 * @throws FormattedException 配置策略格式不正确时抛出。
     */
    private void loadKey(List<PolicyEntry> kvs, Criteria prevCompx, Integer lt, OfficialSealTemplatePolicyConfig conf)
    		throws FormattedException {
        // Same as the spec overload, but with a single lt condition, so each config adds at most
        // one row.
        PolicyEntry compx = new PolicyEntry(prevCompx);
        compx.criteria.conditions.add(Condition.ofLessThan(lt));
        // 下级模板选择策略
        loadKey(kvs, compx.criteria, conf.getPolicies());
        compx.templateId = conf.getTemplateId();
        if (null != compx.templateId) {
            kvs.add(compx);
        }
    }

    /**
     * <p>
     * wcounts数组格式化输出函数，返回格式：字数1-字数2-字数3-
     * </p>
     * 
     * @param wcounts 字数数组
     * @return wcounts对应的字符串
     */
    private String wcountSerialize(Integer... wcounts) {
        // Example: counts 5 and 12 give "5-12-", with a trailing dash.
        final StringBuilder sb = new StringBuilder();
        for (Integer wcount : wcounts) {
            sb.append(wcount).append('-');
        }
        return sb.toString();
    }

    /**
     * 印章模板选择策略条目
     * 
     */
    private static class PolicyEntry {

        /**
         * 印章模板选择条件
         */
        private Criteria criteria = new Criteria();

        /**
         * 印章模板id
         */
        private String templateId;

        /**
         * The parent's conditions are copied into this row's own list, so adding a condition here
         * never alters the parent's Criteria or any sibling row.
         */
        public PolicyEntry(Criteria prevCompx) {
            if (prevCompx != null) {
                this.criteria.conditions.addAll(prevCompx.conditions);
            }
        }
    }

    /**
     * 印章模板选择策略规则集
     * 
     */
    private static class Criteria {
        /**
         * 印章模板选择条件
         */
        private List<Condition> conditions = new ArrayList<Condition>();

        /**
         * <p>
         * 计算wcounts数组满足当前规则集的权重
         * </p>
         * 
         * @param wcounts 字数数组
         * @return 满足当前规则集的权重，任一条件不满足时返回0
         */
        private int score(Integer[] wcounts) {
            // Conditions match by position: condition i, from tree depth i, tests count i. Only
            // the shorter of the two lengths is checked, and a row with no conditions scores 0.
            // Example: row [lt 10, exact 8] with counts (5, 8) scores 8 + 4 = 12 and beats its
            // parent row [lt 10], which scores 8.
            int weight = 0;
            for (int i = 0; i < conditions.size() && i < wcounts.length; ++i) {
                int tmp = conditions.get(i).weigh(wcounts[i], wcounts.length, i);
                if (tmp == 0) {
                    return 0;
                }
                weight += tmp;
            }
            return weight;
        }
    }

    /**
     * 单一的匹配条件，lessThan与exact只可能有一个成员不为null，也可能全为null（此时将匹配不上）
     * 
     */
    private static class Condition {

        /**
         * less than条件
         */
        private Integer lessThan;

        /**
         * 精确匹配
         */
        private Integer exact;

        /**
         * shift = 2 * (number of counts - index); an exact match gives 1 << shift and an lt match
         * gives half of that. With two counts, index 0 gives 16 or 8 and index 1 gives 4 or 2, so
         * a match at index 0 outweighs anything at index 1, and exact beats lt at the same index.
         * lt is strict: a count equal to lessThan scores 0.
         */
        private int weigh(int wcount, int wcountCount, int wcountIndex) {
            // 指数递增，让choosen list中越靠前的元素具有更大的权重
            final int shift = 2 * (wcountCount - wcountIndex);
            if (exact != null && exact.intValue() == wcount) {
                return 1 << shift;
            } else if (lessThan != null && wcount < lessThan) {
                return 1 << (shift - 1);
            }
            return 0;
        }

        /**
         * <p>
         * 创建lt条件
         * </p>
         * 
         * @param lt lt条件
         * @return lt匹配条件
		 * @throws FormattedException 创建印章匹配策略条目出现异常时抛出
         */
        public static Condition ofLessThan(Integer lt) throws FormattedException {
            // A null bound throws CODE_1000014, which propagates out of load(manager) before kvs
            // is assigned.
            Assertions.requireNotNull(lt, ErrorFactory.CODE_1000014.newException());
            Condition k = new Condition();
            k.lessThan = lt;
            return k;
        }

        /**
         * <p>
         * 创建精确匹配条件
         * </p>
         * 
         * @param spec 精确匹配条件
         * @return 精确匹配条件
		 * @throws FormattedException 创建印章匹配策略条目出现异常时抛出
         */
        public static Condition ofSpec(Integer spec) throws FormattedException {
            // Null tokens in specs are rejected the same way.
            Assertions.requireNotNull(spec, ErrorFactory.CODE_1000014.newException());
            Condition k = new Condition();
            k.exact = spec;
            return k;
        }
    }
}
