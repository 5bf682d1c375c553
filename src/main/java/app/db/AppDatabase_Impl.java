/*
 * Builds the SQLite open helper for AppDatabase, which creates tb_search_keyword on first open and
 * hands the opened database to Room's invalidation tracker. The same class empties the table on
 * request and gives out one lazily built SearchKeywordDao per database instance. clearAllTables
 * and the DAO both work through RoomDatabase's open helper and transaction methods, so they depend
 * on the helper that createOpenHelper returns.
 */
package app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.keyword.SearchKeywordDao;
import app.db.keyword.SearchKeywordDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * What Room's annotation processor generates for AppDatabase (found by Room.databaseBuilder under
 * this name): the schema of tb_search_keyword, the invalidation tracker and the DAO.
 */
@SuppressWarnings("all")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed as both identity hashes to RoomOpenHelper, which compares them with the hash it stored
   * in an existing database file.
   */
  private static final String HASH = "tb_search_keyword_v1";

  /**
   * Volatile so the unlocked first read in searchKeywordDao sees a DAO that another thread has
   * fully built.
   */
  private volatile SearchKeywordDao _searchKeywordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches version = 1 on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // keyword is the primary key, so REPLACE inserts overwrite the row that has the same
        // keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_search_keyword` (`keyword` TEXT NOT NULL, `user_id` TEXT, `type` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_search_keyword`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, HASH, HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches only tb_search_keyword, so LiveData queries on it run again after writes
    // to that table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "tb_search_keyword");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the work below ends in a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_search_keyword`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so it is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchKeywordDao searchKeywordDao() {
    if (_searchKeywordDao != null) {
      return _searchKeywordDao;
    }
    // Double-checked locking means at most one SearchKeywordDaoImpl is built even when two threads
    // race on the first call.
    synchronized (this) {
      if (_searchKeywordDao == null) {
        _searchKeywordDao = new SearchKeywordDaoImpl(this);
      }
      return _searchKeywordDao;
    }
  }
}
