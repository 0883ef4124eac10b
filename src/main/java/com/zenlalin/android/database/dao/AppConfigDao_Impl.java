/*
 * Keeps account configuration rows in one SQLite table through Room and exposes each operation as
 * an RxJava type that does nothing until it is subscribed. The constructor sets up one insertion
 * adapter and three reusable shared statements against the given RoomDatabase. The write methods
 * run these inside their own transactions. The two readers map the first row of "SELECT * ...
 * LIMIT 1" into an AppConfigEntity using the same column-by-name code. Booleans are written as the
 * integers 1 and 0 and read back as "nonzero is true". On an empty table getAppConfig fails with
 * EmptyResultSetException, while getAppConfigFlowable emits nothing and re-queries after each
 * committed change to the table.
 */
package com.zenlalin.android.database.dao;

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

import com.zenlalin.android.database.entity.AppConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AppConfigDao tied to a single RoomDatabase. Write methods return
 * Completable and the readers return Single or Flowable. No method touches the database at call
 * time except to take a pooled query object; the SQL runs on subscription.
 */
public final class AppConfigDao_Impl implements AppConfigDao {
  /**
   * Every transaction, query and invalidation subscription uses this database. beginTransaction
   * nests inside any transaction the calling thread already holds, so in that case the outer
   * transaction decides whether the work is committed.
   */
  private final RoomDatabase __db;

