// Plain stand-in of the IM SDK class com.netease.nimlib.tools.CollectionUtils: only the members the first commit's files call.
package com.netease.nimlib.tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> List<T> toList(T item) {
        List<T> out = new ArrayList<>();
        out.add(item);
        return out;
    }

    public static <F, T> List<T> transform(Collection<F> from, Transformer<F, T> transformer) {
        List<T> out = new ArrayList<>();
        if (from != null) {
            for (F f : from) {
                out.add(transformer.transform(f));
            }
        }
        return out;
    }

    public interface Transformer<F, T> {
        T transform(F from);
    }
}
