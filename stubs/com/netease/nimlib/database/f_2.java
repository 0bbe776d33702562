// Plain stand-in of the IM SDK class com.netease.nimlib.database.f_2 (not served): holds the SDK's one local database (see database.b).
package com.netease.nimlib.database;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final b database = new b();

    public static f_2 a() {
        return INSTANCE;
    }

    public b f() {
        return database;
    }
}
