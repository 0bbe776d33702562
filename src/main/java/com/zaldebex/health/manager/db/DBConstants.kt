/*
 * Name and schema version of the Room database file.
 */
package com.zaldebex.health.manager.db

interface DBConstants {
    companion object {
        const val DB_NAME = "yunwei.db"
        const val DB_VERSION = 1
    }
}
