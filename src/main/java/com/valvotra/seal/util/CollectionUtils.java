/*
 * Null-tolerant list helpers: emptiness checks, bounded element access, and mapping one collection
 * into a list while dropping null results. All transform variants share one loop. The Into forms
 * append to a list the caller supplies and return that same list, and the others start from a new
 * ArrayList.
 */
package com.valvotra.seal.util;

import esign.utils.exception.FormattedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> T getOrNull(List<T> list, int index) {
        // Returns null for a null or empty list, or when index is at or beyond the size, for
        // example index 3 on a three-element list.
        if (list == null || list.isEmpty() || list.size() <= index) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T first(List<T> list) {
        return getOrNull(list, 0);
    }

    @Deprecated
    public static <T, R> List<R> transform(List<T> input, Transformer<T, R> itemTrans) {
        return transformInto(input, new ArrayList<R>(), itemTrans);
    }
    
    @Deprecated
    public static <T, R> List<R> transformInto(List<T> input, List<R> output, Transformer<T, R> itemTrans) {
    	if (input == null || input.isEmpty()) {
    		return output;
    	}
    	for (T item : input) {
    		R ret = itemTrans.transform(item);
    		if (ret == null) {
    			continue;
    		}
    		output.add(ret);
    	}
        return output;
    }
    
    public static <T, R> List<R> transformChecked(Collection<T> input, CheckedTransformer<T, R> itemTrans) throws FormattedException {
        return transformCheckedInto(input, new ArrayList<R>(), itemTrans);
    }

    /**
     * Null or empty input returns output untouched; if a transform throws, the items already added
     * stay in output.
     */
    public static <T, R> List<R> transformCheckedInto(Collection<T> input, List<R> output, CheckedTransformer<T, R> itemTrans) throws FormattedException {
        if (input == null || input.isEmpty()) {
            return output;
        }
        for (T item : input) {
            R ret = itemTrans.transform(item);
            // A null result means the item is skipped, so output can end up shorter than input.
            if (ret == null) {
                continue;
            }
            output.add(ret);
        }
        return output;
    }

    @Deprecated
    public interface Transformer<T, R> {
        public R transform(T input);
    }

    public interface CheckedTransformer<T, R> {
        public R transform(T input) throws FormattedException;
    }
}
