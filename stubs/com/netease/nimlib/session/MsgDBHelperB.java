// Plain stand-in of the IM SDK class com.netease.nimlib.session.MsgDBHelperB (not served): only the members that code in this tree calls.
package com.netease.nimlib.session;

import java.util.Collection;
import java.util.List;

public class MsgDBHelperB {
    public static <T> void j(List<T> items, Collection<?> result) {
    }
}
