// Plain stand-in of the IM SDK class com.netease.nimlib.v2.database.DatabaseManager: only the members the first commit's files call.
package com.netease.nimlib.v2.database;

import com.netease.nimlib.database.core.SqlDatabase;

public class DatabaseManager {
    public SqlDatabase getDatabase() {
        return null;
    }
    /**
     * Null here, unlike the SDK's instance.
     */
    public static DatabaseManager getInstance() {
        return null;
    }
}
