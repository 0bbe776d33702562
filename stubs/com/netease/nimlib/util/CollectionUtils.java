// Plain stand-in of the IM SDK class com.netease.nimlib.util.CollectionUtils: only the members the first commit's files call.
// Its checks and mapping are those of common.CollectionUtils.
package com.netease.nimlib.util;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return com.netease.nimlib.common.CollectionUtils.isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static <F, T> List<T> map(Collection<F> from, Transformer<F, T> transformer) {
        return com.netease.nimlib.common.CollectionUtils.map(from, transformer::transform);
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object o : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(o);
            }
        }
        return sb.toString();
    }

    public interface Transformer<F, T> {
        T transform(F from);
    }
}
