/*
 * Persists the draft text of each conversation in the ConversationDraftEntity table and exposes
 * the operations as RxJava types. Writes are Completables that run inside a transaction only when
 * subscribed: save or replace, delete one, delete all, and delete a list of ids. Reads return a
 * Maybe for one conversation id and a Single list of every draft. Single-row and all-row deletes
 * reuse statements built once in the constructor. deleteDraftsByIds compiles a new statement on
 * each call because its placeholder count follows the size of the list.
 */
package cz.evlera.zenlalin.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.evlera.zenlalin.android.database.entity.ConversationDraftEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ConversationDraftDao_Impl implements ConversationDraftDao {
  /**
   * Shared database handle used by every operation for transactions, statement compilation and
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Reused by persistDraft; binds conversationId to placeholder 1 and draftText to placeholder 2.
   */
  private final EntityInsertionAdapter<ConversationDraftEntity> __insertionAdapterOfConversationDraftEntity;

  /**
   * Reusable single-id DELETE; deleteDraft binds the id into it before each execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraft;

  /**
   * Reusable unconditional DELETE that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public ConversationDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationDraftEntity = new EntityInsertionAdapter<ConversationDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a draft that conflicts on a unique or primary key overwrites the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `ConversationDraftEntity` (`conversationId`,`draftText`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationDraftEntity value) {
        // A null value is bound as SQL NULL because bindString does not accept null.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        if (value.getDraftText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDraftText());
        }
      }
    };
    this.__preparedStmtOfDeleteDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConversationDraftEntity WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConversationDraftEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable persistDraft(final ConversationDraftEntity draft) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationDraftEntity.insert(draft);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteDraft(final String conversationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id is bound before the transaction opens. A null id binds NULL, and conversationId =
        // NULL matches no row in SQL, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraft.acquire();
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction in finally, so the shared statement is returned
          // even when the delete throws.
          __preparedStmtOfDeleteDraft.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllConversationDrafts() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The query has no parameters, so the statement is executed without binding anything.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<ConversationDraftEntity> getDraftById(final String conversationId) {
    final String _sql = "SELECT * FROM ConversationDraftEntity WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return Maybe.fromCallable(new Callable<ConversationDraftEntity>() {
      @Override
      public ConversationDraftEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
          final ConversationDraftEntity _result;
          // Only the first matching row is mapped; any further rows with the same id would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpDraftText;
            if (_cursor.isNull(_cursorIndexOfDraftText)) {
              _tmpDraftText = null;
            } else {
              _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
            }
            _result = new ConversationDraftEntity(_tmpConversationId,_tmpDraftText);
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ConversationDraftEntity>> getAllConversationDrafts() {
    final String _sql = "SELECT * FROM ConversationDraftEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ConversationDraftEntity>>() {
      @Override
      public List<ConversationDraftEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
          // The list is pre-sized to the cursor's row count, and moveToNext walks each row once
          // from before the first.
          final List<ConversationDraftEntity> _result = new ArrayList<ConversationDraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationDraftEntity _item;
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpDraftText;
            if (_cursor.isNull(_cursorIndexOfDraftText)) {
              _tmpDraftText = null;
            } else {
              _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
            }
            _item = new ConversationDraftEntity(_tmpConversationId,_tmpDraftText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteDraftsByIds(final List<String> draftsIdsToDelete) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ConversationDraftEntity WHERE conversationId IN(");
        final int _inputSize = draftsIdsToDelete.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on every call because the SQL text changes with the list size, so the
        // shared-statement pattern used for the other deletes cannot apply.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : draftsIdsToDelete) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // The index advances after each bind, so the placeholders line up with the list's
          // iteration order; a null element binds NULL, which matches no row.
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns an empty list because both columns are plain strings and need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
