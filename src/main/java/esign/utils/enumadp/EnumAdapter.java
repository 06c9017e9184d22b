/*
 * Maps each enum constant's getFrom value to its getTo value; lookup gives null for an unknown
 * key.
 */
package esign.utils.enumadp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 枚举映射适配器
 * 因为使用枚举泛型，可以在编译期间进行枚举类型检查
 */
public class EnumAdapter<T extends Enum<T> & EnumMapped<K,V>, K,V> {

    private Map<K,V> map;

    public EnumAdapter(Class<T> enumClass){
        this.map = new HashMap<K, V>();

        EnumSet<T> enums = EnumSet.allOf(enumClass);

        for(T i:enums){
            // If two constants share a from key, the one with the later ordinal wins.
            map.put(i.getFrom(),i.getTo());

        }

    }

    public V lookup(K key){
        return map.get(key);
    }


}
