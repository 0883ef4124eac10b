package com.zenlalin.android.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationAnalyticsDao_Impl implements NotificationAnalyticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationAnalyticsEntity> __insertionAdapterOfNotificationAnalyticsEntity;

  public NotificationAnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationAnalyticsEntity = new EntityInsertionAdapter<NotificationAnalyticsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `NotificationAnalyticsEntity` (`notificationId`,`notificationType`,`agentId`,`environment`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationAnalyticsEntity entity) {
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotificationId());
        }
        if (entity.getNotificationType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationType());
        }
        if (entity.getAgentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAgentId());
        }
        if (entity.getEnvironment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEnvironment());
        }
      }
    };
  }

  @Override
  public Completable saveNotificationAnalytics(final NotificationAnalyticsEntity analyticsEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationAnalyticsEntity.insert(analyticsEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<NotificationAnalyticsEntity>> selectAllNotificationAnalytics() {
    final String _sql = "SELECT * from NotificationAnalyticsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<NotificationAnalyticsEntity>>() {
      @Override
      @Nullable
      public List<NotificationAnalyticsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final List<NotificationAnalyticsEntity> _result = new ArrayList<NotificationAnalyticsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationAnalyticsEntity _item;
            final String _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final String _tmpAgentId;
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _tmpAgentId = null;
            } else {
              _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item = new NotificationAnalyticsEntity(_tmpNotificationId,_tmpNotificationType,_tmpAgentId,_tmpEnvironment);
            _result.add(_item);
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
  public Completable deleteNotificationsAnalytics(final List<String> ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM NotificationAnalyticsEntity WHERE notificationId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
