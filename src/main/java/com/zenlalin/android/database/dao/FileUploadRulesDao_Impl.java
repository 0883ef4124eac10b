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
import com.zenlalin.android.database.entity.FileUploadRulesEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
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
public final class FileUploadRulesDao_Impl implements FileUploadRulesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileUploadRulesEntity> __insertionAdapterOfFileUploadRulesEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FileUploadRulesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileUploadRulesEntity = new EntityInsertionAdapter<FileUploadRulesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FileUploadRulesEntity` (`id`,`acceptedFileExtensionListJson`,`acceptedFileTypeListJson`,`maxFileSize`,`maxWidth`,`maxHeight`,`compression`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FileUploadRulesEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAcceptedFileExtensionListJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAcceptedFileExtensionListJson());
        }
        if (entity.getAcceptedFileTypeListJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAcceptedFileTypeListJson());
        }
        statement.bindLong(4, entity.getMaxFileSize());
        statement.bindLong(5, entity.getMaxWidth());
        statement.bindLong(6, entity.getMaxHeight());
        statement.bindLong(7, entity.getCompression());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FileUploadRulesEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable persist(final FileUploadRulesEntity fileUploadRulesEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileUploadRulesEntity.insert(fileUploadRulesEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<FileUploadRulesEntity> getFileRules() {
    final String _sql = "SELECT * FROM FileUploadRulesEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<FileUploadRulesEntity>() {
      @Override
      @Nullable
      public FileUploadRulesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptedFileExtensionListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedFileExtensionListJson");
          final int _cursorIndexOfAcceptedFileTypeListJson = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedFileTypeListJson");
          final int _cursorIndexOfMaxFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFileSize");
          final int _cursorIndexOfMaxWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWidth");
          final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeight");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final FileUploadRulesEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAcceptedFileExtensionListJson;
            if (_cursor.isNull(_cursorIndexOfAcceptedFileExtensionListJson)) {
              _tmpAcceptedFileExtensionListJson = null;
            } else {
              _tmpAcceptedFileExtensionListJson = _cursor.getString(_cursorIndexOfAcceptedFileExtensionListJson);
            }
            final String _tmpAcceptedFileTypeListJson;
            if (_cursor.isNull(_cursorIndexOfAcceptedFileTypeListJson)) {
              _tmpAcceptedFileTypeListJson = null;
            } else {
              _tmpAcceptedFileTypeListJson = _cursor.getString(_cursorIndexOfAcceptedFileTypeListJson);
            }
            final long _tmpMaxFileSize;
            _tmpMaxFileSize = _cursor.getLong(_cursorIndexOfMaxFileSize);
            final int _tmpMaxWidth;
            _tmpMaxWidth = _cursor.getInt(_cursorIndexOfMaxWidth);
            final int _tmpMaxHeight;
            _tmpMaxHeight = _cursor.getInt(_cursorIndexOfMaxHeight);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _result = new FileUploadRulesEntity(_tmpId,_tmpAcceptedFileExtensionListJson,_tmpAcceptedFileTypeListJson,_tmpMaxFileSize,_tmpMaxWidth,_tmpMaxHeight,_tmpCompression);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
