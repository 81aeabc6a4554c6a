/*
 * Backs RoomDataBase with a SQLite helper whose delegate creates both tables, drops them on a
 * destructive migration and checks on open that the stored schema matches the entities. On open it
 * first records the database, then starts the invalidation tracker and only then runs the
 * registered callbacks. The tracker watches sentences and how_Is_Liked, so the LiveData queries of
 * SentenceDao refresh after writes. sentenceDao hands out one lazily built SentenceDaoImpl, and
 * clearAllTables empties both tables in one transaction.
 */
package com.calmenix.appone.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room's annotation processor makes of RoomDataBase; Room.databaseBuilder finds it by its
 * name. The identity hash stored in room_master_table is checked on every open, so a change to
 * either CREATE TABLE below needs a new hash and a higher version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDataBase_Impl extends RoomDataBase {
  // Volatile, so the unlocked read in sentenceDao never sees a half-built instance.
  private volatile SentenceDao _sentenceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the @Database version; the two hashes passed after it are
    // compared with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The int fields of Sentence become INTEGER NOT NULL, since a Java int can't hold null;
        // String fields are nullable TEXT except the @NonNull id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sentences` (`id` TEXT NOT NULL, `sentence` TEXT, `translate` TEXT, `how_added` TEXT, `is_show` INTEGER NOT NULL, `data_Insert` TEXT, `childrenCount` INTEGER NOT NULL, `is_he_liked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `media_urls` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `how_Is_Liked` (`id` TEXT NOT NULL, `howIsLiked` TEXT, `comment` TEXT, `token` TEXT, `sentenceId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key together with INSERT OR REPLACE keeps a single row, so re-creating the
        // tables overwrites the hash instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ece115012c7c9caa0185dc53fc106124')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables go; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `sentences`");
        _db.execSQL("DROP TABLE IF EXISTS `how_Is_Liked`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables are already made by createAllTables at this point; this only tells the
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before the callbacks, because both query through this
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns mirror the CREATE TABLE above: type, not-null flag and primary-key
        // position, 1 for id and 0 for the rest. Any difference returns an invalid result, and
        // Room then refuses to open the database with this message.
        final HashMap<String, TableInfo.Column> _columnsSentences = new HashMap<String, TableInfo.Column>(11);
        _columnsSentences.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("sentence", new TableInfo.Column("sentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("how_added", new TableInfo.Column("how_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("data_Insert", new TableInfo.Column("data_Insert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("childrenCount", new TableInfo.Column("childrenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("is_he_liked", new TableInfo.Column("is_he_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("media_urls", new TableInfo.Column("media_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentences.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentences = new TableInfo("sentences", _columnsSentences, _foreignKeysSentences, _indicesSentences);
        // Reads the table as it exists on disk, for comparison with the expected shape.
        final TableInfo _existingSentences = TableInfo.read(_db, "sentences");
        if (! _infoSentences.equals(_existingSentences)) {
          return new RoomOpenHelper.ValidationResult(false, "sentences(com.calmenix.appone.database.Sentence).\n"
                  + " Expected:\n" + _infoSentences + "\n"
                  + " Found:\n" + _existingSentences);
        }
        // The same check for how_Is_Liked, with its five columns and id as the only key.
        final HashMap<String, TableInfo.Column> _columnsHowIsLiked = new HashMap<String, TableInfo.Column>(5);
        _columnsHowIsLiked.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIsLiked.put("howIsLiked", new TableInfo.Column("howIsLiked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIsLiked.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIsLiked.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIsLiked.put("sentenceId", new TableInfo.Column("sentenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHowIsLiked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHowIsLiked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHowIsLiked = new TableInfo("how_Is_Liked", _columnsHowIsLiked, _foreignKeysHowIsLiked, _indicesHowIsLiked);
        final TableInfo _existingHowIsLiked = TableInfo.read(_db, "how_Is_Liked");
        if (! _infoHowIsLiked.equals(_existingHowIsLiked)) {
          return new RoomOpenHelper.ValidationResult(false, "how_Is_Liked(com.calmenix.appone.database.HowIsLiked).\n"
                  + " Expected:\n" + _infoHowIsLiked + "\n"
                  + " Found:\n" + _existingHowIsLiked);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ece115012c7c9caa0185dc53fc106124", "ece115012c7c9caa0185dc53fc106124");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configuration's factory, so the builder decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the two entity tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sentences","how_Is_Liked");
  }

  @Override
  public void clearAllTables() {
    // Passes on the main thread as well, because RoomDataBase builds with allowMainThreadQueries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the two tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sentences`");
      _db.execSQL("DELETE FROM `how_Is_Liked`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes are committed the WAL is checkpointed and the file vacuumed to give back
      // space; VACUUM can't run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SentenceDao sentenceDao() {
    // Unlocked fast path; the second check inside the lock makes sure only one SentenceDaoImpl is
    // ever built per database.
    if (_sentenceDao != null) {
      return _sentenceDao;
    } else {
      synchronized(this) {
        if(_sentenceDao == null) {
          _sentenceDao = new SentenceDaoImpl(this);
        }
        return _sentenceDao;
      }
    }
  }
}
