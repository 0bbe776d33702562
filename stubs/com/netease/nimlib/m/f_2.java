// Plain stand-in of the IM SDK class com.netease.nimlib.m.f_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class f_2 {
    public interface a_2<T> {
        void callback(T result);
    }

    public interface b<T, R> {
        R transform(T item);
    }

    /** Hands the items to the callback in batches of at most size. */
    public static <T> void a(Collection<T> items, int size, a_2<Collection<T>> callback) {
        List<T> list = new ArrayList<>(items);
        for (int i = 0; i < list.size(); i += size) {
            callback.callback(list.subList(i, Math.min(i + size, list.size())));
        }
    }

    /** Whether the collection is null or empty. */
    public static boolean c(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** Whether the collection holds something. */
    public static boolean d(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** Each item of the list as the transform gives it. */
    public static <T, R> List<R> c(List<T> items, b<T, R> transform) {
        List<R> list = new ArrayList<>();
        for (T item : items) {
            list.add(transform.transform(item));
        }
        return list;
    }

    /** Removes from the collection each item for which the transform answers true. */
    public static <T> void a(Collection<T> items, b<T, Boolean> transform) {
        items.removeIf(item -> Boolean.TRUE.equals(transform.transform(item)));
    }

    /** The collection as text, for logs. */
    public static String f(Collection<?> items) {
        return String.valueOf(items);
    }
}
