/*
 * Tests the small utilities: a read-through cache over a JSON-configured Ehcache provider and over
 * a no-op provider, snowflake ids, code validation, reflective object walking and dictionary
 * filling, result helpers, numeric encoding, validation checks and time durations. The snowflake
 * test changes the shared LongIdGenerator.IDGEN_SNOWFLAKE, so its first assertions depend on
 * nothing having initialised it before. The time test swaps the JVM default time zone and restores
 * it in finally.
 */
package esign.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import esign.utils.bean.DefaultResult;
import esign.utils.bean.ResultUtils;
import esign.utils.cache.CacheConfig;
import esign.utils.cache.JsonConfigurationReader;
import esign.utils.cache.TypedCacheConfig;
import esign.utils.cache.disp.ReadThroughCache;
import esign.utils.cache.disp.provider.EhcacheProvider;
import esign.utils.cache.disp.provider.NoopCacheProvider;
import esign.utils.cache.unit.UtilTimeUnit;
import esign.utils.constants.TimeDuration;
import esign.utils.dict.DictConverter;
import esign.utils.dict.ObjectWalker;
import esign.utils.dict.ValueConverter;
import esign.utils.dict.classdict.ClassDictionary;
import esign.utils.exception.FormattedException;
import esign.utils.idgenerator.LongIdGenerator;
import esign.utils.idgenerator.impl.IdGeneratorFactory;
import esign.utils.idgenerator.snowflake.SnowflakeFactory;
import esign.utils.idgenerator.snowflake.SnowflakeIdGenerator;
import esign.utils.validator.CodeValidator;

/** Jobs J38 results, J39 cache, J40 ids, J42 code checks, J44 dictionary, J45 small helpers. */
class UtilitiesTest {

    @Test
    void readThroughCacheLoadsOnceThenExpires() throws Exception {
        // The JSON maps a cache name to its config: a heap of 100 entries and a time-to-live of
        // 300 milliseconds.
        Map<String, CacheConfig> confs = JsonConfigurationReader.INSTANCE.read(
                "{\"short\":{\"name\":\"short\",\"heap\":{\"size\":100,\"unit\":\"ENTRIES\"},"
                        + "\"expirationLive\":{\"size\":300,\"unit\":\"MILLISECONDS\"}}}");
        CacheConfig conf = confs.get("short");
        assertEquals(UtilTimeUnit.MILLISECONDS, conf.getExpirationLive().getUnit());
        // Counts loader calls; the loader appends the count to the key, so "a1" means the first
        // load and "a2" the second.
        AtomicInteger loads = new AtomicInteger();
        EhcacheProvider<String, String> provider =
                new EhcacheProvider<>(new TypedCacheConfig<>(String.class, String.class, conf));
        ReadThroughCache<String, String> cache = new ReadThroughCache<>(provider,
                key -> key + loads.incrementAndGet(), key -> key);
        assertEquals("a1", cache.get("a"));
        // The second get returns "a1" again, so it is served from the provider without calling the
        // loader.
        assertEquals("a1", cache.get("a"));
        assertEquals(List.of("a"), provider.keys());
        // Waiting 600 ms, twice the time-to-live, makes the next get load again and return "a2".
        Thread.sleep(600);
        assertEquals("a2", cache.get("a"));

        // The no-op provider keeps nothing, so each get loads; the counter is shared with the
        // first cache, giving "b3" and then "b4".
        ReadThroughCache<String, String> noop = new ReadThroughCache<>(new NoopCacheProvider<>(),
                key -> key + loads.incrementAndGet(), key -> key);
        assertEquals("b3", noop.get("b"));
        assertEquals("b4", noop.get("b"));
    }

    @Test
    void snowflakeIdsRiseAndCarryRegionAndWorker() throws Exception {
        // Before init, id() fails with 1000025. An empty anonymous factory is refused with a
        // message holding its class name, which begins with UtilitiesTest.
        assertEquals(1000025, assertThrows(FormattedException.class, () -> LongIdGenerator.IDGEN_SNOWFLAKE.id()).getCode());
        assertTrue(assertThrows(FormattedException.class, () -> LongIdGenerator.IDGEN_SNOWFLAKE.init(new IdGeneratorFactory() {}))
                .getMessage().contains(UtilitiesTest.class.getName()));
        // Region 5 and worker 9 are read back from the id bits below.
        LongIdGenerator.IDGEN_SNOWFLAKE.init(new SnowflakeFactory(5, 9));
        Set<Long> seen = new HashSet<>();
        long last = 0;
        // 5000 ids in a row must be strictly rising and all distinct.
        for (int i = 0; i < 5000; i++) {
            long id = LongIdGenerator.IDGEN_SNOWFLAKE.id();
            assertTrue(id > last);
            assertTrue(seen.add(id));
            last = id;
        }
        // The layout implied here: the low 12 bits, then 6 bits of worker (mask 63), then 4 bits
        // of region (mask 15); worker 9 contributes 9 << 12 = 36864.
        assertEquals(9, (last >> 12) & 63);
        assertEquals(5, (last >> 18) & 15);
        // A one-element array lets the anonymous subclass read a clock value the test can move.
        long[] clock = {System.currentTimeMillis()};
        SnowflakeIdGenerator stepped = new SnowflakeIdGenerator(1, 1) {
            @Override
            protected long timeGen() {
                return clock[0];
            }
        };
        stepped.nextId();
        // Moving the clock back 5 ms must make nextId throw rather than issue an id.
        clock[0] -= 5;
        assertThrows(IllegalStateException.class, stepped::nextId, "no ids for a clock set back");
    }

