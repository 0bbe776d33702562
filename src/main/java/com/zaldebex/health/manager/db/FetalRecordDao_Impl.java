/*
 * Stores and reads FetalRecord rows in the fetalrecord table through Room. The constructor builds
 * three reusable statements: insert-or-replace, delete by id and update by id. Each write method
 * runs one of them inside its own transaction. The read methods run a SELECT, look up the nine
 * column indexes by name and build one FetalRecord per row. dataRecord is kept as text and
 * converted on the way in and out by one RecordConverters instance; inHospital and
 * hospitalReportTime are nullable integers whose nulls are kept in both directions.
 */
package com.zaldebex.health.manager.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FetalRecordDao_Impl implements FetalRecordDao {
    /**
     * Every query and transaction below goes through this database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FetalRecord> __insertionAdapterOfFetalRecord;
    /**
     * objectToString is used by both the insert and the update binds, and stringToObject by every
     * read.
     */
    private final RecordConverters __recordConverters = new RecordConverters();
    private final EntityDeletionOrUpdateAdapter<FetalRecord> __deletionAdapterOfFetalRecord;
    private final EntityDeletionOrUpdateAdapter<FetalRecord> __updateAdapterOfFetalRecord;

    public FetalRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // bind fills parameters 1 to 9 in the same order as the column list in createQuery, so
        // changing one requires changing the other.
        this.__insertionAdapterOfFetalRecord = new EntityInsertionAdapter<FetalRecord>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif writes an id of 0 as NULL rather than 0. A non-zero id is written as
                // given, and OR REPLACE replaces an existing row that conflicts with it.
                return "INSERT OR REPLACE INTO `fetalrecord` (`id`,`mobile`,`startTime`,`alyName`,`alyPath`,`hospitalName`,`inHospital`,`hospitalReportTime`,`dataRecord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FetalRecord value) {
                // The id is a primitive and is always bound; the other eight values go through a
                // null check first.
                stmt.bindLong(1, value.getId());
                if (value.getMobile() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMobile());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTime());
                }
                if (value.getAlyName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAlyName());
                }
                if (value.getAlyPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAlyPath());
                }
                if (value.getHospitalName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHospitalName());
                }
                // The Integer is narrowed with intValue and then bound as a long. A null Integer
                // is stored as SQL NULL rather than 0, and the readers restore it as null.
                if (value.getInHospital() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getInHospital().intValue());
                }
                if (value.getHospitalReportTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getHospitalReportTime().intValue());
                }
                // A null result from the converter is stored as NULL.
                String _tmp = FetalRecordDao_Impl.this.__recordConverters.objectToString(value.getDataRecord());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
            }
        };
        this.__deletionAdapterOfFetalRecord = new EntityDeletionOrUpdateAdapter<FetalRecord>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only the id decides which row is deleted; every other field of the passed record
                // is ignored.
                return "DELETE FROM `fetalrecord` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FetalRecord value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfFetalRecord = new EntityDeletionOrUpdateAdapter<FetalRecord>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // The id is both set and matched. Parameters 1 and 10 get the same value, so this
                // statement never changes a row's id, and OR ABORT stops the statement with an
                // error on a constraint violation.
                return "UPDATE OR ABORT `fetalrecord` SET `id` = ?,`mobile` = ?,`startTime` = ?,`alyName` = ?,`alyPath` = ?,`hospitalName` = ?,`inHospital` = ?,`hospitalReportTime` = ?,`dataRecord` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FetalRecord value) {
                stmt.bindLong(1, value.getId());
                if (value.getMobile() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMobile());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTime());
                }
                if (value.getAlyName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAlyName());
                }
                if (value.getAlyPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAlyPath());
                }
                if (value.getHospitalName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHospitalName());
                }
                if (value.getInHospital() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getInHospital().intValue());
                }
                if (value.getHospitalReportTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getHospitalReportTime().intValue());
                }
                String _tmp = FetalRecordDao_Impl.this.__recordConverters.objectToString(value.getDataRecord());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                // Parameter 10 is the WHERE key and carries the same value as parameter 1.
                stmt.bindLong(10, value.getId());
            }
        };
    }

    @Override
    public void insert(FetalRecord record) {
        // The assertion fails when this is called inside a Room suspending transaction; otherwise
        // the work runs on the calling thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back; otherwise it commits.
        try {
            this.__insertionAdapterOfFetalRecord.insert(record);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(FetalRecord... records) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All records share one transaction, so a failure on any record rolls back the whole
            // batch.
            this.__insertionAdapterOfFetalRecord.insert(records);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(FetalRecord user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the DELETE bound with this record's id.
            this.__deletionAdapterOfFetalRecord.handle(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public FetalRecord getUserByStartTime(String startTime) {
        FetalRecord _result;
        // acquire takes a query with one argument slot from Room's pool, and release in finally
        // returns it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fetalrecord WHERE startTime= ?", 1);
        // A null startTime binds NULL. In SQL, startTime = NULL is never true, so the method then
        // returns null.
        if (startTime == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, startTime);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query directly, without copying the cursor and without a cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfAlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "alyName");
            int _cursorIndexOfAlyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "alyPath");
            int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
            int _cursorIndexOfInHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "inHospital");
            int _cursorIndexOfHospitalReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalReportTime");
            int _cursorIndexOfDataRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRecord");
            // Only the first matching row is returned. The query has no ORDER BY, so when several
            // rows share a startTime, which one comes first is not fixed. No match gives null.
            if (_cursor.moveToFirst()) {
                // The isNull checks keep stored NULLs as null Integers; a plain getInt would read
                // them as 0.
                _result = new FetalRecord(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfMobile), _cursor.getString(_cursorIndexOfStartTime), _cursor.getString(_cursorIndexOfAlyName), _cursor.getString(_cursorIndexOfAlyPath), _cursor.getString(_cursorIndexOfHospitalName), _cursor.isNull(_cursorIndexOfInHospital) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInHospital)), _cursor.isNull(_cursorIndexOfHospitalReportTime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHospitalReportTime)), this.__recordConverters.stringToObject(_cursor.getString(_cursorIndexOfDataRecord)));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FetalRecord> loadAllByMobiles(String mobile) {
        // With one bound value, IN (?) matches like mobile = ?. A null mobile matches no rows and
        // gives an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fetalrecord WHERE mobile IN (?)", 1);
        if (mobile == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mobile);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfAlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "alyName");
            int _cursorIndexOfAlyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "alyPath");
            int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
            int _cursorIndexOfInHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "inHospital");
            int _cursorIndexOfHospitalReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalReportTime");
            int _cursorIndexOfDataRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRecord");
            // The list is sized to the row count up front. The cursor starts before the first row,
            // so moveToNext visits each row once, and no rows gives an empty list rather than
            // null.
            List<FetalRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new FetalRecord(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfMobile), _cursor.getString(_cursorIndexOfStartTime), _cursor.getString(_cursorIndexOfAlyName), _cursor.getString(_cursorIndexOfAlyPath), _cursor.getString(_cursorIndexOfHospitalName), _cursor.isNull(_cursorIndexOfInHospital) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInHospital)), _cursor.isNull(_cursorIndexOfHospitalReportTime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHospitalReportTime)), this.__recordConverters.stringToObject(_cursor.getString(_cursorIndexOfDataRecord))));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FetalRecord> getAll() {
        // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite yields
        // them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fetalrecord", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfAlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "alyName");
            int _cursorIndexOfAlyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "alyPath");
            int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
            int _cursorIndexOfInHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "inHospital");
            int _cursorIndexOfHospitalReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalReportTime");
            int _cursorIndexOfDataRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRecord");
            List<FetalRecord> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new FetalRecord(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfMobile), _cursor.getString(_cursorIndexOfStartTime), _cursor.getString(_cursorIndexOfAlyName), _cursor.getString(_cursorIndexOfAlyPath), _cursor.getString(_cursorIndexOfHospitalName), _cursor.isNull(_cursorIndexOfInHospital) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInHospital)), _cursor.isNull(_cursorIndexOfHospitalReportTime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHospitalReportTime)), this.__recordConverters.stringToObject(_cursor.getString(_cursorIndexOfDataRecord))));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(FetalRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A record whose id matches no row changes nothing, and the transaction still commits.
            this.__updateAdapterOfFetalRecord.handle(record);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
