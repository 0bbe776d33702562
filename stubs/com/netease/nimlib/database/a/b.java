// Plain stand-in of the IM SDK class com.netease.nimlib.database.a.b (not served): the SDK's database transaction and table calls; see database.b.
package com.netease.nimlib.database.a;

import android.content.ContentValues;

public class b {
    /** The value as the SDK's queries take it; here unchanged. */
    public static String j(String value) {
        return value;
    }

    /** Begins a transaction. */
    public void f() {
    }

    /** Ends the transaction. */
    public void g() {
    }

    /** Marks the transaction successful. */
    public void h() {
    }

    /** Inserts or replaces a row; nothing is kept. */
    public long c(String table, String nullColumnHack, ContentValues values) {
        return -1;
    }

    /** Updates rows; nothing is kept. */
    public int a(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return 0;
    }
}