    @Test
    void codeValidatorChecksEachKind() {
        CodeValidator v = CodeValidator.INSTANCE;
        // With the flag true the hyphenated form passes and the unhyphenated one fails; with false
        // the unhyphenated form passes.
        assertTrue(v.organCode("J2143569-3", true));
        assertFalse(v.organCode("J21435694", true));
        assertTrue(v.organCode("J21435694", false));
        assertTrue(v.socialCreditCode("91350100M000100Y43", true));
        // Only the last character differs from the valid code, so the rejection comes from the
        // check character.
        assertFalse(v.socialCreditCode("91350100M000100Y44", true));
        assertFalse(v.socialCreditCode("OS350100SOVZIOSVZ1", true));
        // Ten and eight characters pass while nine fails.
        assertTrue(v.passPortTW("1234567890", true));
        assertTrue(v.passPortTW("12345678", true));
        assertFalse(v.passPortTW("123456789", true));
        assertTrue(v.idcardHK("A1234567", false));
        assertFalse(v.idcardPRC("12345", false));
    }

    /**
     * Receives the whole object, not the field value, and returns its name upper-cased, so root
     * "root" fills label with "ROOT".
     */
    public static class Upper implements ValueConverter<String> {
        public String convert(Object value) {
            return ((Named) value).name.toUpperCase();
        }
    }

    /**
     * Holds one field of each kind the walker must handle: plain and annotated strings, a nested
     * object, a primitive, a list, an enum, an array and a byte array.
     */
    static class Named {
        String name;
        @DictConverter(converter = Upper.class)
        String label;
        Named inner;
        int rank;
        List<Named> items;
        Kind kind = Kind.PLAIN;
        Named[] children;
        byte[] raw = {1};
    }

    enum Kind {
        PLAIN, MARKED
    }

    @Test
    void walkerVisitsNestedFieldsAndDictionaryFillsMarkedFields() throws Exception {
        Named root = new Named();
        root.name = "root";
        root.inner = new Named();
        root.inner.name = "leaf";
        root.rank = 7;
        root.items = new ArrayList<>(List.of(new Named()));
        root.items.get(0).name = "item";
        root.children = new Named[] {new Named()};
        root.children[0].name = "child";
        List<String> names = new ArrayList<>();
        // Records each field's dotted full name with its value when that value is a String, or
        // nothing after "=" otherwise; it returns true for every field.
        new ObjectWalker<Void>(root).walk((object, field, data) -> {
            names.add(field.getFullName() + "=" + (field.getValue() instanceof String ? field.getValue() : ""));
            return true;
        }, null);
        // Nested names are joined with dots, and list and array elements appear under the
        // container's name with no index.
        assertTrue(names.contains("inner.name=leaf"), names.toString());
        assertTrue(names.contains("rank="), names.toString());
        assertTrue(names.contains("items.name=item"), names.toString());
        assertTrue(names.contains("children.name=child"), names.toString());
        // The walker must not descend into a primitive or into list internals such as size.
        assertFalse(names.stream().anyMatch(n -> n.startsWith("rank.") || n.startsWith("items.size")), names.toString());

        // passThrough fills the annotated label on the new object through Upper, giving "ROOT".
        Named dest = ClassDictionary.create(root).passThrough(new Named());
        assertEquals("ROOT", dest.label);
    }

    @Test
    void resultsAndNumbers() throws Exception {
        assertEquals("{\"errShow\":true,\"errCode\":1008,\"msg\":\"登录口令必填\"}", ResultUtils.toJsonByCode(1008));
        DefaultResult r = ResultUtils.createResultFromFormattedException(
                esign.utils.exception.ErrorFactory.CODE_200007.newException("f"), DefaultResult.class);
        assertEquals(200007, r.getErrCode());
        // Each NumericType must round-trip 1234567890123. With NUMERIC_64, 10 encodes to "a" and
        // "z" decodes to 35, so the digits run 0 to 9 and then lowercase letters.
        for (NumericUtil.NumericType type : NumericUtil.NumericType.values()) {
            assertEquals(1234567890123L, NumericUtil.decode(NumericUtil.encode(1234567890123L, type), type));
        }
        assertEquals("a", NumericUtil.encode(10, NumericUtil.NumericType.NUMERIC_64));
        assertEquals(35, NumericUtil.decode("z", NumericUtil.NumericType.NUMERIC_64));
        // A missing file gives 200007, the same code the ErrorFactory entry above carries.
        assertEquals(200007, assertThrows(FormattedException.class,
                () -> ValidationUtil.checkFileExists("/no/such/file")).getCode());
        // A response carrying errCode 3 is turned into a 1000011 failure.
        assertEquals(1000011, assertThrows(FormattedException.class,
                () -> ValidationUtil.checkResponse((DefaultResult) new DefaultResult().setErrCode(3))).getCode());
        assertEquals(List.of("a", "b"), StringUtil.split("a,b", ","));
        TimeZone zone = TimeZone.getDefault();
        // Under Asia/Shanghai, TEMPARAY must lie about 300000 ms (five minutes) ahead of now,
        // within 5 seconds; finally puts the old zone back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long lead = TimeDuration.TEMPARAY.time().getTime() - System.currentTimeMillis();
            assertTrue(Math.abs(lead - 300000) < 5000, "lead " + lead);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
