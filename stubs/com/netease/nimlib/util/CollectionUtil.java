// Plain stand-in of the IM SDK class com.netease.nimlib.util.CollectionUtil: only the members the first commit's files call.
// Its map and Transformer are those of util.CollectionUtils; convert is that of common.CollectionUtils.
package com.netease.nimlib.util;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtil extends CollectionUtils {
    public static <F, T> List<T> convert(Collection<F> from, boolean skipNull, Function<F, T> function) {
        return com.netease.nimlib.common.CollectionUtils.convert(from, skipNull, function);
    }
}
