// Plain stand-in of the IM SDK class com.netease.nimlib.database.a.d_2 (not served): quotes values the SDK writes into SQL text.
package com.netease.nimlib.database.a;

public class d_2 {
    /** The value with each single quote doubled, for use inside '...'. */
    public static String a(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /** A quoted LIKE pattern matching the keyword anywhere. */
    public static String b(String keyword) {
        return "'%" + a(keyword) + "%'";
    }
}
