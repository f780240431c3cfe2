/*
 * Implements AdsInterface over a Room database, turning each call into SQL against the AdsModel
 * table. The constructor builds three reusable statements from the shared database: insert, delete
 * by id, and delete all. The write methods run these inside a transaction that commits only if the
 * statement finishes without throwing. The read methods bind arguments into a pooled query, find
 * column positions by name, and copy each row into a new AdsModel, turning 0/1 integers back into
 * booleans. Every read closes its cursor and releases its pooled query in a finally block, so a
 * failing read still gives both back.
 */
package com.quadevex.mainadsmodule.data.database.DAO;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadevex.mainadsmodule.data.database.DataEntity.AdsModel;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsInterface_Impl implements AdsInterface {
  // The one database all statements and queries here run against; it also owns the transactions
  // the write methods open.
  private final RoomDatabase __db;

  // Reusable INSERT built once in the constructor; bind fills its nine placeholders from an
  // AdsModel.
  private final EntityInsertionAdapter<AdsModel> __insertionAdapterOfAdsModel;

  // Reusable DELETE keyed only on id, so the model's other fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<AdsModel> __deletionAdapterOfAdsModel;

  // Pooled statement for clearing the table; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdsInterface_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // SQLite table names are case-insensitive, so `AdsModel` here and adsmodel in the queries
    // below name the same table.
    this.__insertionAdapterOfAdsModel = new EntityInsertionAdapter<AdsModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so a model that still has id 0 is not
        // stored with a literal 0 key. OR ABORT makes a conflicting insert throw, which leaves the
        // enclosing transaction unmarked so it is not committed.
        return "INSERT OR ABORT INTO `AdsModel` (`id`,`AdName`,`json_ad_ids`,`enable`,`is_mediation`,`enable_fan`,`enable_admob`,`enable_mintegral`,`is_reload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AdsModel value) {
        // Placeholder numbers 1 to 9 follow the column list in the query above, so the two must
        // change together.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL, and the read methods turn NULL back into null, so a
        // missing name survives a round trip.
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        if (value.getJson_ad_ids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson_ad_ids());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; the readers treat any
        // nonzero value as true.
        _tmp = value.isEnable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_mediation() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isEnable_fan() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnable_admob() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnable_mintegral() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isIs_reload() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
      }
    };
    this.__deletionAdapterOfAdsModel = new EntityDeletionOrUpdateAdapter<AdsModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound; when no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `AdsModel` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AdsModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM adsmodel";
        return _query;
      }
    };
  }

  // Marks the transaction successful only after the insert returns, so a thrown conflict makes
  // endTransaction roll it back.
  @Override
  public void insert(final AdsModel data) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdsModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed and the database
      // is not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdsModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE; a model whose id matches no row changes
      // nothing.
      __deletionAdapterOfAdsModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is shared, so the outer finally releases it even when the transaction
    // or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction sits inside the acquire/release pair, so it ends before the statement goes
      // back to the pool.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new list; an empty table gives an empty list, not null.
  @Override
  public List<AdsModel> getAll() {
    final String _sql = "SELECT * FROM adsmodel";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments run the query without a cancellation signal and without asking
    // for the cursor to be copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so the column order SELECT * returns
      // does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdName");
      final int _cursorIndexOfJsonAdIds = CursorUtil.getColumnIndexOrThrow(_cursor, "json_ad_ids");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfIsMediation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mediation");
      final int _cursorIndexOfEnableFan = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_fan");
      final int _cursorIndexOfEnableAdmob = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_admob");
      final int _cursorIndexOfEnableMintegral = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_mintegral");
      final int _cursorIndexOfIsReload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reload");
      // Pre-sizing with the row count avoids regrowing the list while the rows are copied.
      final List<AdsModel> _result = new ArrayList<AdsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdsModel _item;
        _item = new AdsModel();
        final int _tmpId;
        // Ids are read as int; a stored value beyond the int range would not survive this read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        // isNull is checked first so that a NULL column gives null rather than whatever getString
        // returns for it.
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _item.setAdName(_tmpAdName);
        final String _tmpJson_ad_ids;
        if (_cursor.isNull(_cursorIndexOfJsonAdIds)) {
          _tmpJson_ad_ids = null;
        } else {
          _tmpJson_ad_ids = _cursor.getString(_cursorIndexOfJsonAdIds);
        }
        _item.setJson_ad_ids(_tmpJson_ad_ids);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        // Any nonzero stored value counts as true, matching the 1/0 written by the insert bind.
        _tmpEnable = _tmp != 0;
        _item.setEnable(_tmpEnable);
        final boolean _tmpIs_mediation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMediation);
        _tmpIs_mediation = _tmp_1 != 0;
        _item.setIs_mediation(_tmpIs_mediation);
        final boolean _tmpEnable_fan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableFan);
        _tmpEnable_fan = _tmp_2 != 0;
        _item.setEnable_fan(_tmpEnable_fan);
        final boolean _tmpEnable_admob;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAdmob);
        _tmpEnable_admob = _tmp_3 != 0;
        _item.setEnable_admob(_tmpEnable_admob);
        final boolean _tmpEnable_mintegral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableMintegral);
        _tmpEnable_mintegral = _tmp_4 != 0;
        _item.setEnable_mintegral(_tmpEnable_mintegral);
        final boolean _tmpIs_reload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReload);
        _tmpIs_reload = _tmp_5 != 0;
        _item.setIs_reload(_tmpIs_reload);
        _result.add(_item);
      }
      // The cursor has been read to its end, so the list holds one model per row in the order the
      // query returned them.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at run time with one placeholder per id. For ids [3, 7] the SQL ends in IN
  // (?,?), with 3 bound at 1 and 7 at 2.
  @Override
  public List<AdsModel> loadAllByIds(final List<Integer> userIds) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM adsmodel WHERE id IN (");
    // A null list still gets one placeholder, bound to NULL below; since id IN (NULL) matches
    // nothing, the result is an empty list.
    final int _inputSize = userIds == null ? 1 : userIds.size();
    // Writes _inputSize comma-separated question marks, for example ?,?,? for three ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count, or binding would overrun the pooled
    // query's slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL argument positions start at 1, not 0.
    int _argIndex = 1;
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids are bound in list order, so each placeholder gets the matching element. Duplicate ids
      // still return each row once, because IN is a membership test.
      for (Integer _item : userIds) {
        // A null element is bound as NULL and matches no row; it does not stop the other ids from
        // being looked up.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // From here the read mirrors getAll: column lookup by name, one model per row, cleanup in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdName");
      final int _cursorIndexOfJsonAdIds = CursorUtil.getColumnIndexOrThrow(_cursor, "json_ad_ids");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfIsMediation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mediation");
      final int _cursorIndexOfEnableFan = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_fan");
      final int _cursorIndexOfEnableAdmob = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_admob");
      final int _cursorIndexOfEnableMintegral = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_mintegral");
      final int _cursorIndexOfIsReload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reload");
      // Rows come back in the order the query yields them, not in the order of the requested ids.
      final List<AdsModel> _result = new ArrayList<AdsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdsModel _item_1;
        _item_1 = new AdsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _item_1.setAdName(_tmpAdName);
        final String _tmpJson_ad_ids;
        if (_cursor.isNull(_cursorIndexOfJsonAdIds)) {
          _tmpJson_ad_ids = null;
        } else {
          _tmpJson_ad_ids = _cursor.getString(_cursorIndexOfJsonAdIds);
        }
        _item_1.setJson_ad_ids(_tmpJson_ad_ids);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _item_1.setEnable(_tmpEnable);
        final boolean _tmpIs_mediation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMediation);
        _tmpIs_mediation = _tmp_1 != 0;
        _item_1.setIs_mediation(_tmpIs_mediation);
        final boolean _tmpEnable_fan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableFan);
        _tmpEnable_fan = _tmp_2 != 0;
        _item_1.setEnable_fan(_tmpEnable_fan);
        final boolean _tmpEnable_admob;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAdmob);
        _tmpEnable_admob = _tmp_3 != 0;
        _item_1.setEnable_admob(_tmpEnable_admob);
        final boolean _tmpEnable_mintegral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableMintegral);
        _tmpEnable_mintegral = _tmp_4 != 0;
        _item_1.setEnable_mintegral(_tmpEnable_mintegral);
        final boolean _tmpIs_reload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReload);
        _tmpIs_reload = _tmp_5 != 0;
        _item_1.setIs_reload(_tmpIs_reload);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose AdName matches the pattern, or null when none does.
  @Override
  public AdsModel findByName(final String first) {
    // LIKE treats % and _ in the argument as wildcards and, in SQLite, ignores case for ASCII
    // letters. With no ORDER BY, the row LIMIT 1 keeps is whichever the query yields first.
    final String _sql = "SELECT * FROM adsmodel WHERE AdName  LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL; LIKE NULL is never true, so the method returns null.
    if (first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, first);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "AdName");
      final int _cursorIndexOfJsonAdIds = CursorUtil.getColumnIndexOrThrow(_cursor, "json_ad_ids");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfIsMediation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mediation");
      final int _cursorIndexOfEnableFan = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_fan");
      final int _cursorIndexOfEnableAdmob = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_admob");
      final int _cursorIndexOfEnableMintegral = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_mintegral");
      final int _cursorIndexOfIsReload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reload");
      final AdsModel _result;
      // moveToFirst is false on an empty cursor, and that is the only case that takes the null
      // branch below.
      if (_cursor.moveToFirst()) {
        _result = new AdsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _result.setAdName(_tmpAdName);
        final String _tmpJson_ad_ids;
        if (_cursor.isNull(_cursorIndexOfJsonAdIds)) {
          _tmpJson_ad_ids = null;
        } else {
          _tmpJson_ad_ids = _cursor.getString(_cursorIndexOfJsonAdIds);
        }
        _result.setJson_ad_ids(_tmpJson_ad_ids);
        final boolean _tmpEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnable);
        _tmpEnable = _tmp != 0;
        _result.setEnable(_tmpEnable);
        final boolean _tmpIs_mediation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMediation);
        _tmpIs_mediation = _tmp_1 != 0;
        _result.setIs_mediation(_tmpIs_mediation);
        final boolean _tmpEnable_fan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableFan);
        _tmpEnable_fan = _tmp_2 != 0;
        _result.setEnable_fan(_tmpEnable_fan);
        final boolean _tmpEnable_admob;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAdmob);
        _tmpEnable_admob = _tmp_3 != 0;
        _result.setEnable_admob(_tmpEnable_admob);
        final boolean _tmpEnable_mintegral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableMintegral);
        _tmpEnable_mintegral = _tmp_4 != 0;
        _result.setEnable_mintegral(_tmpEnable_mintegral);
        final boolean _tmpIs_reload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReload);
        _tmpIs_reload = _tmp_5 != 0;
        _result.setIs_reload(_tmpIs_reload);
      } else {
        // No matching row gives null rather than an empty model, so callers must check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released even after an exception, which returns the pooled query for reuse.
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to an int, a String or a boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
