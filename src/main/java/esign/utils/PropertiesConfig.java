/*
 * Loads one classpath properties resource at construction and serves typed lookups from it. A
 * missing resource leaves it empty rather than failing.
 */
package esign.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 读取类路径下的properties配置, 不存在的键返回null
 */
public class PropertiesConfig {

    private final Properties properties = new Properties();

    public PropertiesConfig(String classpathName) {
        try (InputStream in = PropertiesConfig.class.getClassLoader().getResourceAsStream(classpathName)) {
            if (in != null) {
                // Read as UTF-8, not the ISO-8859-1 that Properties.load(InputStream) assumes, so
                // non-Latin values survive.
                properties.load(new InputStreamReader(in, "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + classpathName, e);
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public String getString(String key) {
        return getProperty(key);
    }

    public Integer getInt(String key) {
        String value = getProperty(key);
        // Surrounding spaces are trimmed first; a non-numeric value throws NumberFormatException.
        return value == null ? null : Integer.valueOf(value.trim());
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getProperty(key);
        // Any present value other than true, ignoring case, gives false.
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public List<String> getList(String key) {
        String value = getProperty(key);
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        // Blank items are dropped: "a, ,b" yields [a, b], and a value made only of commas yields
        // an empty list, not null.
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }
}
