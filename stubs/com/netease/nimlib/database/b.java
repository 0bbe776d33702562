// Plain stand-in of the IM SDK class com.netease.nimlib.database.b (not served): the SDK's local database; it holds no tables, so queries find no rows and writes are dropped.
package com.netease.nimlib.database;

import android.content.ContentValues;
import android.database.Cursor;

public class b extends com.netease.nimlib.database.a.b {
    /** Runs a query with bound values; no rows. */
    public Cursor a(String sql, String[] selectionArgs) {
        return null;
    }

    /** Runs a query; no rows. */
    public Cursor b(String sql) {
        return null;
    }

    public void a(String sql) {
    }

    public void a(String sql, Object[] bindArgs) {
    }

    /** Inserts a row; nothing is kept. */
    public long b(String table, String nullColumnHack, ContentValues values) {
        return -1;
    }

    /** The account the database belongs to. */
    public String j() {
        return com.netease.nimlib.e_2.b();
    }
}
