// Plain stand-in of the IM SDK class com.netease.nimlib.util.CollectionUtil: only the members the first commit's files call.
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtil {
    public static <F, T> List<T> convert(Collection<F> from, boolean skipNull, Function<F, T> function) {
        List<T> out = new ArrayList<>();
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

    public static <F, T> List<T> map(Collection<F> from, Transformer<F, T> transformer) {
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
