/*
 * Stores and reads a single app-configuration row in a Room database and exposes each operation as
 * an RxJava type. The constructor builds an insert adapter that maps the entity's eleven fields to
 * columns, and a reusable DELETE statement. save and clearAppConfig wrap these in transactions
 * inside Completables, so nothing touches the database until a subscriber arrives. getAppConfig
 * and getAppConfigFlowable run the same LIMIT 1 query and rebuild the entity through its
 * constructor. The Single fails on an empty table, while the Flowable re-queries whenever the
 * AppConfigEntity table changes. Every operation goes through the shared __db handle.
 */
package cz.evlera.zenlalin.android.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.evlera.zenlalin.android.database.entity.AppConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppConfigDao_Impl implements AppConfigDao {
  /**
   * Database handle shared by every operation here; transactions, statement compilation and
   * queries all run through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call; it compiles the INSERT and binds
   * one entity's fields into it.
   */
  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  /**
   * Reusable compiled DELETE for clearAppConfig; each acquire must be paired with a release, or
   * later callers cannot reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAppConfig;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT must match the bind indexes 1 to 11 below; reordering one
    // without the other writes values into the wrong columns. OR REPLACE makes a row that
    // conflicts on a unique or primary key overwrite the stored row instead of raising an error.
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppConfigEntity` (`accountId`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`isFacebookConnectEnabled`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isShopifyAccount`,`shopifyWidgetActivationUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigEntity value) {
        // bindString and bindLong take non-null values, so each nullable field is checked first
        // and bound as SQL NULL when absent.
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getMaxUserShortcutCount() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer is unboxed and widened for bindLong, so a count of 5 is stored as the
          // integer 5.
          stmt.bindLong(2, value.getMaxUserShortcutCount());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; both queries read them back
        // with != 0, so any nonzero value counts as true.
        _tmp = value.getAreTeamShortcutsEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFacebookConnectEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getMaxActiveAutoMessageCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxActiveAutoMessageCount());
        }
        if (value.getMaxChatbotCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMaxChatbotCount());
        }
        final int _tmp_2;
        _tmp_2 = value.isChatCodeInstalled() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getWidgetPageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidgetPageUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.isVisitorEngagementEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isShopifyAccount() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        if (value.getShopifyWidgetActivationUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShopifyWidgetActivationUrl());
        }
      }
    };
    // The statement has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfClearAppConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so clearAppConfig executes it without binding anything.
        final String _query = "DELETE FROM AppConfigEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final AppConfigEntity appConfigEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppConfigEntity.insert(appConfigEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearAppConfig() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppConfig.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAppConfig.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<AppConfigEntity> getAppConfig() {
    final String _sql = "SELECT * FROM AppConfigEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AppConfigEntity>() {
      @Override
      public AppConfigEntity call() throws Exception {
        // The cursor is opened on __db and closed in the finally block whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * columns does not matter; a
          // column missing from the table makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfMaxUserShortcutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUserShortcutCount");
          final int _cursorIndexOfAreTeamShortcutsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areTeamShortcutsEnabled");
          final int _cursorIndexOfIsFacebookConnectEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebookConnectEnabled");
          final int _cursorIndexOfMaxActiveAutoMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAutoMessageCount");
          final int _cursorIndexOfMaxChatbotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChatbotCount");
          final int _cursorIndexOfIsChatCodeInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatCodeInstalled");
          final int _cursorIndexOfWidgetPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetPageUrl");
          final int _cursorIndexOfIsVisitorEngagementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorEngagementEnabled");
          final int _cursorIndexOfIsShopifyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isShopifyAccount");
          final int _cursorIndexOfShopifyWidgetActivationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopifyWidgetActivationUrl");
          final AppConfigEntity _result;
          // Only the first row is mapped. LIMIT 1 already caps the result at one row, and
          // moveToFirst returns false when the table is empty.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            // Each nullable column is checked with isNull so that a stored NULL comes back as null
            // rather than as a default value.
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final Integer _tmpMaxUserShortcutCount;
            if (_cursor.isNull(_cursorIndexOfMaxUserShortcutCount)) {
              _tmpMaxUserShortcutCount = null;
            } else {
              _tmpMaxUserShortcutCount = _cursor.getInt(_cursorIndexOfMaxUserShortcutCount);
            }
            final boolean _tmpAreTeamShortcutsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAreTeamShortcutsEnabled);
            _tmpAreTeamShortcutsEnabled = _tmp != 0;
            final boolean _tmpIsFacebookConnectEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFacebookConnectEnabled);
            _tmpIsFacebookConnectEnabled = _tmp_1 != 0;
            final Integer _tmpMaxActiveAutoMessageCount;
            if (_cursor.isNull(_cursorIndexOfMaxActiveAutoMessageCount)) {
              _tmpMaxActiveAutoMessageCount = null;
            } else {
              _tmpMaxActiveAutoMessageCount = _cursor.getInt(_cursorIndexOfMaxActiveAutoMessageCount);
            }
            final Integer _tmpMaxChatbotCount;
            if (_cursor.isNull(_cursorIndexOfMaxChatbotCount)) {
              _tmpMaxChatbotCount = null;
            } else {
              _tmpMaxChatbotCount = _cursor.getInt(_cursorIndexOfMaxChatbotCount);
            }
            final boolean _tmpIsChatCodeInstalled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChatCodeInstalled);
            _tmpIsChatCodeInstalled = _tmp_2 != 0;
            final String _tmpWidgetPageUrl;
            if (_cursor.isNull(_cursorIndexOfWidgetPageUrl)) {
              _tmpWidgetPageUrl = null;
            } else {
              _tmpWidgetPageUrl = _cursor.getString(_cursorIndexOfWidgetPageUrl);
            }
            final boolean _tmpIsVisitorEngagementEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisitorEngagementEnabled);
            _tmpIsVisitorEngagementEnabled = _tmp_3 != 0;
            final boolean _tmpIsShopifyAccount;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShopifyAccount);
            _tmpIsShopifyAccount = _tmp_4 != 0;
            final String _tmpShopifyWidgetActivationUrl;
            if (_cursor.isNull(_cursorIndexOfShopifyWidgetActivationUrl)) {
              _tmpShopifyWidgetActivationUrl = null;
            } else {
              _tmpShopifyWidgetActivationUrl = _cursor.getString(_cursorIndexOfShopifyWidgetActivationUrl);
            }
            // Arguments are passed in the entity constructor's parameter order, which the column
            // reads above mirror one for one.
            _result = new AppConfigEntity(_tmpAccountId,_tmpMaxUserShortcutCount,_tmpAreTeamShortcutsEnabled,_tmpIsFacebookConnectEnabled,_tmpMaxActiveAutoMessageCount,_tmpMaxChatbotCount,_tmpIsChatCodeInstalled,_tmpWidgetPageUrl,_tmpIsVisitorEngagementEnabled,_tmpIsShopifyAccount,_tmpShopifyWidgetActivationUrl);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is turned into EmptyResultSetException
          // and delivered to the subscriber as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this callable is garbage-collected, because
      // the Single may be subscribed to more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AppConfigEntity> getAppConfigFlowable() {
    final String _sql = "SELECT * FROM AppConfigEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations re-run the callable; a table missing
    // from it would never trigger a refresh.
    return RxRoom.createFlowable(__db, false, new String[]{"AppConfigEntity"}, new Callable<AppConfigEntity>() {
      @Override
      public AppConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfMaxUserShortcutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUserShortcutCount");
          final int _cursorIndexOfAreTeamShortcutsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areTeamShortcutsEnabled");
          final int _cursorIndexOfIsFacebookConnectEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebookConnectEnabled");
          final int _cursorIndexOfMaxActiveAutoMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAutoMessageCount");
          final int _cursorIndexOfMaxChatbotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChatbotCount");
          final int _cursorIndexOfIsChatCodeInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatCodeInstalled");
          final int _cursorIndexOfWidgetPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetPageUrl");
          final int _cursorIndexOfIsVisitorEngagementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorEngagementEnabled");
          final int _cursorIndexOfIsShopifyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isShopifyAccount");
          final int _cursorIndexOfShopifyWidgetActivationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopifyWidgetActivationUrl");
          final AppConfigEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final Integer _tmpMaxUserShortcutCount;
            if (_cursor.isNull(_cursorIndexOfMaxUserShortcutCount)) {
              _tmpMaxUserShortcutCount = null;
            } else {
              _tmpMaxUserShortcutCount = _cursor.getInt(_cursorIndexOfMaxUserShortcutCount);
            }
            final boolean _tmpAreTeamShortcutsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAreTeamShortcutsEnabled);
            _tmpAreTeamShortcutsEnabled = _tmp != 0;
            final boolean _tmpIsFacebookConnectEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFacebookConnectEnabled);
            _tmpIsFacebookConnectEnabled = _tmp_1 != 0;
            final Integer _tmpMaxActiveAutoMessageCount;
            if (_cursor.isNull(_cursorIndexOfMaxActiveAutoMessageCount)) {
              _tmpMaxActiveAutoMessageCount = null;
            } else {
              _tmpMaxActiveAutoMessageCount = _cursor.getInt(_cursorIndexOfMaxActiveAutoMessageCount);
            }
            final Integer _tmpMaxChatbotCount;
            if (_cursor.isNull(_cursorIndexOfMaxChatbotCount)) {
              _tmpMaxChatbotCount = null;
            } else {
              _tmpMaxChatbotCount = _cursor.getInt(_cursorIndexOfMaxChatbotCount);
            }
            final boolean _tmpIsChatCodeInstalled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChatCodeInstalled);
            _tmpIsChatCodeInstalled = _tmp_2 != 0;
            final String _tmpWidgetPageUrl;
            if (_cursor.isNull(_cursorIndexOfWidgetPageUrl)) {
              _tmpWidgetPageUrl = null;
            } else {
              _tmpWidgetPageUrl = _cursor.getString(_cursorIndexOfWidgetPageUrl);
            }
            final boolean _tmpIsVisitorEngagementEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisitorEngagementEnabled);
            _tmpIsVisitorEngagementEnabled = _tmp_3 != 0;
            final boolean _tmpIsShopifyAccount;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShopifyAccount);
            _tmpIsShopifyAccount = _tmp_4 != 0;
            final String _tmpShopifyWidgetActivationUrl;
            if (_cursor.isNull(_cursorIndexOfShopifyWidgetActivationUrl)) {
              _tmpShopifyWidgetActivationUrl = null;
            } else {
              _tmpShopifyWidgetActivationUrl = _cursor.getString(_cursorIndexOfShopifyWidgetActivationUrl);
            }
            _result = new AppConfigEntity(_tmpAccountId,_tmpMaxUserShortcutCount,_tmpAreTeamShortcutsEnabled,_tmpIsFacebookConnectEnabled,_tmpMaxActiveAutoMessageCount,_tmpMaxChatbotCount,_tmpIsChatCodeInstalled,_tmpWidgetPageUrl,_tmpIsVisitorEngagementEnabled,_tmpIsShopifyAccount,_tmpShopifyWidgetActivationUrl);
          } else {
            // Unlike getAppConfig, an empty table yields null here instead of an exception, and
            // RxRoom skips the emission for that round rather than failing the stream.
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

  /**
   * Returns an empty list because every column maps directly to String, Integer or boolean without
   * a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
