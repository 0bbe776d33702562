// Plain stand-in of the IM SDK class com.netease.nimlib.common.CollectionUtils: only the members the first commit's files call.
package com.netease.nimlib.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <F, T> ArrayList<T> map(Collection<F> from, Function<F, T> function) {
        return convert(from, false, function);
    }

    public static <F, T> ArrayList<T> convert(Collection<F> from, boolean skipNull, Function<F, T> function) {
        ArrayList<T> out = new ArrayList<>();
        if (from != null) {
            for (F f : from) {
                T t = function.apply(f);
                if (t != null || !skipNull) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    public static String toDisplayString(Collection<?> items) {
        return String.valueOf(items);
    }
}
