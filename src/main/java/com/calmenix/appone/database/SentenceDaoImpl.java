/*
 * Maps Sentence and HowIsLiked objects to rows of the sentences and how_Is_Liked SQLite tables
 * through Room, and maps rows back. The constructor builds insertion and deletion adapters and
 * shared one-line UPDATE and DELETE statements once, and each write method runs one of them inside
 * its own transaction on __db. Reads come in two kinds. findSentence and getHowIsLiked query at
 * once on the calling thread and return one object or null. The LiveData methods bind their
 * arguments up front and hand a Callable to Room's invalidation tracker, which reruns it after
 * writes to the named table. Every read maps cursor columns to constructor arguments by column
 * name, so the names in the SQL strings and the table columns must agree.
 */
package com.calmenix.appone.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the sentences and how_Is_Liked tables. Every write method calls
 * setTransactionSuccessful() only after its statement succeeds and always calls endTransaction()
 * from a finally block, so a failed statement skips the first but still reaches the second.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SentenceDaoImpl implements SentenceDao {
  // The Room database behind every statement and query here. Write methods open and close their
  // transactions on it, and the LiveData reads register with its invalidation tracker.
  private final RoomDatabase __db;

  // Inserts a whole Sentence, all eleven columns, using the column list and bind() of the
  // anonymous class built in the constructor.
  private final EntityInsertionAdapter<Sentence> __insertionAdapterOfSentence;

  // Inserts one HowIsLiked into how_Is_Liked; its bind() fills the five columns in insert order.
  private final EntityInsertionAdapter<HowIsLiked> __insertionAdapterOfHowIsLiked;

  // Deletes one sentences row chosen by id alone; the other fields of the passed Sentence play no
  // part.
  private final EntityDeletionOrUpdateAdapter<Sentence> __deletionAdapterOfSentence;

  // Compiled once and reused by updateIsShow. acquire() hands it out for binding, and release()
  // must hand it back after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsShow;

  // Used by deleteHowIsLiked. It removes every how_Is_Liked row whose sentenceId matches, so one
  // call may remove several rows or none.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHowIsLiked;

  // Used by deleteSentenceById, which needs only an id string rather than a Sentence object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentenceById;

  // Used by updateFlags to set is_show and childrenCount of one row in a single UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlags;

  // Used by updateFavorite to set the favorite column of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  // Used by updateTranslation; its UPDATE targets the media_urls column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTranslation;

  // Builds each adapter and shared statement once, and every method below reuses them for as long
  // as this object lives. The SQL each one runs is therefore fixed here.
  public SentenceDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Each call to insert() on this adapter binds the Sentence through bind() and runs the INSERT
    // from createQuery().
    this.__insertionAdapterOfSentence = new EntityInsertionAdapter<Sentence>(__db) {
      @Override
      public String createQuery() {
        // The ? placeholders are bound by position in bind() below, so this column list and bind
        // indexes 1..11 must change together. OR ABORT makes a constraint conflict, such as a
        // repeated unique key, fail the insert instead of replacing the existing row.
        return "INSERT OR ABORT INTO `sentences` (`id`,`sentence`,`translate`,`how_added`,`is_show`,`data_Insert`,`childrenCount`,`is_he_liked`,`favorite`,`media_urls`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sentence value) {
        // Each String getter is bound as SQL NULL when it returns null rather than being passed to
        // bindString, so null fields reach the row as NULL instead of failing here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSentence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSentence());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslate());
        }
        if (value.getHowAdded() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHowAdded());
        }
        // The int getters go straight to bindLong, so is_show, childrenCount, is_he_liked and
        // favorite are always written as numbers, never NULL. For example, an isShow of 1 binds 1
        // at position 5.
        stmt.bindLong(5, value.getIsShow());
        if (value.getDataInsert() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataInsert());
        }
        stmt.bindLong(7, value.getChildrenCount());
        stmt.bindLong(8, value.getIsHeLiked());
        stmt.bindLong(9, value.getFavorite());
        if (value.getMediaUrls() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaUrls());
        }
        if (value.getLang() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLang());
        }
      }
    };
    this.__insertionAdapterOfHowIsLiked = new EntityInsertionAdapter<HowIsLiked>(__db) {
      @Override
      public String createQuery() {
        // The binds in bind() below follow this column order: id (1), howIsLiked (2), comment (3),
        // token (4), sentenceId (5).
        return "INSERT OR ABORT INTO `how_Is_Liked` (`id`,`howIsLiked`,`comment`,`token`,`sentenceId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HowIsLiked value) {
        // The same null rule as the Sentence insert applies: any null String field becomes SQL
        // NULL at its position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHowIsLiked() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHowIsLiked());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        // sentenceId, bound last at position 5, is the value deleteHowIsLiked later matches to
        // remove all rows tied to one sentence.
        if (value.getSentenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentenceId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<HowIsLiked>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `how_Is_Liked` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HowIsLiked value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfSentence = new EntityDeletionOrUpdateAdapter<Sentence>(__db) {
      @Override
      public String createQuery() {
        // Only the id column is bound. A Sentence built with nothing but the right id therefore
        // deletes the same row as one read back from the table.
        return "DELETE FROM `sentences` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sentence value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a Sentence deletes
        // no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Sentence>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sentences` SET `id` = ?,`sentence` = ?,`translate` = ?,`how_added` = ?,`is_show` = ?,`data_Insert` = ?,`childrenCount` = ?,`is_he_liked` = ?,`favorite` = ?,`media_urls` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sentence value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSentence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSentence());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslate());
        }
        if (value.getHowAdded() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHowAdded());
        }
        stmt.bindLong(5, value.getIsShow());
        if (value.getDataInsert() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataInsert());
        }
        stmt.bindLong(7, value.getChildrenCount());
        stmt.bindLong(8, value.getIsHeLiked());
        stmt.bindLong(9, value.getFavorite());
        if (value.getMediaUrls() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaUrls());
        }
        if (value.getLang() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLang());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<HowIsLiked>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `how_Is_Liked` SET `id` = ?,`howIsLiked` = ?,`comment` = ?,`token` = ?,`sentenceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HowIsLiked value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHowIsLiked() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHowIsLiked());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getSentenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentenceId());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateIsShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the is_he_liked column of one row. Among the update methods here, is_show is set
        // only by updateFlags.
        final String _query = "UPDATE sentences set is_he_liked = ? WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM how_Is_Liked WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHowIsLiked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on sentenceId, not id, so all rows tied to one sentence go at once.
        final String _query = "DELETE FROM how_Is_Liked WHERE sentenceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSentenceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as __deletionAdapterOfSentence but binds a bare id string.
        final String _query = "DELETE FROM sentences WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_show and childrenCount change in one statement, so neither is written without the
        // other. The binds are 1 for is_show, 2 for childrenCount and 3 for id.
        final String _query = "UPDATE sentences set is_show = ?, childrenCount = ?  WHERE id =?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sentences set is_show = ?, childrenCount = ? , translate =? ,sentence=? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The binds are 1 for favorite and 2 for id. getAllSentences returns only rows where
        // favorite equals 1.
        final String _query = "UPDATE sentences set favorite = ?  WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTranslation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the media_urls column of one row; the translate column is not touched by this
        // statement.
        final String _query = "UPDATE sentences set media_urls = ?  WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertSentence(final Sentence sentence) {
    // If the insert throws, for example on an OR ABORT conflict, __db.setTransactionSuccessful()
    // is skipped but __db.endTransaction() still runs from finally.
    __db.assertNotSuspendingTransaction();
    // If the caller already has a transaction open on this thread, this one nests inside it. The
    // row is then committed only when the outer transaction commits, and an inner failure makes
    // the whole outer transaction roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSentence.insert(sentence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHowIsLiked(final HowIsLiked item) {
    // If the insert throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHowIsLiked.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals sentence.getId(). No row count comes back, so a caller can't
  // tell whether the id existed.
  @Override
  public void deleteSentence(final Sentence sentence) {
    // The assert makes Room reject this blocking call when it is made from inside a suspending
    // transaction on __db.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSentence.handle(sentence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets is_he_liked of the row whose id equals id. For example, updateIsShow("s7", 1) binds 1 at
  // position 1 and "s7" at position 2.
  @Override
  public void updateIsShow(final String id, final int is_he_liked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsShow.acquire();
    _stmt.bindLong(1, is_he_liked);
    // A null id is bound as NULL, and since `id = NULL` never holds, the update then changes
    // nothing.
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the shared statement is handed back
      // whether the update succeeded or threw.
      __preparedStmtOfUpdateIsShow.release(_stmt);
    }
  }

  // Removes every how_Is_Liked row whose sentenceId is the argument. Rows in sentences are left as
  // they are.
  @Override
  public void deleteHowIsLiked(final String sentenceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHowIsLiked.acquire();
    if (sentenceId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sentenceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHowIsLiked.release(_stmt);
    }
  }

  // Deletes the sentences row with this id. This method does not touch how_Is_Liked rows that
  // carry the same id as sentenceId.
  @Override
  public void deleteSentenceById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentenceById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSentenceById.release(_stmt);
    }
  }

  // For example, updateFlags("s7", 0, 3) binds 0 to is_show, 3 to childrenCount and "s7" to id.
  // With is_show at 0, the row drops out of getSentencesByLanguage, which keeps only is_show = 1.
  @Override
  public void updateFlags(final String id, final int isShow, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlags.acquire();
    _stmt.bindLong(1, isShow);
    _stmt.bindLong(2, count);
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlags.release(_stmt);
    }
  }

  // updateFavorite("s7", 1) brings the row into getAllSentences. Any other value, such as 0 or 2,
  // keeps it out, because that query filters on favorite = 1.
  @Override
  public void updateFavorite(final String id, final int favorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    _stmt.bindLong(1, favorite);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  // Stores translation in the media_urls column of one row. The binds are translation at 1 and id
  // at 2, and a null translation writes NULL.
  @Override
  public void updateTranslation(final String id, final String translation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTranslation.acquire();
    if (translation == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, translation);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTranslation.release(_stmt);
    }
  }

  // Returns only rows with favorite = 1. Room runs call() when the LiveData becomes active and
  // again after any write through __db changes the sentences table. Every write method here that
  // touches sentences therefore makes observers receive a fresh list.
  @Override
  public LiveData<List<Sentence>> getAllSentences() {
    final String _sql = "SELECT * FROM sentences WHERE favorite = 1 ";
    // No arguments are bound, so the same statement serves every rerun unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes trigger a rerun. The false means call() is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sentences"}, false, new Callable<List<Sentence>>() {
      @Override
      public List<Sentence> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run rather than once per row. A reordered SELECT *
          // still maps correctly, but a missing column makes call() throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSentence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfTranslate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfHowAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "how_added");
          final int _cursorIndexOfIsShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfDataInsert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_Insert");
          final int _cursorIndexOfChildrenCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
          final int _cursorIndexOfIsHeLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_he_liked");
          final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfMediaUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "media_urls");
          final int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The list is presized from getCount(). An empty result yields an empty list, never
          // null.
          final List<Sentence> _result = new ArrayList<Sentence>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sentence _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSentence;
            _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
            final String _tmpTranslate;
            _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            final String _tmpHowAdded;
            _tmpHowAdded = _cursor.getString(_cursorIndexOfHowAdded);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            final String _tmpData_Insert;
            _tmpData_Insert = _cursor.getString(_cursorIndexOfDataInsert);
            final int _tmpChildrenCount;
            _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
            final int _tmpIs_he_liked;
            _tmpIs_he_liked = _cursor.getInt(_cursorIndexOfIsHeLiked);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpMedia_urls;
            _tmpMedia_urls = _cursor.getString(_cursorIndexOfMediaUrls);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            // The eleven values follow the table's column order: id, sentence, translate,
            // how_added, is_show, data_Insert, childrenCount, is_he_liked, favorite, media_urls,
            // lang. Swapping two arguments of the same type would still compile but would mix up
            // fields.
            _item = new Sentence(_tmpId,_tmpSentence,_tmpTranslate,_tmpHowAdded,_tmpIsShow,_tmpData_Insert,_tmpChildrenCount,_tmpIs_he_liked,_tmpFavorite,_tmpMedia_urls,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is bound once, outside call(), and shared by every call(). So it is released
      // only here, when this Callable is finalized, not after each query as in findSentence.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row matching id, or null when none matches, and re-emits after writes to sentences.
  // The id is bound once here, so this LiveData always follows that one id.
  @Override
  public LiveData<Sentence> getSentenceLiveById(final String id) {
    // LIKE treats % and _ in id as wildcards and compares ASCII letters without case, so "ab" also
    // matches "AB". When several rows match, only the first is used.
    final String _sql = "SELECT * FROM sentences WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"sentences"}, false, new Callable<Sentence>() {
      @Override
      public Sentence call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSentence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfTranslate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfHowAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "how_added");
          final int _cursorIndexOfIsShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfDataInsert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_Insert");
          final int _cursorIndexOfChildrenCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
          final int _cursorIndexOfIsHeLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_he_liked");
          final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfMediaUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "media_urls");
          final int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Sentence _result;
          // moveToFirst returns false on an empty result, which makes the emitted value null
          // rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSentence;
            _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
            final String _tmpTranslate;
            _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            final String _tmpHowAdded;
            _tmpHowAdded = _cursor.getString(_cursorIndexOfHowAdded);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            final String _tmpData_Insert;
            _tmpData_Insert = _cursor.getString(_cursorIndexOfDataInsert);
            final int _tmpChildrenCount;
            _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
            final int _tmpIs_he_liked;
            _tmpIs_he_liked = _cursor.getInt(_cursorIndexOfIsHeLiked);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpMedia_urls;
            _tmpMedia_urls = _cursor.getString(_cursorIndexOfMediaUrls);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            _result = new Sentence(_tmpId,_tmpSentence,_tmpTranslate,_tmpHowAdded,_tmpIsShow,_tmpData_Insert,_tmpChildrenCount,_tmpIs_he_liked,_tmpFavorite,_tmpMedia_urls,_tmpLang);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The id bound above stays on _statement for every rerun, so it is released only here, on
        // finalize, as in getAllSentences.
        _statement.release();
      }
    });
  }

  // Runs the lookup at once on the caller's thread and returns the first matching Sentence, or
  // null. Unlike getSentenceLiveById, it does not follow later changes.
  @Override
  public Sentence findSentence(final String id) {
    final String _sql = "SELECT * FROM sentences WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // This is the same guard as in the write methods: a blocking query is refused inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSentence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfTranslate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
      final int _cursorIndexOfHowAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "how_added");
      final int _cursorIndexOfIsShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
      final int _cursorIndexOfDataInsert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_Insert");
      final int _cursorIndexOfChildrenCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
      final int _cursorIndexOfIsHeLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_he_liked");
      final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfMediaUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "media_urls");
      final int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final Sentence _result;
      // With no match, the method returns null instead of throwing, so callers must check the
      // result.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSentence;
        _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        final String _tmpTranslate;
        _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
        final String _tmpHowAdded;
        _tmpHowAdded = _cursor.getString(_cursorIndexOfHowAdded);
        final int _tmpIsShow;
        _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
        final String _tmpData_Insert;
        _tmpData_Insert = _cursor.getString(_cursorIndexOfDataInsert);
        final int _tmpChildrenCount;
        _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
        final int _tmpIs_he_liked;
        _tmpIs_he_liked = _cursor.getInt(_cursorIndexOfIsHeLiked);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpMedia_urls;
        _tmpMedia_urls = _cursor.getString(_cursorIndexOfMediaUrls);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _result = new Sentence(_tmpId,_tmpSentence,_tmpTranslate,_tmpHowAdded,_tmpIsShow,_tmpData_Insert,_tmpChildrenCount,_tmpIs_he_liked,_tmpFavorite,_tmpMedia_urls,_tmpLang);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement serves a single query, so it is released right after the cursor is
      // closed.
      _statement.release();
    }
  }

  // Looks up one HowIsLiked by id with LIKE, so the same wildcard and case rules as in
  // findSentence apply. It returns null when nothing matches.
  @Override
  public HowIsLiked getHowIsLiked(final String id) {
    final String _sql = "SELECT * FROM how_Is_Liked WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHowIsLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howIsLiked");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSentenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
      final HowIsLiked _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpHowIsLiked;
        _tmpHowIsLiked = _cursor.getString(_cursorIndexOfHowIsLiked);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpSentenceId;
        _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
        // The argument order is id, howIsLiked, comment, token, sentenceId, the same as the insert
        // column list.
        _result = new HowIsLiked(_tmpId,_tmpHowIsLiked,_tmpComment,_tmpToken,_tmpSentenceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every how_Is_Liked row with no filter. Only writes to how_Is_Liked, such as
  // insertHowIsLiked and deleteHowIsLiked, refresh it; changes to sentences do not.
  @Override
  public LiveData<List<HowIsLiked>> getAllHowIsLiked() {
    final String _sql = "SELECT * from how_Is_Liked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"how_Is_Liked"}, false, new Callable<List<HowIsLiked>>() {
      @Override
      public List<HowIsLiked> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHowIsLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howIsLiked");
          final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSentenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          // An empty table yields an empty list rather than null.
          final List<HowIsLiked> _result = new ArrayList<HowIsLiked>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HowIsLiked _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpHowIsLiked;
            _tmpHowIsLiked = _cursor.getString(_cursorIndexOfHowIsLiked);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpSentenceId;
            _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
            _item = new HowIsLiked(_tmpId,_tmpHowIsLiked,_tmpComment,_tmpToken,_tmpSentenceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllSentences, the shared _statement is released only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows with is_show = 1 whose lang matches by LIKE. For example, "en" matches both "en"
  // and "EN", and "e%" would match "en" and "es". A null lang matches no row, because LIKE against
  // NULL is never true.
  @Override
  public LiveData<List<Sentence>> getSentencesByLanguage(final String lang) {
    final String _sql = "SELECT * from sentences WHERE is_show = 1 AND lang LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (lang == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lang);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"sentences"}, false, new Callable<List<Sentence>>() {
      @Override
      public List<Sentence> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSentence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfTranslate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfHowAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "how_added");
          final int _cursorIndexOfIsShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfDataInsert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_Insert");
          final int _cursorIndexOfChildrenCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
          final int _cursorIndexOfIsHeLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_he_liked");
          final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfMediaUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "media_urls");
          final int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<Sentence> _result = new ArrayList<Sentence>(_cursor.getCount());
          // Each row becomes one Sentence, in the order SQLite returns them; the query has no
          // ORDER BY, so that order is not fixed.
          while (_cursor.moveToNext()) {
            final Sentence _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSentence;
            _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
            final String _tmpTranslate;
            _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            final String _tmpHowAdded;
            _tmpHowAdded = _cursor.getString(_cursorIndexOfHowAdded);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            final String _tmpData_Insert;
            _tmpData_Insert = _cursor.getString(_cursorIndexOfDataInsert);
            final int _tmpChildrenCount;
            _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
            final int _tmpIs_he_liked;
            _tmpIs_he_liked = _cursor.getInt(_cursorIndexOfIsHeLiked);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpMedia_urls;
            _tmpMedia_urls = _cursor.getString(_cursorIndexOfMediaUrls);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            // The constructor arguments follow the same column order as in getAllSentences.
            _item = new Sentence(_tmpId,_tmpSentence,_tmpTranslate,_tmpHowAdded,_tmpIsShow,_tmpData_Insert,_tmpChildrenCount,_tmpIs_he_liked,_tmpFavorite,_tmpMedia_urls,_tmpLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllSentences, the shared _statement, with lang already bound, is released only
      // when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
