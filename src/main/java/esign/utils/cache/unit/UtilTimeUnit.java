/*
 * Time units; TimeUnitAdapter maps each one to the JDK TimeUnit of the same name.
 */
package esign.utils.cache.unit;

/**
 * 缓存时长单位
 */
public enum UtilTimeUnit {
    MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS
}
