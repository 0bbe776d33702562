// Plain stand-in of the IM SDK class com.netease.nimlib.tools.CollectionUtils: only the members the first commit's files call.
// Its checks and mapping are those of common.CollectionUtils.
package com.netease.nimlib.tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils extends com.netease.nimlib.common.CollectionUtils {
    public static <T> List<T> toList(T item) {
        List<T> out = new ArrayList<>();
        out.add(item);
        return out;
    }

    public static <F, T> List<T> transform(Collection<F> from, Transformer<F, T> transformer) {
        return map(from, transformer::transform);
    }

    public interface Transformer<F, T> {
        T transform(F from);
    }
}
