package com.zenlalin.android.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenlalin.android.database.entity.UsageDataEntity;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsageDao_Impl implements UsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsageDataEntity> __insertionAdapterOfUsageDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearUsageData;

  public UsageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsageDataEntity = new EntityInsertionAdapter<UsageDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UsageDataEntity` (`id`,`conversationUsed`,`conversationLimit`,`chatbotConversationUsed`,`chatbotConversationLimit`,`visitorEngagementUsed`,`visitorEngagementLimit`,`aiReplyAssistantUsed`,`aiReplyAssistantLimit`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UsageDataEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getConversationUsed());
        if (entity.getConversationLimit() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getConversationLimit());
        }
        statement.bindLong(4, entity.getChatbotConversationUsed());
        if (entity.getChatbotConversationLimit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getChatbotConversationLimit());
        }
        statement.bindLong(6, entity.getVisitorEngagementUsed());
        if (entity.getVisitorEngagementLimit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVisitorEngagementLimit());
        }
        statement.bindLong(8, entity.getAiReplyAssistantUsed());
        if (entity.getAiReplyAssistantLimit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAiReplyAssistantLimit());
        }
      }
    };
    this.__preparedStmtOfClearUsageData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UsageDataEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable persistDao(final UsageDataEntity updatedUsageEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUsageDataEntity.insert(updatedUsageEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearUsageData() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsageData.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUsageData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<UsageDataEntity> getUsage() {
    final String _sql = "SELECT * FROM UsageDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<UsageDataEntity>() {
      @Override
      @Nullable
      public UsageDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUsed");
          final int _cursorIndexOfConversationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationLimit");
          final int _cursorIndexOfChatbotConversationUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotConversationUsed");
          final int _cursorIndexOfChatbotConversationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotConversationLimit");
          final int _cursorIndexOfVisitorEngagementUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEngagementUsed");
          final int _cursorIndexOfVisitorEngagementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEngagementLimit");
          final int _cursorIndexOfAiReplyAssistantUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "aiReplyAssistantUsed");
          final int _cursorIndexOfAiReplyAssistantLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "aiReplyAssistantLimit");
          final UsageDataEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConversationUsed;
            _tmpConversationUsed = _cursor.getLong(_cursorIndexOfConversationUsed);
            final Long _tmpConversationLimit;
            if (_cursor.isNull(_cursorIndexOfConversationLimit)) {
              _tmpConversationLimit = null;
            } else {
              _tmpConversationLimit = _cursor.getLong(_cursorIndexOfConversationLimit);
            }
            final long _tmpChatbotConversationUsed;
            _tmpChatbotConversationUsed = _cursor.getLong(_cursorIndexOfChatbotConversationUsed);
            final Long _tmpChatbotConversationLimit;
            if (_cursor.isNull(_cursorIndexOfChatbotConversationLimit)) {
              _tmpChatbotConversationLimit = null;
            } else {
              _tmpChatbotConversationLimit = _cursor.getLong(_cursorIndexOfChatbotConversationLimit);
            }
            final long _tmpVisitorEngagementUsed;
            _tmpVisitorEngagementUsed = _cursor.getLong(_cursorIndexOfVisitorEngagementUsed);
            final Long _tmpVisitorEngagementLimit;
            if (_cursor.isNull(_cursorIndexOfVisitorEngagementLimit)) {
              _tmpVisitorEngagementLimit = null;
            } else {
              _tmpVisitorEngagementLimit = _cursor.getLong(_cursorIndexOfVisitorEngagementLimit);
            }
            final long _tmpAiReplyAssistantUsed;
            _tmpAiReplyAssistantUsed = _cursor.getLong(_cursorIndexOfAiReplyAssistantUsed);
            final Long _tmpAiReplyAssistantLimit;
            if (_cursor.isNull(_cursorIndexOfAiReplyAssistantLimit)) {
              _tmpAiReplyAssistantLimit = null;
            } else {
              _tmpAiReplyAssistantLimit = _cursor.getLong(_cursorIndexOfAiReplyAssistantLimit);
            }
            _result = new UsageDataEntity(_tmpId,_tmpConversationUsed,_tmpConversationLimit,_tmpChatbotConversationUsed,_tmpChatbotConversationLimit,_tmpVisitorEngagementUsed,_tmpVisitorEngagementLimit,_tmpAiReplyAssistantUsed,_tmpAiReplyAssistantLimit);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Flowable<UsageDataEntity> getUsageFlowable() {
    final String _sql = "SELECT * FROM UsageDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"UsageDataEntity"}, new Callable<UsageDataEntity>() {
      @Override
      @NonNull
      public UsageDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationUsed");
          final int _cursorIndexOfConversationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationLimit");
          final int _cursorIndexOfChatbotConversationUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotConversationUsed");
          final int _cursorIndexOfChatbotConversationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "chatbotConversationLimit");
          final int _cursorIndexOfVisitorEngagementUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEngagementUsed");
          final int _cursorIndexOfVisitorEngagementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEngagementLimit");
          final int _cursorIndexOfAiReplyAssistantUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "aiReplyAssistantUsed");
          final int _cursorIndexOfAiReplyAssistantLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "aiReplyAssistantLimit");
          final UsageDataEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConversationUsed;
            _tmpConversationUsed = _cursor.getLong(_cursorIndexOfConversationUsed);
            final Long _tmpConversationLimit;
            if (_cursor.isNull(_cursorIndexOfConversationLimit)) {
              _tmpConversationLimit = null;
            } else {
              _tmpConversationLimit = _cursor.getLong(_cursorIndexOfConversationLimit);
            }
            final long _tmpChatbotConversationUsed;
            _tmpChatbotConversationUsed = _cursor.getLong(_cursorIndexOfChatbotConversationUsed);
            final Long _tmpChatbotConversationLimit;
            if (_cursor.isNull(_cursorIndexOfChatbotConversationLimit)) {
              _tmpChatbotConversationLimit = null;
            } else {
              _tmpChatbotConversationLimit = _cursor.getLong(_cursorIndexOfChatbotConversationLimit);
            }
            final long _tmpVisitorEngagementUsed;
            _tmpVisitorEngagementUsed = _cursor.getLong(_cursorIndexOfVisitorEngagementUsed);
            final Long _tmpVisitorEngagementLimit;
            if (_cursor.isNull(_cursorIndexOfVisitorEngagementLimit)) {
              _tmpVisitorEngagementLimit = null;
            } else {
              _tmpVisitorEngagementLimit = _cursor.getLong(_cursorIndexOfVisitorEngagementLimit);
            }
            final long _tmpAiReplyAssistantUsed;
            _tmpAiReplyAssistantUsed = _cursor.getLong(_cursorIndexOfAiReplyAssistantUsed);
            final Long _tmpAiReplyAssistantLimit;
            if (_cursor.isNull(_cursorIndexOfAiReplyAssistantLimit)) {
              _tmpAiReplyAssistantLimit = null;
            } else {
              _tmpAiReplyAssistantLimit = _cursor.getLong(_cursorIndexOfAiReplyAssistantLimit);
            }
            _result = new UsageDataEntity(_tmpId,_tmpConversationUsed,_tmpConversationLimit,_tmpChatbotConversationUsed,_tmpChatbotConversationLimit,_tmpVisitorEngagementUsed,_tmpVisitorEngagementLimit,_tmpAiReplyAssistantUsed,_tmpAiReplyAssistantLimit);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