  /**
   * Turns one AppConfigEntity into a bound INSERT OR REPLACE. Only persist uses it.
   */
  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  /**
   * Shared statement that empties the table. SharedSQLiteStatement hands out its cached compiled
   * statement when that is free and builds a fresh one when another caller holds it, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAppConfig;

  /**
   * Shared UPDATE with one placeholder, bound anew on each call to
   * updateIsAuthFormShownInOnlineStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAuthFormShownInOnlineStatus;

  /**
   * Shared UPDATE with one placeholder, bound anew on each call to updateIsDisabled.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsDisabled;

  /**
   * Only builds the objects and compiles no SQL. Each adapter and shared statement compiles its
   * query the first time it is acquired, so constructing the DAO does no database work.
   */
  public AppConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      protected String createQuery() {
        // The 41 column names and 41 placeholders pair up by position, and bind fills positions 1
        // to 41 in the same order. Adding a column means extending the column list, the
        // placeholders and bind together. Otherwise a position is left unbound (stored as NULL),
        // or a bind goes past the last placeholder and SQLite rejects it. If the new row breaks a
        // unique or primary-key constraint, SQLite deletes the conflicting row and inserts this
        // one, so persist also works as an overwrite.
        return "INSERT OR REPLACE INTO `AppConfigEntity` (`accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`isChatbotConversationDetailEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`isPastDue`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`nextBillingDate`,`subscriptionPackagePaymentInterval`,`isDemo`,`mrrCzk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this for each insert, after acquiring its shared statement. Positions 1
      // to 4 use bindString, which rejects null on Android, so those four getters must return
      // non-null values.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AppConfigEntity value) {
        stmt.bindString(1, value.getAccountId());
        stmt.bindString(2, value.getAccountKey());
        stmt.bindString(3, value.getAccountLang());
        stmt.bindString(4, value.getAccountCreatedAt());
        // Nullable Integer column. A null count is stored as SQL NULL; any other value is unboxed
        // and widened to long, so 25 binds as 25L. The readers reverse this with an isNull check,
        // which keeps "unset" distinct from 0.
        if (value.getMaxUserShortcutCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxUserShortcutCount());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, so true binds 1 at position 6. The readers treat any
        // nonzero value as true, so a stored 2 would also read back as true.
        _tmp = value.getAreTeamShortcutsEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAreTagsEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAreGroupsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFacebookConnectEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // Positions 10 to 12 are primitive int counts, bound directly with no null branch.
        stmt.bindLong(10, value.getMaxActiveAutoMessageCount());
        stmt.bindLong(11, value.getMaxChatbotCount());
        stmt.bindLong(12, value.getMaxTriggerCount());
        final int _tmp_4;
        _tmp_4 = value.isChatCodeInstalled() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // Bound with bindString and no null branch, so this value must be non-null, unlike the
        // strings at positions 34 and 38.
        stmt.bindString(14, value.getWidgetPageUrl());
        final int _tmp_5;
        _tmp_5 = value.isVisitorEngagementEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isCustomWidgetEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isVisitorBlockEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isConversationTranscriptEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isEmailMissedConversationEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isCustomerInfoEnabled() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isAgentAssignNotificationEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isChatbotLeadgenEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAuthFormShownInOnlineStatus() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isContactsEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isContactPropertiesEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isChatbotConversationDetailEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_16);
        // Positions 27 and 28 are also non-null strings; position 29 is a plain int count.
        stmt.bindString(27, value.getTimeZone());
        stmt.bindString(28, value.getServerHost());
        stmt.bindLong(29, value.getMaxAgentsCount());
        final int _tmp_17;
        _tmp_17 = value.isShopifyAccount() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isBrainTreeAccount() ? 1 : 0;
        stmt.bindLong(31, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isStripeAccount() ? 1 : 0;
        stmt.bindLong(32, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isPastDue() ? 1 : 0;
        stmt.bindLong(33, _tmp_20);
        // One of only two nullable strings, the other being position 38. A null is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getShopifyWidgetActivationUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShopifyWidgetActivationUrl());
        }
        stmt.bindString(35, value.getSubscriptionPackage());
        stmt.bindString(36, value.getPackageStatus());
        final int _tmp_21;
        _tmp_21 = value.isDisabled() ? 1 : 0;
        stmt.bindLong(37, _tmp_21);
        // Same null handling as position 34. The readers pair this with an isNull check, so null
        // comes back as null rather than as an empty string.
        if (value.getNextBillingDate() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNextBillingDate());
        }
        // Position 39 is a plain int, position 40 a 0/1 boolean and position 41 the last int.
        // Position 41 must stay last to line up with the final placeholder.
        stmt.bindLong(39, value.getSubscriptionPackagePaymentInterval());
        final int _tmp_22;
        _tmp_22 = value.isDemo() ? 1 : 0;
        stmt.bindLong(40, _tmp_22);
        stmt.bindLong(41, value.getMrrCzk());
      }
    };
    // Statement behind clearAppConfig, compiled on first use and then reused.
    this.__preparedStmtOfClearAppConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted. On an already empty table it succeeds
        // without deleting anything.
        final String _query = "DELETE FROM AppConfigEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsAuthFormShownInOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row gets the new flag value. With zero rows the
        // update succeeds and changes nothing. The single placeholder is bound at index 1.
        final String _query = "UPDATE AppConfigEntity SET isAuthFormShownInOnlineStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsDisabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the statement above: no WHERE clause, so every row's flag is set, and
        // index 1 is bound per call.
        final String _query = "UPDATE AppConfigEntity SET isDisabled = ?";
        return _query;
      }
    };
  }

  /**
   * Deferred insert. The callable runs on the subscribing thread, and Room's beginTransaction
   * rejects the main thread unless main-thread queries were allowed, so callers should subscribe
   * on a background scheduler.
   */
  @Override
  public Completable persist(final AppConfigEntity appConfigEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction opens before the insert, so a failed insert is rolled back.
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; otherwise it rolls back, and the exception reaches the Completable's onError.
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, calls bind, executes the insert and releases the
          // statement itself.
          __insertionAdapterOfAppConfigEntity.insert(appConfigEntity);
          // Reached only when insert returned normally, which marks the transaction for commit.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // When the outermost transaction ends, Room notifies its invalidation tracker about the
          // written table. That notification is what makes getAppConfigFlowable run its query
          // again.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the table. Afterwards getAppConfig fails with EmptyResultSetException, and
   * getAppConfigFlowable re-queries and gets no row, until persist writes again.
   */
  @Override
  public Completable clearAppConfig() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired outside the transaction and released in the outer finally block, so the
        // statement goes back to its shared slot even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppConfig.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so the Completable completes the same way
            // whether zero or many rows were removed.
            _stmt.executeUpdateDelete();
            // Reached only when the delete returned normally; a throw skips it and the transaction
            // rolls back.
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the cached statement back. If this were skipped, the slot would stay marked in
          // use and every later clear would compile a new statement instead of reusing this one.
          __preparedStmtOfClearAppConfig.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets the flag on every row inside a transaction. It is deferred like persist and must be
   * subscribed off the main thread.
   */
  @Override
  public Completable updateIsAuthFormShownInOnlineStatus(
      final boolean isAuthFormShownInOnlineStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // May return the cached statement or a fresh one if another caller holds the cached one;
        // either way the release below hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAuthFormShownInOnlineStatus.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Uses the same encoding as bind: true becomes 1 and false becomes 0.
        _tmp = isAuthFormShownInOnlineStatus ? 1 : 0;
        // Index 1 is the only placeholder. Binding on every call replaces whatever value an
        // earlier call left on the cached statement.
        _stmt.bindLong(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            // With zero rows this updates nothing and still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            // Commits when setTransactionSuccessful ran, otherwise rolls back. Either way the
            // invalidation tracker is notified after the outermost transaction ends.
            __db.endTransaction();
          }
        } finally {
          // Always reached, so the shared statement is released whether the update succeeded or
          // threw.
          __preparedStmtOfUpdateIsAuthFormShownInOnlineStatus.release(_stmt);
        }
      }
    });
  }

  /**
   * Same flow as updateIsAuthFormShownInOnlineStatus, but it uses its own shared statement, so the
   * two never compete for one cached statement.
   */
  @Override
  public Completable updateIsDisabled(final boolean isDisabled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDisabled.acquire();
        int _argIndex = 1;
        final int _tmp;
        // For example, updateIsDisabled(true) binds 1, and both readers later map that stored 1
        // back to true.
        _tmp = isDisabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            // Affects every row, because the shared UPDATE has no WHERE clause.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in finally for the same reason as in clearAppConfig.
          __preparedStmtOfUpdateIsDisabled.release(_stmt);
        }
      }
    });
  }

  /**
   * One-shot read of the first row. An empty table surfaces as EmptyResultSetException through
   * onError rather than as a value.
   */
  @Override
  public Single<AppConfigEntity> getAppConfig() {
    // LIMIT 1 with no ORDER BY. If the table ever holds several rows, which one is returned is up
    // to SQLite.
    final String _sql = "SELECT * FROM AppConfigEntity LIMIT 1";
    // Taken from Room's shared query pool when this method is called, not when it is subscribed,
    // with zero bind arguments. It goes back to the pool only through finalize below, so it stays
    // held while the callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and forwards its value or its exception,
    // so subscribing twice queries the table twice.
    return RxRoom.createSingle(new Callable<AppConfigEntity>() {
      @Override
      public AppConfigEntity call() throws Exception {
        // No copy of the cursor is made and no cancellation signal is passed. The cursor is closed
        // in the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. All 41
          // names must exist, though: getColumnIndexOrThrow throws IllegalArgumentException for a
          // missing column, which fails the Single.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accountKey");
          final int _cursorIndexOfAccountLang = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLang");
          final int _cursorIndexOfAccountCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCreatedAt");
          final int _cursorIndexOfMaxUserShortcutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUserShortcutCount");
          final int _cursorIndexOfAreTeamShortcutsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areTeamShortcutsEnabled");
          final int _cursorIndexOfAreTagsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areTagsEnabled");
          final int _cursorIndexOfAreGroupsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areGroupsEnabled");
          final int _cursorIndexOfIsFacebookConnectEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebookConnectEnabled");
          final int _cursorIndexOfMaxActiveAutoMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAutoMessageCount");
          final int _cursorIndexOfMaxChatbotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChatbotCount");
          final int _cursorIndexOfMaxTriggerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTriggerCount");
          final int _cursorIndexOfIsChatCodeInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatCodeInstalled");
          final int _cursorIndexOfWidgetPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetPageUrl");
          final int _cursorIndexOfIsVisitorEngagementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorEngagementEnabled");
          final int _cursorIndexOfIsCustomWidgetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomWidgetEnabled");
          final int _cursorIndexOfIsVisitorBlockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorBlockEnabled");
          final int _cursorIndexOfIsConversationTranscriptEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isConversationTranscriptEnabled");
          final int _cursorIndexOfIsEmailMissedConversationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailMissedConversationEnabled");
          final int _cursorIndexOfIsCustomerInfoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerInfoEnabled");
          final int _cursorIndexOfIsAgentAssignNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgentAssignNotificationEnabled");
          final int _cursorIndexOfIsChatbotLeadgenEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatbotLeadgenEnabled");
          final int _cursorIndexOfIsAuthFormShownInOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthFormShownInOnlineStatus");
          final int _cursorIndexOfIsContactsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactsEnabled");
          final int _cursorIndexOfIsContactPropertiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactPropertiesEnabled");
          final int _cursorIndexOfIsChatbotConversationDetailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatbotConversationDetailEnabled");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfServerHost = CursorUtil.getColumnIndexOrThrow(_cursor, "serverHost");
          final int _cursorIndexOfMaxAgentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAgentsCount");
          final int _cursorIndexOfIsShopifyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isShopifyAccount");
          final int _cursorIndexOfIsBrainTreeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrainTreeAccount");
          final int _cursorIndexOfIsStripeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripeAccount");
          final int _cursorIndexOfIsPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "isPastDue");
          final int _cursorIndexOfShopifyWidgetActivationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopifyWidgetActivationUrl");
          final int _cursorIndexOfSubscriptionPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPackage");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabled");
          final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
          final int _cursorIndexOfSubscriptionPackagePaymentInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPackagePaymentInterval");
          final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemo");
          final int _cursorIndexOfMrrCzk = CursorUtil.getColumnIndexOrThrow(_cursor, "mrrCzk");
          // Assigned on exactly one of the two branches below, then checked before it is returned.
          final AppConfigEntity _result;
          // moveToFirst returns false only for an empty cursor, and LIMIT 1 means at most one row
          // is ever read.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            // The first four columns are read without an isNull check because bind writes them
            // with bindString, never as NULL.
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountKey;
            _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
            final String _tmpAccountLang;
            _tmpAccountLang = _cursor.getString(_cursorIndexOfAccountLang);
            final String _tmpAccountCreatedAt;
            _tmpAccountCreatedAt = _cursor.getString(_cursorIndexOfAccountCreatedAt);
            final Integer _tmpMaxUserShortcutCount;
            // Mirrors the bindNull branch on the write side. SQL NULL becomes a null Integer
            // instead of the 0 that getInt would return, so a stored NULL reads as null and a
            // stored 0 reads as 0.
            if (_cursor.isNull(_cursorIndexOfMaxUserShortcutCount)) {
              _tmpMaxUserShortcutCount = null;
            } else {
              _tmpMaxUserShortcutCount = _cursor.getInt(_cursorIndexOfMaxUserShortcutCount);
            }
            final boolean _tmpAreTeamShortcutsEnabled;
            final int _tmp;
            // Nonzero test: a stored 1 reads as true and 0 as false. A NULL here would come back
            // from getInt as 0 and so read as false.
            _tmp = _cursor.getInt(_cursorIndexOfAreTeamShortcutsEnabled);
            _tmpAreTeamShortcutsEnabled = _tmp != 0;
            final boolean _tmpAreTagsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAreTagsEnabled);
            _tmpAreTagsEnabled = _tmp_1 != 0;
            final boolean _tmpAreGroupsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAreGroupsEnabled);
            _tmpAreGroupsEnabled = _tmp_2 != 0;
            final boolean _tmpIsFacebookConnectEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFacebookConnectEnabled);
            _tmpIsFacebookConnectEnabled = _tmp_3 != 0;
            final int _tmpMaxActiveAutoMessageCount;
            // Primitive counts read with getInt, matching the int values bind wrote with bindLong.
            _tmpMaxActiveAutoMessageCount = _cursor.getInt(_cursorIndexOfMaxActiveAutoMessageCount);
            final int _tmpMaxChatbotCount;
            _tmpMaxChatbotCount = _cursor.getInt(_cursorIndexOfMaxChatbotCount);
            final int _tmpMaxTriggerCount;
            _tmpMaxTriggerCount = _cursor.getInt(_cursorIndexOfMaxTriggerCount);
            final boolean _tmpIsChatCodeInstalled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsChatCodeInstalled);
            _tmpIsChatCodeInstalled = _tmp_4 != 0;
            final String _tmpWidgetPageUrl;
            _tmpWidgetPageUrl = _cursor.getString(_cursorIndexOfWidgetPageUrl);
            final boolean _tmpIsVisitorEngagementEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisitorEngagementEnabled);
            _tmpIsVisitorEngagementEnabled = _tmp_5 != 0;
            final boolean _tmpIsCustomWidgetEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCustomWidgetEnabled);
            _tmpIsCustomWidgetEnabled = _tmp_6 != 0;
            final boolean _tmpIsVisitorBlockEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsVisitorBlockEnabled);
            _tmpIsVisitorBlockEnabled = _tmp_7 != 0;
            final boolean _tmpIsConversationTranscriptEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsConversationTranscriptEnabled);
            _tmpIsConversationTranscriptEnabled = _tmp_8 != 0;
            final boolean _tmpIsEmailMissedConversationEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsEmailMissedConversationEnabled);
            _tmpIsEmailMissedConversationEnabled = _tmp_9 != 0;
            final boolean _tmpIsCustomerInfoEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsCustomerInfoEnabled);
            _tmpIsCustomerInfoEnabled = _tmp_10 != 0;
            final boolean _tmpIsAgentAssignNotificationEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAgentAssignNotificationEnabled);
            _tmpIsAgentAssignNotificationEnabled = _tmp_11 != 0;
            final boolean _tmpIsChatbotLeadgenEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsChatbotLeadgenEnabled);
            _tmpIsChatbotLeadgenEnabled = _tmp_12 != 0;
            final boolean _tmpIsAuthFormShownInOnlineStatus;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsAuthFormShownInOnlineStatus);
            _tmpIsAuthFormShownInOnlineStatus = _tmp_13 != 0;
            final boolean _tmpIsContactsEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsContactsEnabled);
            _tmpIsContactsEnabled = _tmp_14 != 0;
            final boolean _tmpIsContactPropertiesEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsContactPropertiesEnabled);
            _tmpIsContactPropertiesEnabled = _tmp_15 != 0;
            final boolean _tmpIsChatbotConversationDetailEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsChatbotConversationDetailEnabled);
            _tmpIsChatbotConversationDetailEnabled = _tmp_16 != 0;
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpServerHost;
            _tmpServerHost = _cursor.getString(_cursorIndexOfServerHost);
            final int _tmpMaxAgentsCount;
            _tmpMaxAgentsCount = _cursor.getInt(_cursorIndexOfMaxAgentsCount);
            final boolean _tmpIsShopifyAccount;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsShopifyAccount);
            _tmpIsShopifyAccount = _tmp_17 != 0;
            final boolean _tmpIsBrainTreeAccount;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsBrainTreeAccount);
            _tmpIsBrainTreeAccount = _tmp_18 != 0;
            final boolean _tmpIsStripeAccount;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsStripeAccount);
            _tmpIsStripeAccount = _tmp_19 != 0;
            final boolean _tmpIsPastDue;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsPastDue);
            _tmpIsPastDue = _tmp_20 != 0;
            final String _tmpShopifyWidgetActivationUrl;
            // Second nullable string, paired with the bindNull branch at write position 34.
            if (_cursor.isNull(_cursorIndexOfShopifyWidgetActivationUrl)) {
              _tmpShopifyWidgetActivationUrl = null;
            } else {
              _tmpShopifyWidgetActivationUrl = _cursor.getString(_cursorIndexOfShopifyWidgetActivationUrl);
            }
            final String _tmpSubscriptionPackage;
            _tmpSubscriptionPackage = _cursor.getString(_cursorIndexOfSubscriptionPackage);
            final String _tmpPackageStatus;
            _tmpPackageStatus = _cursor.getString(_cursorIndexOfPackageStatus);
            final boolean _tmpIsDisabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfIsDisabled);
            _tmpIsDisabled = _tmp_21 != 0;
            final String _tmpNextBillingDate;
            // Same isNull pairing as write position 38, so a missing value stays null.
            if (_cursor.isNull(_cursorIndexOfNextBillingDate)) {
              _tmpNextBillingDate = null;
            } else {
              _tmpNextBillingDate = _cursor.getString(_cursorIndexOfNextBillingDate);
            }
            final int _tmpSubscriptionPackagePaymentInterval;
            _tmpSubscriptionPackagePaymentInterval = _cursor.getInt(_cursorIndexOfSubscriptionPackagePaymentInterval);
            final boolean _tmpIsDemo;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsDemo);
            _tmpIsDemo = _tmp_22 != 0;
            final int _tmpMrrCzk;
            _tmpMrrCzk = _cursor.getInt(_cursorIndexOfMrrCzk);
            // Arguments are passed by position in column-list order, and the constructor's
            // parameters must be in that same order. Swapping two parameters of the same type,
            // such as two booleans, would still compile but silently put values in the wrong
            // fields.
            _result = new AppConfigEntity(_tmpAccountId,_tmpAccountKey,_tmpAccountLang,_tmpAccountCreatedAt,_tmpMaxUserShortcutCount,_tmpAreTeamShortcutsEnabled,_tmpAreTagsEnabled,_tmpAreGroupsEnabled,_tmpIsFacebookConnectEnabled,_tmpMaxActiveAutoMessageCount,_tmpMaxChatbotCount,_tmpMaxTriggerCount,_tmpIsChatCodeInstalled,_tmpWidgetPageUrl,_tmpIsVisitorEngagementEnabled,_tmpIsCustomWidgetEnabled,_tmpIsVisitorBlockEnabled,_tmpIsConversationTranscriptEnabled,_tmpIsEmailMissedConversationEnabled,_tmpIsCustomerInfoEnabled,_tmpIsAgentAssignNotificationEnabled,_tmpIsChatbotLeadgenEnabled,_tmpIsAuthFormShownInOnlineStatus,_tmpIsContactsEnabled,_tmpIsContactPropertiesEnabled,_tmpIsChatbotConversationDetailEnabled,_tmpTimeZone,_tmpServerHost,_tmpMaxAgentsCount,_tmpIsShopifyAccount,_tmpIsBrainTreeAccount,_tmpIsStripeAccount,_tmpIsPastDue,_tmpShopifyWidgetActivationUrl,_tmpSubscriptionPackage,_tmpPackageStatus,_tmpIsDisabled,_tmpNextBillingDate,_tmpSubscriptionPackagePaymentInterval,_tmpIsDemo,_tmpMrrCzk);
          } else {
            // Empty-table path. The null is converted into an exception just below.
            _result = null;
          }
          if(_result == null) {
            // The message includes the query's SQL text. createSingle delivers this exception to
            // onError instead of throwing it on the subscriber's thread.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on both the success path and the exception path.
          _cursor.close();
        }
      }

      // Called only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        // Returns the pooled query. Releasing it earlier would let the pool hand the same object
        // to another query while later subscriptions still use it.
        _statement.release();
      }
    });
  }

  /**
   * Watches the table. It emits the first row on subscription and queries again after each
   * committed write to AppConfigEntity, including every write method above.
   */
  @Override
  public Flowable<AppConfigEntity> getAppConfigFlowable() {
    // Same query as getAppConfig, including the LIMIT 1 with no ORDER BY.
    final String _sql = "SELECT * FROM AppConfigEntity LIMIT 1";
    // Acquired once per call and reused by every re-query for as long as the Flowable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each query runs outside a transaction. The table-name array lists which tables'
    // invalidations trigger a re-query, so a query that read another table would need that table
    // added here.
    return RxRoom.createFlowable(__db, false, new String[]{"AppConfigEntity"}, new Callable<AppConfigEntity>() {
      @Override
      public AppConfigEntity call() throws Exception {
        // Runs once on subscription and again after each invalidation, each time with a new
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are looked up again on every re-query, with the same missing-column
          // failure as in getAppConfig.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accountKey");
          final int _cursorIndexOfAccountLang = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLang");
          final int _cursorIndexOfAccountCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCreatedAt");
          final int _cursorIndexOfMaxUserShortcutCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUserShortcutCount");
          final int _cursorIndexOfAreTeamShortcutsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areTeamShortcutsEnabled");
          final int _cursorIndexOfAreTagsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areTagsEnabled");
          final int _cursorIndexOfAreGroupsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areGroupsEnabled");
          final int _cursorIndexOfIsFacebookConnectEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebookConnectEnabled");
          final int _cursorIndexOfMaxActiveAutoMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxActiveAutoMessageCount");
          final int _cursorIndexOfMaxChatbotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChatbotCount");
          final int _cursorIndexOfMaxTriggerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTriggerCount");
          final int _cursorIndexOfIsChatCodeInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatCodeInstalled");
          final int _cursorIndexOfWidgetPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetPageUrl");
          final int _cursorIndexOfIsVisitorEngagementEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorEngagementEnabled");
          final int _cursorIndexOfIsCustomWidgetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomWidgetEnabled");
          final int _cursorIndexOfIsVisitorBlockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorBlockEnabled");
          final int _cursorIndexOfIsConversationTranscriptEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isConversationTranscriptEnabled");
          final int _cursorIndexOfIsEmailMissedConversationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailMissedConversationEnabled");
          final int _cursorIndexOfIsCustomerInfoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerInfoEnabled");
          final int _cursorIndexOfIsAgentAssignNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgentAssignNotificationEnabled");
          final int _cursorIndexOfIsChatbotLeadgenEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatbotLeadgenEnabled");
          final int _cursorIndexOfIsAuthFormShownInOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthFormShownInOnlineStatus");
          final int _cursorIndexOfIsContactsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactsEnabled");
          final int _cursorIndexOfIsContactPropertiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactPropertiesEnabled");
          final int _cursorIndexOfIsChatbotConversationDetailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatbotConversationDetailEnabled");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfServerHost = CursorUtil.getColumnIndexOrThrow(_cursor, "serverHost");
          final int _cursorIndexOfMaxAgentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAgentsCount");
          final int _cursorIndexOfIsShopifyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isShopifyAccount");
          final int _cursorIndexOfIsBrainTreeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrainTreeAccount");
          final int _cursorIndexOfIsStripeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripeAccount");
          final int _cursorIndexOfIsPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "isPastDue");
          final int _cursorIndexOfShopifyWidgetActivationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopifyWidgetActivationUrl");
          final int _cursorIndexOfSubscriptionPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPackage");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabled");
          final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
          final int _cursorIndexOfSubscriptionPackagePaymentInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPackagePaymentInterval");
          final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemo");
          final int _cursorIndexOfMrrCzk = CursorUtil.getColumnIndexOrThrow(_cursor, "mrrCzk");
          final AppConfigEntity _result;
          // Same row mapping as in getAppConfig, so a change to how any column is read has to be
          // made in both readers.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountKey;
            _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
            final String _tmpAccountLang;
            _tmpAccountLang = _cursor.getString(_cursorIndexOfAccountLang);
            final String _tmpAccountCreatedAt;
            _tmpAccountCreatedAt = _cursor.getString(_cursorIndexOfAccountCreatedAt);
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
            final boolean _tmpAreTagsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAreTagsEnabled);
            _tmpAreTagsEnabled = _tmp_1 != 0;
            final boolean _tmpAreGroupsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAreGroupsEnabled);
            _tmpAreGroupsEnabled = _tmp_2 != 0;
            final boolean _tmpIsFacebookConnectEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFacebookConnectEnabled);
            _tmpIsFacebookConnectEnabled = _tmp_3 != 0;
            final int _tmpMaxActiveAutoMessageCount;
            _tmpMaxActiveAutoMessageCount = _cursor.getInt(_cursorIndexOfMaxActiveAutoMessageCount);
            final int _tmpMaxChatbotCount;
            _tmpMaxChatbotCount = _cursor.getInt(_cursorIndexOfMaxChatbotCount);
            final int _tmpMaxTriggerCount;
            _tmpMaxTriggerCount = _cursor.getInt(_cursorIndexOfMaxTriggerCount);
            final boolean _tmpIsChatCodeInstalled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsChatCodeInstalled);
            _tmpIsChatCodeInstalled = _tmp_4 != 0;
            final String _tmpWidgetPageUrl;
            _tmpWidgetPageUrl = _cursor.getString(_cursorIndexOfWidgetPageUrl);
            final boolean _tmpIsVisitorEngagementEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisitorEngagementEnabled);
            _tmpIsVisitorEngagementEnabled = _tmp_5 != 0;
            final boolean _tmpIsCustomWidgetEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCustomWidgetEnabled);
            _tmpIsCustomWidgetEnabled = _tmp_6 != 0;
            final boolean _tmpIsVisitorBlockEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsVisitorBlockEnabled);
            _tmpIsVisitorBlockEnabled = _tmp_7 != 0;
            final boolean _tmpIsConversationTranscriptEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsConversationTranscriptEnabled);
            _tmpIsConversationTranscriptEnabled = _tmp_8 != 0;
            final boolean _tmpIsEmailMissedConversationEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsEmailMissedConversationEnabled);
            _tmpIsEmailMissedConversationEnabled = _tmp_9 != 0;
            final boolean _tmpIsCustomerInfoEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsCustomerInfoEnabled);
            _tmpIsCustomerInfoEnabled = _tmp_10 != 0;
            final boolean _tmpIsAgentAssignNotificationEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAgentAssignNotificationEnabled);
            _tmpIsAgentAssignNotificationEnabled = _tmp_11 != 0;
            final boolean _tmpIsChatbotLeadgenEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsChatbotLeadgenEnabled);
            _tmpIsChatbotLeadgenEnabled = _tmp_12 != 0;
            final boolean _tmpIsAuthFormShownInOnlineStatus;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsAuthFormShownInOnlineStatus);
            _tmpIsAuthFormShownInOnlineStatus = _tmp_13 != 0;
            final boolean _tmpIsContactsEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsContactsEnabled);
            _tmpIsContactsEnabled = _tmp_14 != 0;
            final boolean _tmpIsContactPropertiesEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsContactPropertiesEnabled);
            _tmpIsContactPropertiesEnabled = _tmp_15 != 0;
            final boolean _tmpIsChatbotConversationDetailEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsChatbotConversationDetailEnabled);
            _tmpIsChatbotConversationDetailEnabled = _tmp_16 != 0;
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpServerHost;
            _tmpServerHost = _cursor.getString(_cursorIndexOfServerHost);
            final int _tmpMaxAgentsCount;
            _tmpMaxAgentsCount = _cursor.getInt(_cursorIndexOfMaxAgentsCount);
            final boolean _tmpIsShopifyAccount;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsShopifyAccount);
            _tmpIsShopifyAccount = _tmp_17 != 0;
            final boolean _tmpIsBrainTreeAccount;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsBrainTreeAccount);
            _tmpIsBrainTreeAccount = _tmp_18 != 0;
            final boolean _tmpIsStripeAccount;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsStripeAccount);
            _tmpIsStripeAccount = _tmp_19 != 0;
            final boolean _tmpIsPastDue;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsPastDue);
            _tmpIsPastDue = _tmp_20 != 0;
            final String _tmpShopifyWidgetActivationUrl;
            if (_cursor.isNull(_cursorIndexOfShopifyWidgetActivationUrl)) {
              _tmpShopifyWidgetActivationUrl = null;
            } else {
              _tmpShopifyWidgetActivationUrl = _cursor.getString(_cursorIndexOfShopifyWidgetActivationUrl);
            }
            final String _tmpSubscriptionPackage;
            _tmpSubscriptionPackage = _cursor.getString(_cursorIndexOfSubscriptionPackage);
            final String _tmpPackageStatus;
            _tmpPackageStatus = _cursor.getString(_cursorIndexOfPackageStatus);
            final boolean _tmpIsDisabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfIsDisabled);
            _tmpIsDisabled = _tmp_21 != 0;
            final String _tmpNextBillingDate;
            if (_cursor.isNull(_cursorIndexOfNextBillingDate)) {
              _tmpNextBillingDate = null;
            } else {
              _tmpNextBillingDate = _cursor.getString(_cursorIndexOfNextBillingDate);
            }
            final int _tmpSubscriptionPackagePaymentInterval;
            _tmpSubscriptionPackagePaymentInterval = _cursor.getInt(_cursorIndexOfSubscriptionPackagePaymentInterval);
            final boolean _tmpIsDemo;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsDemo);
            _tmpIsDemo = _tmp_22 != 0;
            final int _tmpMrrCzk;
            _tmpMrrCzk = _cursor.getInt(_cursorIndexOfMrrCzk);
            _result = new AppConfigEntity(_tmpAccountId,_tmpAccountKey,_tmpAccountLang,_tmpAccountCreatedAt,_tmpMaxUserShortcutCount,_tmpAreTeamShortcutsEnabled,_tmpAreTagsEnabled,_tmpAreGroupsEnabled,_tmpIsFacebookConnectEnabled,_tmpMaxActiveAutoMessageCount,_tmpMaxChatbotCount,_tmpMaxTriggerCount,_tmpIsChatCodeInstalled,_tmpWidgetPageUrl,_tmpIsVisitorEngagementEnabled,_tmpIsCustomWidgetEnabled,_tmpIsVisitorBlockEnabled,_tmpIsConversationTranscriptEnabled,_tmpIsEmailMissedConversationEnabled,_tmpIsCustomerInfoEnabled,_tmpIsAgentAssignNotificationEnabled,_tmpIsChatbotLeadgenEnabled,_tmpIsAuthFormShownInOnlineStatus,_tmpIsContactsEnabled,_tmpIsContactPropertiesEnabled,_tmpIsChatbotConversationDetailEnabled,_tmpTimeZone,_tmpServerHost,_tmpMaxAgentsCount,_tmpIsShopifyAccount,_tmpIsBrainTreeAccount,_tmpIsStripeAccount,_tmpIsPastDue,_tmpShopifyWidgetActivationUrl,_tmpSubscriptionPackage,_tmpPackageStatus,_tmpIsDisabled,_tmpNextBillingDate,_tmpSubscriptionPackagePaymentInterval,_tmpIsDemo,_tmpMrrCzk);
          } else {
            // Unlike getAppConfig, this reader returns null instead of throwing. Room's RxJava
            // support turns a null result into no emission, so an empty table leaves the stream
            // silent rather than failing it, and a later persist makes it emit again.
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every run, so repeated invalidations do not pile up open cursors.
          _cursor.close();
        }
      }

      // Same pool release as in getAppConfig, deferred until the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns no converter classes. Every column is mapped inline as String, int, Integer or
   * boolean, so the mapping code here uses no TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
