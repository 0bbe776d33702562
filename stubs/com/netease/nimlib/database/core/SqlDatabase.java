// Plain stand-in of the IM SDK class com.netease.nimlib.database.core.SqlDatabase: only the members the first commit's files call.
package com.netease.nimlib.database.core;

import android.content.ContentValues;
import android.database.Cursor;

public class SqlDatabase {
    public Object beginTransaction() {
        return null;
    }
    public void delete(String string, String string2, String[] strings) {
    }
    public void endTransaction() {
    }
    public void execSQL(String string) {
    }
    public void execSQL(String string, Integer[] integers) {
    }
    public void execSQL(String string, Object[] objects) {
    }
    public Cursor rawQuery(String string, String[] strings) {
        return null;
    }
    public void replace(String string, Object object, ContentValues contentValues) {
    }
    public void setTransactionSuccessful() {
    }
    public void update(String string, ContentValues contentValues, String string2, String[] strings) {
    }
}
