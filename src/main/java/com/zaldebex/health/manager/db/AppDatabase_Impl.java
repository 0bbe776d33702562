/*
 * Implements the app's Room database: one table, fetalrecord, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, validates and drops that table
 * and forwards lifecycle events to registered callbacks. The invalidation tracker notifies
 * observers of writes to fetalrecord. fetalRecordDao lazily builds one DAO instance.
 * clearAllTables empties the table and compacts the file.
 */
package com.zaldebex.health.manager.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO built under the lock is seen fully built by threads that read it without
  // the lock.
  private volatile FetalRecordDao _fetalRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1. The hash passed below as both identity and legacy hash
    // must match the one stored in room_master_table, or Room refuses to open the existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Types and nullability here must match the TableInfo in onValidateSchema. id is the only
        // NOT NULL column, and inserts that give no id get one from SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fetalrecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobile` TEXT, `startTime` TEXT, `alyName` TEXT, `alyPath` TEXT, `hospitalName` TEXT, `inHospital` INTEGER, `hospitalReportTime` INTEGER, `dataRecord` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash that Room reads back on each open; OR REPLACE keeps that
        // row single.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ad9f9dcf54cfe67f498732f29b44850')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only fetalrecord is dropped; callbacks hear of the destructive rebuild after the drop.
        db.execSQL("DROP TABLE IF EXISTS `fetalrecord`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries or observes already finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected table from the entity: Column arguments are name, type, NOT NULL flag,
        // primary-key position (1 for id, 0 for the rest) and default value (none).
        final HashMap<String, TableInfo.Column> _columnsFetalrecord = new HashMap<String, TableInfo.Column>(9);
        _columnsFetalrecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("alyName", new TableInfo.Column("alyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("alyPath", new TableInfo.Column("alyPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("hospitalName", new TableInfo.Column("hospitalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("inHospital", new TableInfo.Column("inHospital", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("hospitalReportTime", new TableInfo.Column("hospitalReportTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFetalrecord.put("dataRecord", new TableInfo.Column("dataRecord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFetalrecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFetalrecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFetalrecord = new TableInfo("fetalrecord", _columnsFetalrecord, _foreignKeysFetalrecord, _indicesFetalrecord);
        // Reads the live schema from the file and compares it with the expected one; any
        // difference in columns, keys or indices fails validation.
        final TableInfo _existingFetalrecord = TableInfo.read(db, "fetalrecord");
        if (!_infoFetalrecord.equals(_existingFetalrecord)) {
          // The message shows the expected and found schemas side by side, and Room turns a false
          // result into an exception during open.
          return new RoomOpenHelper.ValidationResult(false, "fetalrecord(com.zaldebex.health.manager.db.FetalRecord).\n"
                  + " Expected:\n" + _infoFetalrecord + "\n"
                  + " Found:\n" + _existingFetalrecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ad9f9dcf54cfe67f498732f29b44850", "0ad9f9dcf54cfe67f498732f29b44850");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to fetalrecord mark its observers stale.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fetalrecord");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits as one step; if it throws, endTransaction in the finally block rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fetalrecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint moves committed WAL pages into the main
      // file. VACUUM then shrinks the file. SQLite rejects VACUUM inside a transaction, so it is
      // skipped while a caller's outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FetalRecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migrations, so both the spec set and the migration list stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FetalRecordDao fetalRecordDao() {
    // The unlocked read makes later calls cheap, and the second check under the lock stops two
    // threads from each building a DAO.
    if (_fetalRecordDao != null) {
      return _fetalRecordDao;
    } else {
      synchronized(this) {
        if(_fetalRecordDao == null) {
          _fetalRecordDao = new FetalRecordDao_Impl(this);
        }
        return _fetalRecordDao;
      }
    }
  }
}
