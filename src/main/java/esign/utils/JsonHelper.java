/*
 * Wraps Gson to convert between JSON text, JSON trees, maps and objects, and to render an object's
 * or map's entries as one string in a chosen order. Parsers return null for null input, and
 * serializers return an empty string for a null object. The streaming methods gather the entries
 * into a TreeSet ordered by a comparator, then append each one as rendered by an EntryFormatter.
 * Plain calls create a new Gson each time, and the WithBuilder variants build one from the
 * caller's GsonBuilder on every call.
 */
package esign.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

/**
 * Json <-> object
 */
public abstract class JsonHelper {
    /**
     * A null string yields null rather than an exception; malformed text is left for Gson to
     * reject.
     */
    public static <T> T parseJson(String json, Class<T> classOfT) {
        if(json == null) return null;
        return new Gson().fromJson(json, classOfT);
    }

    public static <T> T parseJsonWithBuilder(GsonBuilder builder, String json, Class<T> classOfT) {
        if(json == null) return null;
        return builder.create().fromJson(json, classOfT);
    }

    public static <T> T parseJsonType(String json, Type type) {
        if(json == null) return null;
        return new Gson().fromJson(json, type);
    }

    public static <T> T parseJsonTypeWithBuilder(GsonBuilder builder,String json, Type type) {
        if(json == null) return null;
        return builder.create().fromJson(json, type);
    }

    /**
     * The List return type is not checked against type. The caller must pass a list Type, such as
     * one from a TypeToken, or the result fails when used as a list.
     */
    public static <T> List<T> parseJsonListWithBuilder(GsonBuilder builder, String json, Type type) {
        if(json == null) return null;
        return builder.create().fromJson(json, type);
    }

    public static <K,V> Map<K,V> parseJsonMap(String json, Type type) {
        if(json == null) return null;
        return new Gson().fromJson(json, type);
    }

    public static <K,V> Map<K,V> parseJsonMapWithBuilder(GsonBuilder builder, String json, Type type) {
        if(json == null) return null;
        return builder.create().fromJson(json, type);
    }

    public static <T> String toJson(T object) {
        // Null produces "" rather than the JSON literal null.
        if(object == null) return "";
        return new Gson().toJson(object);
    }

    public static <T> String toJsonWithBuilder(GsonBuilder builder, T object) {
        if(object == null) return "";
        return builder.create().toJson(object);
    }

    public static <T> T parseJsonObjectWithBuilder(GsonBuilder builder, JsonObject json, Class<T> classOfT) {
        if(json == null) return null;
        return builder.create().fromJson(json, classOfT);
    }

    public static <T> T parseJsonObject(JsonObject json, Class<T> classOfT) {
        if(json == null) return null;
        return new Gson().fromJson(json, classOfT);
    }

    /**
     * Converts by writing the map to JSON text and parsing it back, so map keys must match the
     * bean's field names as Gson maps them. Example: {"id": 5} fills a field named id.
     */
    public static <T> T convertMapToBean(Map<?, ?> map, Class<T> classOfT) {
        if(map == null) return null;
        Gson tool = new Gson();
        return tool.fromJson(tool.toJson(map), classOfT);
    }

    public static <T> T convertMapToBeanWithDateFormat(Map<?, ?> map, Class<T> classOfT, String format) {
        if(map == null) return null;
        // Same round trip, but dates are written and read with the given pattern, so date strings
        // in the map must follow that pattern too.
        Gson tool = new GsonBuilder().setDateFormat(format).create();
        return tool.fromJson(tool.toJson(map), classOfT);
    }

    public static <T> JsonElement toJsonTree(T object) {
        return new Gson().toJsonTree(object);
    }

    public static <T> JsonElement toJsonTreeWithBuilder(GsonBuilder builder, T object) {
        return builder.create().toJsonTree(object);
    }

    public static JsonElement parseJsonTree(String json) {
        // Unlike the other parsers, this one does not screen out a null string.
        JsonParser parser = new JsonParser();
        return parser.parse(json);
    }

    /**
     *
     * @param object     输入对象
     * @param compare    比较器
     * @param streamable 格式化器
     * @param <T> 输入对象类型
     * @return 以字符串形式输出的输入对象内容
     */
    public static <T> String streamSortedEntries(T object,
                                                 Comparator<Entry<String, JsonElement>> compare,
                                                 EntryFormatter<String, JsonElement> streamable) {
        // The object must serialize to a JSON object; a string, number or array tree makes this
        // cast throw ClassCastException.
        JsonObject json = (JsonObject) toJsonTree(object);
        return streamSortedJsonEntries(json, compare, streamable);
    }

    public static <K,V> String streamSortedMapEntries(Map<K,V> map,
                                                      Comparator<Entry<K,V>> compare,
                                                      EntryFormatter<K, V> streamable) {
        // The TreeSet built from compare keeps only one of any entries it ranks as equal, so a
        // comparator that ties distinct keys drops entries from the output.
        Set<Entry<K, V>> entries = sortedMapEntries(map, compare);
        StringBuilder sb = new StringBuilder();
        Iterator<Entry<K, V>> iter = entries.iterator();
        while (iter.hasNext()) {
            Entry<K, V> entry = iter.next();
            sb.append(streamable.format(entry));
        }

        return sb.toString();
    }

    public static String streamSortedJsonEntries(JsonObject json,
                                                 Comparator<Entry<String, JsonElement>> compare,
                                                 EntryFormatter<String, JsonElement> streamable) {
        Set<Entry<String, JsonElement>> entries = sortedJsonEntries(json, compare);
        StringBuilder sb = new StringBuilder();
        Iterator<Entry<String, JsonElement>> iter = entries.iterator();
        while (iter.hasNext()) {
            Entry<String, JsonElement> entry = iter.next();
            sb.append(streamable.format(entry));
        }

        return sb.toString();
    }

    public static <T> Set<Entry<String, JsonElement>> sortedEntries(
                                T object,
                                Comparator<Entry<String, JsonElement>> compare) {

        JsonObject json = (JsonObject) toJsonTree(object);
        return sortedJsonEntries(json, compare);
    }

    public static <K,V> Set<Entry<K,V>> sortedMapEntries(Map<K,V> map,
                                                         Comparator<Entry<K,V>> compare) {
        Set<Entry<K,V>> sortedSet = new TreeSet<Entry<K,V>>(compare);
        sortedSet.addAll(map.entrySet());
        return sortedSet;
    }

    public static Set<Entry<String, JsonElement>> sortedJsonEntries(
                                        JsonObject json,
                                        Comparator<Entry<String, JsonElement>> compare) {
        // A null comparator means ascending key order by String.compareTo. JsonObject keys are
        // unique, so this default never drops an entry. Example: keys b, a, c come out as a, b, c.
        if (compare == null) {
            compare = DefaultJsonComparator.INSTANCE;
        }
        Set<Entry<String, JsonElement>> data = new TreeSet<Entry<String, JsonElement>>(compare);
        data.addAll(json.entrySet());
        return data;
    }

    public interface EntryFormatter<K,V> {
        /**
         * Formatter for map entries.
         *
         * @param entry the entry to be formatted.
         * @return a formatted string expression of the entry.
         */
        String format(Entry<K,V> entry);
    }

    /**
     * An enum with a single constant serves as a stateless, shared comparator.
     */
    private enum DefaultJsonComparator implements Comparator<Entry<String, JsonElement>> {
        INSTANCE;

        @Override
        public int compare(Entry<String, JsonElement> o1, Entry<String, JsonElement> o2) {
            return o1.getKey().compareTo(o2.getKey());
        }
    }


}
