/*
 * Implements the search-keyword DAO over tb_search_keyword through Room, with one upsert, two
 * kinds of delete and two observable queries. Writes are suspend calls through
 * CoroutinesRoom.execute; each runs in its own transaction and completes with Unit. The reads
 * return LiveData built by the invalidation tracker, so any write to tb_search_keyword, including
 * the ones here, makes active observers re-run the query. A single TimestampConverter turns
 * create_date into epoch milliseconds when writing and back into a Calendar when reading.
 */
package app.db.keyword;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converter.TimestampConverter;
import app.db.entity.SearchKeyword;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class SearchKeywordDaoImpl implements SearchKeywordDao {
  /**
   * Every statement, transaction and tracked query in this class runs against this database.
   */
  private final RoomDatabase database;

  /**
   * Shared by the insert binder and both row mappers, so create_date is written and read with the
   * same millisecond encoding.
   */
  private final TimestampConverter converter = new TimestampConverter();

  /**
   * Writes a whole row with INSERT OR REPLACE, so a row that conflicts with an existing key
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter<SearchKeyword> __insertionAdapterOfSearchKeyword;

  /**
   * Matches on keyword alone, so deleting an entity removes every row with that keyword, whatever
   * its user_id or type.
   */
  private final EntityDeletionOrUpdateAdapter<SearchKeyword> __deletionAdapterOfSearchKeyword;

  /**
   * Pooled DELETE for one type and user; each use must acquire it and later release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  /**
   * The parameter positions used in each bind method must match the order of the ? placeholders in
   * the matching createQuery.
   */
  public SearchKeywordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfSearchKeyword = new EntityInsertionAdapter<SearchKeyword>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_search_keyword` (`keyword`,`user_id`,`type`,`create_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyword value) {
        // A null keyword or user id is bound explicitly as SQL NULL instead of going through
        // bindString.
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getType());
        Calendar create_date = value.getCreateDate();
        // create_date must be non-null because toMillis dereferences it; a Calendar set one second
        // after the epoch is stored as 1000.
        stmt.bindLong(4, converter.toMillis(create_date));
      }
    };
    this.__deletionAdapterOfSearchKeyword = new EntityDeletionOrUpdateAdapter<SearchKeyword>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_search_keyword` WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyword value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_search_keyword where keyword=? AND type=? AND user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_search_keyword where type=? AND user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Room needs no extra converters from outside, since TimestampConverter is created directly in a
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The true argument marks the call as transactional; the explicit transaction makes the upsert
   * atomic, and the finally block ends it even when insert throws, which rolls the write back.
   */
  @Override
  public Object insert2(final SearchKeyword keyword, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfSearchKeyword.insert(keyword);
          // Reached only when insert returned normally; without this call endTransaction rolls the
          // insert back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Same transactional pattern as insert2, applied to the delete-by-keyword adapter.
   */
  @Override
  public Object delete(final SearchKeyword keyword, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the keyword, runs the DELETE and returns the number of affected rows,
          // which is discarded here.
          __deletionAdapterOfSearchKeyword.handle(keyword);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Deletes every row matching both type and userId inside one transaction.
   */
  @Override
  public Object deleteByType(final int type, final String userId,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins, and it is released
        // only after endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        // A null userId binds NULL, and because user_id = NULL is never true in SQL, no rows match
        // in that case.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteByType.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * The arguments are bound once into a pooled RoomSQLiteQuery, and the Callable is handed to the
   * invalidation tracker. The LiveData runs it when it becomes active and again after each change
   * to tb_search_keyword, and every run produces a new list.
   */
  @Override
  public LiveData<List<SearchKeyword>> getKeywords(final int type, final String userId) {
    final String _sql = "SELECT * FROM tb_search_keyword where type=? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The false flag means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_search_keyword"}, false, new Callable<List<SearchKeyword>>() {
      @Override
      public List<SearchKeyword> call() throws Exception {
        // Each run re-executes the same bound statement. Columns are looked up by name, so SELECT
        // * works with any column order, and a missing column throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          // The list is sized to the row count, so no matching rows gives an empty list, never
          // null.
          final List<SearchKeyword> _result = new ArrayList<SearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchKeyword _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // Stored milliseconds become a Calendar; for example, 1000 becomes one second after
            // the epoch in the device's default time zone.
            _tmpCreateDate = converter.toCalendar(_tmp);
            _item = new SearchKeyword(_tmpKeyword,_tmpUserId,_tmpType,_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to its pool only when this Callable is finalized, because the
      // LiveData may re-run the bound statement at any point before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping and tracking as getKeywords, but newest create_date first and capped at ten rows;
   * of 15 matching rows, only the 10 latest are delivered.
   */
  @Override
  public LiveData<List<SearchKeyword>> getRecentKeywords(final int type, final String userId) {
    final String _sql = "SELECT * FROM tb_search_keyword where type=? AND user_id = ? ORDER BY create_date DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"tb_search_keyword"}, false, new Callable<List<SearchKeyword>>() {
      @Override
      public List<SearchKeyword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final List<SearchKeyword> _result = new ArrayList<SearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchKeyword _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Calendar _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = converter.toCalendar(_tmp);
            _item = new SearchKeyword(_tmpKeyword,_tmpUserId,_tmpType,_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
