/*
 * Implements ConversationDao on Room and RxJava 2. Conversations live in ConversationEntity, and
 * the ConversationAgentCrossRef and ConversationTagCrossRef tables link them to agents and tags.
 * Each write returns a Completable whose callable runs only on subscription, inside one database
 * transaction, using statements built once in the constructor and reused through acquire and
 * release. Each read loads conversation rows, then fills their agents, tags and group with one
 * batched IN query per relation, all inside one transaction, and assembles
 * ConversationWithAgentsTagsGroupDbDto objects. getConversationFlowable re-runs that read whenever
 * Room reports a change to any table it lists, so the writes here drive it.
 */
package com.zenlalin.android.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalin.android.database.dto.ConversationWithAgentsTagsGroupDbDto;
import com.zenlalin.android.database.entity.AgentEntity;
import com.zenlalin.android.database.entity.ConversationAgentCrossRef;
import com.zenlalin.android.database.entity.ConversationEntity;
import com.zenlalin.android.database.entity.ConversationTagCrossRef;
import com.zenlalin.android.database.entity.GroupEntity;
import com.zenlalin.android.database.entity.TagEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The class holds no mutable fields of its own, only the database and reusable statements, so any
 * method may be called repeatedly. Each returned Rx source repeats its work on every subscription
 * and runs on the subscribing thread. Room refuses database work on the main thread unless the
 * database was built to allow it, so callers normally subscribe on a background scheduler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Every statement, adapter and query below runs against this one database. Its beginTransaction
  // and endTransaction pairs bracket each write and each relation read, and Room checks for
  // changed tables when a transaction ends; that check is what makes getConversationFlowable emit
  // again.
  private final RoomDatabase __db;

  // Upsert adapter for whole conversation rows. Under INSERT OR REPLACE, a new row that clashes
  // with an existing one on a primary key or unique constraint deletes the old row first. Every
  // one of the 36 columns therefore takes the new entity's value, unread count and rating fields
  // included, rather than merging with what was stored.
  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;

  // Upsert adapter for single agent links. Each insert writes exactly two columns, both bound
  // without a null check, so both ids must be non-null.
  private final EntityInsertionAdapter<ConversationAgentCrossRef> __insertionAdapterOfConversationAgentCrossRef;

  // Upsert adapter for tag links. The second column is the tag's key, not a numeric id, matching
  // the join on `key` used when tags are fetched.
  private final EntityInsertionAdapter<ConversationTagCrossRef> __insertionAdapterOfConversationTagCrossRef;

  // Deletes one agent link by matching both columns. A pair that is not stored matches no row and
  // leaves the table unchanged without raising an error.
  private final EntityDeletionOrUpdateAdapter<ConversationAgentCrossRef> __deletionAdapterOfConversationAgentCrossRef;

  // Each SharedSQLiteStatement field holds one fixed SQL text. acquire hands out a compiled
  // statement, reusing the cached one when no other caller holds it. Callers must bind every
  // placeholder afresh and call release afterwards so the cached copy becomes available again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitorName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitorOnline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationLastMessageInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitorClosedConversation;

  // Backs updateDeletedForConversation. Its WHERE clause also checks lastMessageId, so it only
  // writes when the given message is still the conversation's latest.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedForConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationById;

  // Both cross-reference delete statements remove every link of one conversation at once. They
  // differ only in which junction table they name.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationAgentCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversationTagCrossRef;

  // The three delete-all statements have no WHERE clause and each clears one table. No single
  // method here clears conversations and their links together, so callers must run the three in
  // turn to empty everything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAgentsConversationRefs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTagsConversationRefs;

  // The constructor only records each statement's SQL text and binding code and does no database
  // I/O. Room compiles a shared statement the first time it is acquired.
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list, the 36 placeholders and the bind indices 1 to 36 below must stay in the
        // same order. Adding a column means adding a name, a question mark and a bind call at the
        // matching position, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `ConversationEntity` (`conversationId`,`visitorId`,`visitorEmail`,`contactId`,`unreadMessagesCount`,`channel`,`channelId`,`groupId`,`isConversationClosedByVisitor`,`isVisitorOnline`,`visitorName`,`createdAt`,`finishedAt`,`isSimulated`,`status`,`lastMessageId`,`lastMessageCreatedAt`,`lastMessageText`,`lastMessageType`,`lastMessageReadAt`,`lastMessageDeletedAt`,`lastMessageChannel`,`lastMessageChannelId`,`lastMessageDeliveryStatus`,`lastMessageDeliveryReason`,`avatarInfoJson`,`canBeResolved`,`lastMessageChatbotType`,`lastMessageSubType`,`lastMessageTranslatedText`,`lastMessageAttachmentType`,`subject`,`ratingMessageId`,`ratingValue`,`ratingMessage`,`ratingSentTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        // conversationId is bound without a null check, as are channel, visitorName, createdAt and
        // status further down. Those entity fields must therefore be non-null when a conversation
        // is saved.
        stmt.bindString(1, value.getConversationId());
        // Nullable fields bind NULL explicitly. The compiled statement is reused for every entity
        // in a list, so an index left unbound would keep the previous entity's value.
        if (value.getVisitorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisitorId());
        }
        if (value.getVisitorEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVisitorEmail());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactId());
        }
        // The int count is widened to a long because SQLite integer binding takes a long. An
        // unread count of 7 is stored as the integer 7.
        stmt.bindLong(5, value.getUnreadMessagesCount());
        stmt.bindString(6, value.getChannel());
        if (value.getChannelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupId());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read paths turn
        // any nonzero value back into true.
        _tmp = value.isConversationClosedByVisitor() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVisitorOnline() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindString(11, value.getVisitorName());
        stmt.bindString(12, value.getCreatedAt());
        if (value.getFinishedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFinishedAt());
        }
        final int _tmp_2;
        _tmp_2 = value.isSimulated() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindString(15, value.getStatus());
        if (value.getLastMessageId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastMessageId());
        }
        if (value.getLastMessageCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastMessageCreatedAt());
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastMessageText());
        }
        if (value.getLastMessageType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastMessageType());
        }
        if (value.getLastMessageReadAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastMessageReadAt());
        }
        if (value.getLastMessageDeletedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastMessageDeletedAt());
        }
        if (value.getLastMessageChannel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastMessageChannel());
        }
        if (value.getLastMessageChannelId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastMessageChannelId());
        }
        if (value.getLastMessageDeliveryStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLastMessageDeliveryStatus());
        }
        if (value.getLastMessageDeliveryReason() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLastMessageDeliveryReason());
        }
        if (value.getAvatarInfoJson() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAvatarInfoJson());
        }
        final int _tmp_3;
        // canBeResolved is read through a getter prefixed with "get" rather than "is", but it is
        // stored the same way as the other flags, 1 or 0.
        _tmp_3 = value.getCanBeResolved() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        if (value.getLastMessageChatbotType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastMessageChatbotType());
        }
        if (value.getLastMessageSubType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLastMessageSubType());
        }
        if (value.getLastMessageTranslatedText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastMessageTranslatedText());
        }
        if (value.getLastMessageAttachmentType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLastMessageAttachmentType());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSubject());
        }
        if (value.getRatingMessageId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRatingMessageId());
        }
        // ratingValue is a nullable Integer. Null becomes SQL NULL, which keeps "not rated"
        // distinct from a rating of 0, and a value such as 4 is unboxed and stored as the integer
        // 4.
        if (value.getRatingValue() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getRatingValue());
        }
        if (value.getRatingMessage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRatingMessage());
        }
        // The nullable Long timestamp follows the same rule: null becomes NULL, and any other
        // value is stored as its long.
        if (value.getRatingSentTimestamp() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getRatingSentTimestamp());
        }
      }
    };
    this.__insertionAdapterOfConversationAgentCrossRef = new EntityInsertionAdapter<ConversationAgentCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // Two columns and no null checks. A link is written as a conversationId and agentId pair,
        // and a clashing pair is replaced rather than duplicated or rejected.
        return "INSERT OR REPLACE INTO `ConversationAgentCrossRef` (`conversationId`,`agentId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationAgentCrossRef value) {
        stmt.bindString(1, value.getConversationId());
        stmt.bindString(2, value.getAgentId());
      }
    };
    this.__insertionAdapterOfConversationTagCrossRef = new EntityInsertionAdapter<ConversationTagCrossRef>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationTagCrossRef` (`conversationId`,`key`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationTagCrossRef value) {
        stmt.bindString(1, value.getConversationId());
        stmt.bindString(2, value.getKey());
      }
    };
    this.__deletionAdapterOfConversationAgentCrossRef = new EntityDeletionOrUpdateAdapter<ConversationAgentCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // Bind order matches the WHERE clause: index 1 is the conversationId and index 2 the
        // agentId of the entity passed to handle.
        return "DELETE FROM `ConversationAgentCrossRef` WHERE `conversationId` = ? AND `agentId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationAgentCrossRef value) {
        stmt.bindString(1, value.getConversationId());
        stmt.bindString(2, value.getAgentId());
      }
    };
    this.__preparedStmtOfUpdateVisitorName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames the visitor on every conversation whose visitorId or contactId matches. A null
        // argument binds NULL, and `column = NULL` is never true in SQL, so that half of the OR
        // matches nothing. For example, updateVisitorName("Ann", null, "c9") updates only rows
        // whose contactId is "c9".
        final String _query = "UPDATE ConversationEntity SET visitorName = ? WHERE visitorId = ? OR contactId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisitorOnline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every conversation of that visitor at once, since visitorId is not unique per
        // conversation in this WHERE clause.
        final String _query = "UPDATE ConversationEntity SET isVisitorOnline = ? WHERE visitorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run count, read time, id, which is not the order of the Java parameters.
        // The calling method maps them index by index.
        final String _query = "UPDATE ConversationEntity SET unreadMessagesCount = ?, lastMessageReadAt = ? WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationLastMessageInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 map in order to lastMessageId, lastMessageText,
        // lastMessageCreatedAt, lastMessageDeletedAt, lastMessageSubType,
        // lastMessageTranslatedText, lastMessageAttachmentType, lastMessageType,
        // lastMessageChannel, unreadMessagesCount and conversationId. Columns not listed, such as
        // lastMessageReadAt and the delivery fields, keep their stored values.
        final String _query = "UPDATE ConversationEntity SET\n            lastMessageId = ?,\n            lastMessageText = ?,\n            lastMessageCreatedAt = ?,\n            lastMessageDeletedAt = ?,\n            lastMessageSubType = ?,\n            lastMessageTranslatedText = ?,\n            lastMessageAttachmentType = ?,\n            lastMessageType = ?,\n            lastMessageChannel = ?,\n            unreadMessagesCount = ?\n            WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisitorClosedConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the closed flag and overwrites lastMessageText in the same row with one statement,
        // so the two never disagree after a successful run.
        final String _query = "UPDATE ConversationEntity SET\n        isConversationClosedByVisitor = ?,\n        lastMessageText = ?\n        WHERE conversationId = ?\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the last message deleted only when the stored lastMessageId equals the given
        // message id. For an older message no row matches, nothing changes, and the Completable
        // still completes normally.
        final String _query = "UPDATE ConversationEntity SET\n        lastMessageDeletedAt = ?\n        WHERE conversationId = ? AND lastMessageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the conversation row itself. The statement names no junction table, so
        // agent and tag links stay until the cross-reference deletes run.
        final String _query = "DELETE FROM ConversationEntity WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversationAgentCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every agent link of one conversation, whatever agents they point to.
        final String _query = "DELETE FROM ConversationAgentCrossRef WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversationTagCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every tag link of one conversation. deleteConversationTagCrossRef and
        // deleteTagsFromConversation both use this statement.
        final String _query = "DELETE FROM ConversationTagCrossRef WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties ConversationEntity without touching the link tables, which
        // deleteAllAgentsConversationRefs and deleteAllTagsConversationRefs clear separately.
        final String _query = "DELETE FROM ConversationEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAgentsConversationRefs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the agent junction table; AgentEntity rows themselves stay.
        final String _query = "DELETE FROM ConversationAgentCrossRef";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTagsConversationRefs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the tag junction table; TagEntity rows themselves stay.
        final String _query = "DELETE FROM ConversationTagCrossRef";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so it is all-or-nothing. If the second of three
  // entities fails to bind, the first is rolled back too. An empty list inserts nothing and still
  // completes. The list is read when the Completable runs, not when this method is called.
  @Override
  public Completable saveConversations(final List<ConversationEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction opens inside the callable, so nothing touches the database until someone
        // subscribes. Subscribing twice runs the inserts twice, which the upsert makes harmless.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationEntity.insert(entities);
          // Marking success before returning is what makes endTransaction commit. Any exception
          // skips this line, and endTransaction in the finally block then rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Upserts one conversation row. Because of REPLACE semantics, fields set by the update methods
  // below, such as the unread count or read time, are overwritten with whatever this entity
  // carries.
  @Override
  public Completable saveConversation(final ConversationEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes every agent link in the list in one transaction, using the same compiled insert for
  // each pair.
  @Override
  public Completable saveConversationAgentCrossRefs(
      final List<ConversationAgentCrossRef> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationAgentCrossRef.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Upserts a single agent link; the same pair written twice leaves one row because of the REPLACE
  // conflict rule.
  @Override
  public Completable saveConversationAgentCrossRef(final ConversationAgentCrossRef entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationAgentCrossRef.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes every tag link in the list inside one transaction. Despite the singular name it takes a
  // list, and an empty list completes without writing.
  @Override
  public Completable saveConversationTagCrossRef(final List<ConversationTagCrossRef> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationTagCrossRef.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handle returns the number of rows deleted, but the count is dropped here. Callers cannot tell
  // whether the link existed, because the Completable completes either way.
  @Override
  public Completable deleteAgentFromConversation(final ConversationAgentCrossRef entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfConversationAgentCrossRef.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The name must be non-null because it is bound with bindString. Either id may be null to match
  // on the other one only.
  @Override
  public Completable updateVisitorName(final String name, final String visitorId,
      final String contactId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All placeholders are bound before the transaction opens. The acquired statement belongs
        // to this call until release in the outer finally returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitorName.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        if (visitorId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (contactId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contactId);
        }
        // The inner try commits or rolls back the transaction. The outer finally always releases
        // the statement, even if the update throws, so the cached statement does not stay locked
        // and force later calls to compile fresh copies.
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
          __preparedStmtOfUpdateVisitorName.release(_stmt);
        }
      }
    });
  }

  // connected becomes 1 or 0 at placeholder 1; visitorId is bound without a null check, so it must
  // be non-null.
  @Override
  public Completable updateVisitorOnline(final String visitorId, final boolean connected) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitorOnline.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true maps to 1 and false to 0, matching how isVisitorOnline is read back as a nonzero
        // test.
        _tmp = connected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, visitorId);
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
          __preparedStmtOfUpdateVisitorOnline.release(_stmt);
        }
      }
    });
  }

  // The Java signature lists id, time, count, but the SQL needs count, time, id. For example,
  // updateReadInfo("c1", "t1", 0) binds 0, then "t1", then "c1". A null lastReadAt writes NULL,
  // clearing the stored read time.
  @Override
  public Completable updateReadInfo(final String conversationId, final String lastReadAt,
      final int unreadCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        _argIndex = 2;
        if (lastReadAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastReadAt);
        }
        _argIndex = 3;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfUpdateReadInfo.release(_stmt);
        }
      }
    });
  }

  // Ten Java parameters plus the id are reordered into the SQL placeholder order. lastMessageId,
  // lastMessageCreatedAt, lastMessageChannelType and conversationId are bound without null checks
  // and must be non-null. Every nullable argument passed as null writes NULL and erases the stored
  // value; a missing translation, for example, clears an earlier one.
  @Override
  public Completable updateConversationLastMessageInfo(final String conversationId,
      final String lastMessageId, final String lastMessageText, final String lastMessageSubType,
      final String lastMessageAttachmentType, final String lastMessageType,
      final String lastMessageTranslatedText, final String lastMessageCreatedAt,
      final String lastMessageDeletedAt, final String lastMessageChannelType,
      final int unreadMessagesCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationLastMessageInfo.acquire();
        int _argIndex = 1;
        // Placeholder 1 is lastMessageId, even though conversationId comes first in the signature;
        // the id is bound last, at placeholder 11, for the WHERE clause.
        _stmt.bindString(_argIndex, lastMessageId);
        _argIndex = 2;
        if (lastMessageText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageText);
        }
        _argIndex = 3;
        _stmt.bindString(_argIndex, lastMessageCreatedAt);
        _argIndex = 4;
        if (lastMessageDeletedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageDeletedAt);
        }
        _argIndex = 5;
        if (lastMessageSubType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageSubType);
        }
        _argIndex = 6;
        if (lastMessageTranslatedText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageTranslatedText);
        }
        _argIndex = 7;
        if (lastMessageAttachmentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageAttachmentType);
        }
        _argIndex = 8;
        if (lastMessageType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageType);
        }
        _argIndex = 9;
        // The parameter lastMessageChannelType fills the lastMessageChannel column at placeholder
        // 9. The column named lastMessageChannelId is not part of this update.
        _stmt.bindString(_argIndex, lastMessageChannelType);
        _argIndex = 10;
        // The caller supplies the new unread count outright; the statement sets it rather than
        // adding to the stored value.
        _stmt.bindLong(_argIndex, unreadMessagesCount);
        _argIndex = 11;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfUpdateConversationLastMessageInfo.release(_stmt);
        }
      }
    });
  }

  // Sets the closed flag and replaces the preview text in one statement. Passing null for
  // lastMessageText stores NULL rather than keeping the old preview.
  @Override
  public Completable updateVisitorClosedConversation(final String conversationId,
      final boolean closedByVisitor, final String lastMessageText) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitorClosedConversation.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The boolean is stored as 1 or 0 like every other flag in this table.
        _tmp = closedByVisitor ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (lastMessageText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageText);
        }
        _argIndex = 3;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfUpdateVisitorClosedConversation.release(_stmt);
        }
      }
    });
  }

  // The parameters arrive as message, conversation, time, but they are bound as time,
  // conversation, message to follow the SQL. All three use bindString and must be non-null.
  // Example: updateDeletedForConversation("m5", "c1", "t") writes "t" only if c1's stored
  // lastMessageId is "m5".
  @Override
  public Completable updateDeletedForConversation(final String messageId,
      final String conversationId, final String deletedAt) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedForConversation.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, deletedAt);
        _argIndex = 2;
        _stmt.bindString(_argIndex, conversationId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, messageId);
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
          __preparedStmtOfUpdateDeletedForConversation.release(_stmt);
        }
      }
    });
  }

  // Deletes one conversation row by id. An unknown id deletes nothing and the Completable still
  // completes.
  @Override
  public Completable deleteConversationById(final String conversationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversationById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfDeleteConversationById.release(_stmt);
        }
      }
    });
  }

  // Clears all agent links for one conversation, typically before new links are written with
  // saveConversationAgentCrossRefs. The two calls are separate transactions, so ordering them is
  // up to the caller.
  @Override
  public Completable deleteConversationAgentCrossRef(final String conversationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversationAgentCrossRef.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfDeleteConversationAgentCrossRef.release(_stmt);
        }
      }
    });
  }

  // Clears all tag links for one conversation. An id with no links deletes nothing and completes
  // normally.
  @Override
  public Completable deleteConversationTagCrossRef(final String conversationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversationTagCrossRef.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfDeleteConversationTagCrossRef.release(_stmt);
        }
      }
    });
  }

  // No arguments are bound because the statement has no placeholders; it still runs inside a
  // transaction so the shared release and rollback pattern stays uniform.
  @Override
  public Completable deleteAllConversations() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversations.acquire();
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
          __preparedStmtOfDeleteAllConversations.release(_stmt);
        }
      }
    });
  }

  // Clears the agent junction table. Observers of getConversationFlowable are told of the change
  // because ConversationAgentCrossRef is one of the tables it watches.
  @Override
  public Completable deleteAllAgentsConversationRefs() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAgentsConversationRefs.acquire();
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
          __preparedStmtOfDeleteAllAgentsConversationRefs.release(_stmt);
        }
      }
    });
  }

  // Clears the tag junction table; like the other writes, it only runs once the returned
  // Completable is subscribed.
  @Override
  public Completable deleteAllTagsConversationRefs() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTagsConversationRefs.acquire();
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
          __preparedStmtOfDeleteAllTagsConversationRefs.release(_stmt);
        }
      }
    });
  }

  // Runs the same shared statement as deleteConversationTagCrossRef, so the two methods have
  // identical effects. If both run at once, acquire gives the second caller a freshly compiled
  // copy instead of sharing the one in use.
  @Override
  public Completable deleteTagsFromConversation(final String conversationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversationTagCrossRef.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, conversationId);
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
          __preparedStmtOfDeleteConversationTagCrossRef.release(_stmt);
        }
      }
    });
  }

  // Loads every conversation with its agents, tags and group. The query object is acquired when
  // this method is called, not on subscription, and is reused on every subscription until the
  // callable is garbage-collected.
  @Override
  public Single<List<ConversationWithAgentsTagsGroupDbDto>> getConversationWithAgents() {
    final String _sql = "SELECT * FROM ConversationEntity";
    // The second argument is the number of bind slots; this query has no placeholders, so it is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle wraps the callable so that each subscription runs it once and emits the list it
    // returns. An empty table yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ConversationWithAgentsTagsGroupDbDto>>() {
      @Override
      public List<ConversationWithAgentsTagsGroupDbDto> call() throws Exception {
        // One transaction spans the main query and the three relation queries. A concurrent write
        // therefore cannot slip in between reading a conversation row and reading its links.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run. getColumnIndexOrThrow fails the
            // read if a column is missing from the result, which guards against schema drift
            // between the table and this mapping.
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
            final int _cursorIndexOfVisitorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEmail");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfIsConversationClosedByVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "isConversationClosedByVisitor");
            final int _cursorIndexOfIsVisitorOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorOnline");
            final int _cursorIndexOfVisitorName = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
            final int _cursorIndexOfIsSimulated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulated");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
            final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageCreatedAt");
            final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
            final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
            final int _cursorIndexOfLastMessageReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageReadAt");
            final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeletedAt");
            final int _cursorIndexOfLastMessageChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChannel");
            final int _cursorIndexOfLastMessageChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChannelId");
            final int _cursorIndexOfLastMessageDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeliveryStatus");
            final int _cursorIndexOfLastMessageDeliveryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeliveryReason");
            final int _cursorIndexOfAvatarInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarInfoJson");
            final int _cursorIndexOfCanBeResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeResolved");
            final int _cursorIndexOfLastMessageChatbotType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChatbotType");
            final int _cursorIndexOfLastMessageSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSubType");
            final int _cursorIndexOfLastMessageTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTranslatedText");
            final int _cursorIndexOfLastMessageAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentType");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfRatingMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingMessageId");
            final int _cursorIndexOfRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingValue");
            final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingMessage");
            final int _cursorIndexOfRatingSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingSentTimestamp");
            // Relation maps are keyed by conversationId for agents and tags and by groupId for
            // groups. They are rebuilt on every run, so results from an earlier run never carry
            // over.
            final ArrayMap<String, ArrayList<AgentEntity>> _collectionAgents = new ArrayMap<String, ArrayList<AgentEntity>>();
            final ArrayMap<String, ArrayList<TagEntity>> _collectionTags = new ArrayMap<String, ArrayList<TagEntity>>();
            final ArrayMap<String, GroupEntity> _collectionGroup = new ArrayMap<String, GroupEntity>();
            // The first pass over the cursor only collects keys. Building the entities waits until
            // the relation maps have been filled.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfConversationId);
              // Every conversation gets an empty list up front, so a conversation with no agent
              // links ends up with an empty list rather than null. A key seen twice keeps its
              // first list.
              if (!_collectionAgents.containsKey(_tmpKey)) {
                _collectionAgents.put(_tmpKey, new ArrayList<AgentEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfConversationId);
              if (!_collectionTags.containsKey(_tmpKey_1)) {
                _collectionTags.put(_tmpKey_1, new ArrayList<TagEntity>());
              }
              // Rows with a NULL groupId add nothing to the group map, so no group query runs for
              // them. Other group keys are registered with a null value that the group fetch
              // replaces.
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionGroup.containsKey(_tmpKey_2)) {
                  _collectionGroup.put(_tmpKey_2, null);
                }
              }
            }
            // Rewinds the cursor to before the first row. Without this, the second loop's first
            // moveToNext would return false and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each relation costs one query, or one per chunk, however many conversations there
            // are. For example, 50 conversations need 4 queries in total rather than one per
            // conversation per relation.
            __fetchRelationshipAgentEntityAscomZenlalinAndroidDatabaseEntityAgentEntity(_collectionAgents);
            __fetchRelationshipTagEntityAscomZenlalinAndroidDatabaseEntityTagEntity(_collectionTags);
            __fetchRelationshipGroupEntityAscomZenlalinAndroidDatabaseEntityGroupEntity(_collectionGroup);
            // Pre-sizes the list to the row count, since exactly one DTO is added per cursor row.
            final List<ConversationWithAgentsTagsGroupDbDto> _result = new ArrayList<ConversationWithAgentsTagsGroupDbDto>(_cursor.getCount());
            // The second pass builds one ConversationEntity per row and attaches the relation
            // results collected above.
            while (_cursor.moveToNext()) {
              final ConversationWithAgentsTagsGroupDbDto _item;
              final ConversationEntity _tmpConversation;
              final String _tmpConversationId;
              // conversationId is read without a NULL check, so it is expected to be present on
              // every row, as the insert path requires.
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              final String _tmpVisitorId;
              if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                _tmpVisitorId = null;
              } else {
                _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
              }
              final String _tmpVisitorEmail;
              if (_cursor.isNull(_cursorIndexOfVisitorEmail)) {
                _tmpVisitorEmail = null;
              } else {
                _tmpVisitorEmail = _cursor.getString(_cursorIndexOfVisitorEmail);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final int _tmpUnreadMessagesCount;
              // The unread count is read as a plain int; the column is written from a primitive,
              // so no null path exists on the write side.
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final String _tmpChannel;
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              final String _tmpChannelId;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final boolean _tmpIsConversationClosedByVisitor;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsConversationClosedByVisitor);
              // Any nonzero stored value reads as true, so 1 and 2 both become true.
              _tmpIsConversationClosedByVisitor = _tmp != 0;
              final boolean _tmpIsVisitorOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisitorOnline);
              _tmpIsVisitorOnline = _tmp_1 != 0;
              final String _tmpVisitorName;
              _tmpVisitorName = _cursor.getString(_cursorIndexOfVisitorName);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpFinishedAt;
              if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                _tmpFinishedAt = null;
              } else {
                _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
              }
              final boolean _tmpIsSimulated;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSimulated);
              _tmpIsSimulated = _tmp_2 != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpLastMessageId;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
              }
              final String _tmpLastMessageCreatedAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
                _tmpLastMessageCreatedAt = null;
              } else {
                _tmpLastMessageCreatedAt = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
              }
              final String _tmpLastMessageText;
              if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
                _tmpLastMessageText = null;
              } else {
                _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
              }
              final String _tmpLastMessageType;
              if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
                _tmpLastMessageType = null;
              } else {
                _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
              }
              final String _tmpLastMessageReadAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageReadAt)) {
                _tmpLastMessageReadAt = null;
              } else {
                _tmpLastMessageReadAt = _cursor.getString(_cursorIndexOfLastMessageReadAt);
              }
              final String _tmpLastMessageDeletedAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
                _tmpLastMessageDeletedAt = null;
              } else {
                _tmpLastMessageDeletedAt = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
              }
              final String _tmpLastMessageChannel;
              if (_cursor.isNull(_cursorIndexOfLastMessageChannel)) {
                _tmpLastMessageChannel = null;
              } else {
                _tmpLastMessageChannel = _cursor.getString(_cursorIndexOfLastMessageChannel);
              }
              final String _tmpLastMessageChannelId;
              if (_cursor.isNull(_cursorIndexOfLastMessageChannelId)) {
                _tmpLastMessageChannelId = null;
              } else {
                _tmpLastMessageChannelId = _cursor.getString(_cursorIndexOfLastMessageChannelId);
              }
              final String _tmpLastMessageDeliveryStatus;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeliveryStatus)) {
                _tmpLastMessageDeliveryStatus = null;
              } else {
                _tmpLastMessageDeliveryStatus = _cursor.getString(_cursorIndexOfLastMessageDeliveryStatus);
              }
              final String _tmpLastMessageDeliveryReason;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeliveryReason)) {
                _tmpLastMessageDeliveryReason = null;
              } else {
                _tmpLastMessageDeliveryReason = _cursor.getString(_cursorIndexOfLastMessageDeliveryReason);
              }
              final String _tmpAvatarInfoJson;
              if (_cursor.isNull(_cursorIndexOfAvatarInfoJson)) {
                _tmpAvatarInfoJson = null;
              } else {
                _tmpAvatarInfoJson = _cursor.getString(_cursorIndexOfAvatarInfoJson);
              }
              final boolean _tmpCanBeResolved;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeResolved);
              _tmpCanBeResolved = _tmp_3 != 0;
              final String _tmpLastMessageChatbotType;
              if (_cursor.isNull(_cursorIndexOfLastMessageChatbotType)) {
                _tmpLastMessageChatbotType = null;
              } else {
                _tmpLastMessageChatbotType = _cursor.getString(_cursorIndexOfLastMessageChatbotType);
              }
              final String _tmpLastMessageSubType;
              if (_cursor.isNull(_cursorIndexOfLastMessageSubType)) {
                _tmpLastMessageSubType = null;
              } else {
                _tmpLastMessageSubType = _cursor.getString(_cursorIndexOfLastMessageSubType);
              }
              final String _tmpLastMessageTranslatedText;
              if (_cursor.isNull(_cursorIndexOfLastMessageTranslatedText)) {
                _tmpLastMessageTranslatedText = null;
              } else {
                _tmpLastMessageTranslatedText = _cursor.getString(_cursorIndexOfLastMessageTranslatedText);
              }
              final String _tmpLastMessageAttachmentType;
              if (_cursor.isNull(_cursorIndexOfLastMessageAttachmentType)) {
                _tmpLastMessageAttachmentType = null;
              } else {
                _tmpLastMessageAttachmentType = _cursor.getString(_cursorIndexOfLastMessageAttachmentType);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpRatingMessageId;
              if (_cursor.isNull(_cursorIndexOfRatingMessageId)) {
                _tmpRatingMessageId = null;
              } else {
                _tmpRatingMessageId = _cursor.getString(_cursorIndexOfRatingMessageId);
              }
              // The NULL check runs before getInt because getInt on a NULL column gives 0 on
              // Android's SQLite cursor. Checking first keeps "no rating" distinct from a rating
              // of 0.
              final Integer _tmpRatingValue;
              if (_cursor.isNull(_cursorIndexOfRatingValue)) {
                _tmpRatingValue = null;
              } else {
                _tmpRatingValue = _cursor.getInt(_cursorIndexOfRatingValue);
              }
              final String _tmpRatingMessage;
              if (_cursor.isNull(_cursorIndexOfRatingMessage)) {
                _tmpRatingMessage = null;
              } else {
                _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
              }
              final Long _tmpRatingSentTimestamp;
              if (_cursor.isNull(_cursorIndexOfRatingSentTimestamp)) {
                _tmpRatingSentTimestamp = null;
              } else {
                // The timestamp is read as a long to match the Long field it was written from, so
                // values beyond the int range survive.
                _tmpRatingSentTimestamp = _cursor.getLong(_cursorIndexOfRatingSentTimestamp);
              }
              // Constructor arguments must follow ConversationEntity's parameter order exactly.
              // Adding a field means adding a column lookup, a read block and a constructor
              // argument in the matching position.
              _tmpConversation = new ConversationEntity(_tmpConversationId,_tmpVisitorId,_tmpVisitorEmail,_tmpContactId,_tmpUnreadMessagesCount,_tmpChannel,_tmpChannelId,_tmpGroupId,_tmpIsConversationClosedByVisitor,_tmpIsVisitorOnline,_tmpVisitorName,_tmpCreatedAt,_tmpFinishedAt,_tmpIsSimulated,_tmpStatus,_tmpLastMessageId,_tmpLastMessageCreatedAt,_tmpLastMessageText,_tmpLastMessageType,_tmpLastMessageReadAt,_tmpLastMessageDeletedAt,_tmpLastMessageChannel,_tmpLastMessageChannelId,_tmpLastMessageDeliveryStatus,_tmpLastMessageDeliveryReason,_tmpAvatarInfoJson,_tmpCanBeResolved,_tmpLastMessageChatbotType,_tmpLastMessageSubType,_tmpLastMessageTranslatedText,_tmpLastMessageAttachmentType,_tmpSubject,_tmpRatingMessageId,_tmpRatingValue,_tmpRatingMessage,_tmpRatingSentTimestamp);
              // The agents lookup always finds a list, because the first pass seeded one for every
              // conversationId in the cursor.
              final ArrayList<AgentEntity> _tmpAgentsCollection = _collectionAgents.get(_cursor.getString(_cursorIndexOfConversationId));
              final ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_cursor.getString(_cursorIndexOfConversationId));
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfGroupId);
              }
              final GroupEntity _tmpGroupCollection;
              // A conversation gets a null group either when its groupId is NULL or when no
              // GroupEntity row has that key, because the placeholder then stays null.
              if (_tmpKey_3 != null) {
                _tmpGroupCollection = _collectionGroup.get(_tmpKey_3);
              } else {
                _tmpGroupCollection = null;
              }
              _item = new ConversationWithAgentsTagsGroupDbDto(_tmpConversation,_tmpAgentsCollection,_tmpTagsCollection,_tmpGroupCollection);
              _result.add(_item);
            }
            // Nothing was written, so committing changes no data; it only lets endTransaction
            // close the transaction cleanly rather than as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed inside the transaction, before endTransaction runs in the outer
            // finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object goes back to Room's pool only when the callable is garbage-collected,
      // since each new subscription needs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full conversation list once on subscription and again whenever Room sees a committed
  // change to any of the listed tables. Every save, update or delete above can therefore cause a
  // fresh emission.
  @Override
  public Flowable<List<ConversationWithAgentsTagsGroupDbDto>> getConversationFlowable() {
    final String _sql = "SELECT * FROM ConversationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The watched tables cover the conversation table, both junction tables and the related entity
    // tables. A rename of an agent, tag or group written elsewhere in the app also re-runs the
    // query. The true flag tells Room the callable opens its own transaction.
    return RxRoom.createFlowable(__db, true, new String[] {"ConversationAgentCrossRef","AgentEntity","ConversationTagCrossRef","TagEntity","GroupEntity","ConversationEntity"}, new Callable<List<ConversationWithAgentsTagsGroupDbDto>>() {
      @Override
      public List<ConversationWithAgentsTagsGroupDbDto> call() throws Exception {
        // Each emission re-reads all tables inside a fresh transaction, so one emitted list
        // reflects a single consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are resolved again on every emission, because each re-run opens a
            // new cursor.
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
            final int _cursorIndexOfVisitorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEmail");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfIsConversationClosedByVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "isConversationClosedByVisitor");
            final int _cursorIndexOfIsVisitorOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorOnline");
            final int _cursorIndexOfVisitorName = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
            final int _cursorIndexOfIsSimulated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulated");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
            final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageCreatedAt");
            final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
            final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
            final int _cursorIndexOfLastMessageReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageReadAt");
            final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeletedAt");
            final int _cursorIndexOfLastMessageChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChannel");
            final int _cursorIndexOfLastMessageChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChannelId");
            final int _cursorIndexOfLastMessageDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeliveryStatus");
            final int _cursorIndexOfLastMessageDeliveryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeliveryReason");
            final int _cursorIndexOfAvatarInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarInfoJson");
            final int _cursorIndexOfCanBeResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeResolved");
            final int _cursorIndexOfLastMessageChatbotType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChatbotType");
            final int _cursorIndexOfLastMessageSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSubType");
            final int _cursorIndexOfLastMessageTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTranslatedText");
            final int _cursorIndexOfLastMessageAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentType");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfRatingMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingMessageId");
            final int _cursorIndexOfRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingValue");
            final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingMessage");
            final int _cursorIndexOfRatingSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingSentTimestamp");
            // Fresh maps per emission mean agents, tags and groups removed since the last change
            // do not linger in the new list.
            final ArrayMap<String, ArrayList<AgentEntity>> _collectionAgents = new ArrayMap<String, ArrayList<AgentEntity>>();
            final ArrayMap<String, ArrayList<TagEntity>> _collectionTags = new ArrayMap<String, ArrayList<TagEntity>>();
            final ArrayMap<String, GroupEntity> _collectionGroup = new ArrayMap<String, GroupEntity>();
            // Same key-collection pass as the one-shot read; only keys are gathered here, no
            // entities.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfConversationId);
              if (!_collectionAgents.containsKey(_tmpKey)) {
                _collectionAgents.put(_tmpKey, new ArrayList<AgentEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfConversationId);
              if (!_collectionTags.containsKey(_tmpKey_1)) {
                _collectionTags.put(_tmpKey_1, new ArrayList<TagEntity>());
              }
              final String _tmpKey_2;
              // A NULL groupId registers no group key, so conversations without a group never
              // trigger a group query.
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionGroup.containsKey(_tmpKey_2)) {
                  _collectionGroup.put(_tmpKey_2, null);
                }
              }
            }
            // The rewind is needed before the building pass, because the key pass left the cursor
            // after the last row.
            _cursor.moveToPosition(-1);
            // The three batch fetches fill the maps in place; a conversation's agent list is the
            // same object that ends up in its DTO.
            __fetchRelationshipAgentEntityAscomZenlalinAndroidDatabaseEntityAgentEntity(_collectionAgents);
            __fetchRelationshipTagEntityAscomZenlalinAndroidDatabaseEntityTagEntity(_collectionTags);
            __fetchRelationshipGroupEntityAscomZenlalinAndroidDatabaseEntityGroupEntity(_collectionGroup);
            // One DTO per conversation row, in the cursor's order. The query has no ORDER BY, so
            // that order is whatever SQLite returns.
            final List<ConversationWithAgentsTagsGroupDbDto> _result = new ArrayList<ConversationWithAgentsTagsGroupDbDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ConversationWithAgentsTagsGroupDbDto _item;
              final ConversationEntity _tmpConversation;
              final String _tmpConversationId;
              // conversationId is read without a null check here as well; every stored row has one
              // because the insert binds it with bindString.
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              final String _tmpVisitorId;
              if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                _tmpVisitorId = null;
              } else {
                _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
              }
              final String _tmpVisitorEmail;
              if (_cursor.isNull(_cursorIndexOfVisitorEmail)) {
                _tmpVisitorEmail = null;
              } else {
                _tmpVisitorEmail = _cursor.getString(_cursorIndexOfVisitorEmail);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final String _tmpChannel;
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              final String _tmpChannelId;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final boolean _tmpIsConversationClosedByVisitor;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsConversationClosedByVisitor);
              // Flag columns come back as ints and are compared with zero, mirroring the 1 or 0
              // written by the insert adapter.
              _tmpIsConversationClosedByVisitor = _tmp != 0;
              final boolean _tmpIsVisitorOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisitorOnline);
              _tmpIsVisitorOnline = _tmp_1 != 0;
              final String _tmpVisitorName;
              _tmpVisitorName = _cursor.getString(_cursorIndexOfVisitorName);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpFinishedAt;
              if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                _tmpFinishedAt = null;
              } else {
                _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
              }
              final boolean _tmpIsSimulated;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSimulated);
              _tmpIsSimulated = _tmp_2 != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpLastMessageId;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
              }
              final String _tmpLastMessageCreatedAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
                _tmpLastMessageCreatedAt = null;
              } else {
                _tmpLastMessageCreatedAt = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
              }
              final String _tmpLastMessageText;
              if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
                _tmpLastMessageText = null;
              } else {
                _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
              }
              final String _tmpLastMessageType;
              if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
                _tmpLastMessageType = null;
              } else {
                _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
              }
              final String _tmpLastMessageReadAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageReadAt)) {
                _tmpLastMessageReadAt = null;
              } else {
                _tmpLastMessageReadAt = _cursor.getString(_cursorIndexOfLastMessageReadAt);
              }
              final String _tmpLastMessageDeletedAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
                _tmpLastMessageDeletedAt = null;
              } else {
                _tmpLastMessageDeletedAt = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
              }
              final String _tmpLastMessageChannel;
              if (_cursor.isNull(_cursorIndexOfLastMessageChannel)) {
                _tmpLastMessageChannel = null;
              } else {
                _tmpLastMessageChannel = _cursor.getString(_cursorIndexOfLastMessageChannel);
              }
              final String _tmpLastMessageChannelId;
              if (_cursor.isNull(_cursorIndexOfLastMessageChannelId)) {
                _tmpLastMessageChannelId = null;
              } else {
                _tmpLastMessageChannelId = _cursor.getString(_cursorIndexOfLastMessageChannelId);
              }
              final String _tmpLastMessageDeliveryStatus;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeliveryStatus)) {
                _tmpLastMessageDeliveryStatus = null;
              } else {
                _tmpLastMessageDeliveryStatus = _cursor.getString(_cursorIndexOfLastMessageDeliveryStatus);
              }
              final String _tmpLastMessageDeliveryReason;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeliveryReason)) {
                _tmpLastMessageDeliveryReason = null;
              } else {
                _tmpLastMessageDeliveryReason = _cursor.getString(_cursorIndexOfLastMessageDeliveryReason);
              }
              final String _tmpAvatarInfoJson;
              if (_cursor.isNull(_cursorIndexOfAvatarInfoJson)) {
                _tmpAvatarInfoJson = null;
              } else {
                _tmpAvatarInfoJson = _cursor.getString(_cursorIndexOfAvatarInfoJson);
              }
              final boolean _tmpCanBeResolved;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeResolved);
              _tmpCanBeResolved = _tmp_3 != 0;
              final String _tmpLastMessageChatbotType;
              if (_cursor.isNull(_cursorIndexOfLastMessageChatbotType)) {
                _tmpLastMessageChatbotType = null;
              } else {
                _tmpLastMessageChatbotType = _cursor.getString(_cursorIndexOfLastMessageChatbotType);
              }
              final String _tmpLastMessageSubType;
              if (_cursor.isNull(_cursorIndexOfLastMessageSubType)) {
                _tmpLastMessageSubType = null;
              } else {
                _tmpLastMessageSubType = _cursor.getString(_cursorIndexOfLastMessageSubType);
              }
              final String _tmpLastMessageTranslatedText;
              if (_cursor.isNull(_cursorIndexOfLastMessageTranslatedText)) {
                _tmpLastMessageTranslatedText = null;
              } else {
                _tmpLastMessageTranslatedText = _cursor.getString(_cursorIndexOfLastMessageTranslatedText);
              }
              final String _tmpLastMessageAttachmentType;
              if (_cursor.isNull(_cursorIndexOfLastMessageAttachmentType)) {
                _tmpLastMessageAttachmentType = null;
              } else {
                _tmpLastMessageAttachmentType = _cursor.getString(_cursorIndexOfLastMessageAttachmentType);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpRatingMessageId;
              if (_cursor.isNull(_cursorIndexOfRatingMessageId)) {
                _tmpRatingMessageId = null;
              } else {
                _tmpRatingMessageId = _cursor.getString(_cursorIndexOfRatingMessageId);
              }
              // The NULL check keeps an unrated conversation's rating null instead of turning it
              // into 0.
              final Integer _tmpRatingValue;
              if (_cursor.isNull(_cursorIndexOfRatingValue)) {
                _tmpRatingValue = null;
              } else {
                _tmpRatingValue = _cursor.getInt(_cursorIndexOfRatingValue);
              }
              final String _tmpRatingMessage;
              if (_cursor.isNull(_cursorIndexOfRatingMessage)) {
                _tmpRatingMessage = null;
              } else {
                _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
              }
              final Long _tmpRatingSentTimestamp;
              if (_cursor.isNull(_cursorIndexOfRatingSentTimestamp)) {
                _tmpRatingSentTimestamp = null;
              } else {
                _tmpRatingSentTimestamp = _cursor.getLong(_cursorIndexOfRatingSentTimestamp);
              }
              // Builds the entity with the same 36 values in the same order as the one-shot read.
              _tmpConversation = new ConversationEntity(_tmpConversationId,_tmpVisitorId,_tmpVisitorEmail,_tmpContactId,_tmpUnreadMessagesCount,_tmpChannel,_tmpChannelId,_tmpGroupId,_tmpIsConversationClosedByVisitor,_tmpIsVisitorOnline,_tmpVisitorName,_tmpCreatedAt,_tmpFinishedAt,_tmpIsSimulated,_tmpStatus,_tmpLastMessageId,_tmpLastMessageCreatedAt,_tmpLastMessageText,_tmpLastMessageType,_tmpLastMessageReadAt,_tmpLastMessageDeletedAt,_tmpLastMessageChannel,_tmpLastMessageChannelId,_tmpLastMessageDeliveryStatus,_tmpLastMessageDeliveryReason,_tmpAvatarInfoJson,_tmpCanBeResolved,_tmpLastMessageChatbotType,_tmpLastMessageSubType,_tmpLastMessageTranslatedText,_tmpLastMessageAttachmentType,_tmpSubject,_tmpRatingMessageId,_tmpRatingValue,_tmpRatingMessage,_tmpRatingSentTimestamp);
              // Agent and tag lists come from the maps by conversationId; they are empty lists,
              // never null, for conversations without links.
              final ArrayList<AgentEntity> _tmpAgentsCollection = _collectionAgents.get(_cursor.getString(_cursorIndexOfConversationId));
              final ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_cursor.getString(_cursorIndexOfConversationId));
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfGroupId);
              }
              final GroupEntity _tmpGroupCollection;
              // Group lookup only happens for a non-null groupId; a dangling groupId yields a null
              // group instead of an error.
              if (_tmpKey_3 != null) {
                _tmpGroupCollection = _collectionGroup.get(_tmpKey_3);
              } else {
                _tmpGroupCollection = null;
              }
              _item = new ConversationWithAgentsTagsGroupDbDto(_tmpConversation,_tmpAgentsCollection,_tmpTagsCollection,_tmpGroupCollection);
              _result.add(_item);
            }
            // Marks the read transaction successful before returning the list for emission.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is shared by every re-run of this Flowable and is only returned to the
      // pool when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads a single conversation with its relations. The id is bound once, when this method is
  // called, so every subscription to the returned Single queries that same id.
  @Override
  public Single<ConversationWithAgentsTagsGroupDbDto> getConversationById(
      final String conversationId) {
    final String _sql = "SELECT * FROM ConversationEntity WHERE conversationId = ?";
    // One bind slot, for the conversationId in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens at call time, outside the callable; bindString means the id must be
    // non-null.
    _statement.bindString(_argIndex, conversationId);
    return RxRoom.createSingle(new Callable<ConversationWithAgentsTagsGroupDbDto>() {
      @Override
      public ConversationWithAgentsTagsGroupDbDto call() throws Exception {
        // As with the list reads, one transaction covers the row and its three relation queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
            final int _cursorIndexOfVisitorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEmail");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfIsConversationClosedByVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "isConversationClosedByVisitor");
            final int _cursorIndexOfIsVisitorOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitorOnline");
            final int _cursorIndexOfVisitorName = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
            final int _cursorIndexOfIsSimulated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimulated");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
            final int _cursorIndexOfLastMessageCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageCreatedAt");
            final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
            final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
            final int _cursorIndexOfLastMessageReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageReadAt");
            final int _cursorIndexOfLastMessageDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeletedAt");
            final int _cursorIndexOfLastMessageChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChannel");
            final int _cursorIndexOfLastMessageChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChannelId");
            final int _cursorIndexOfLastMessageDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeliveryStatus");
            final int _cursorIndexOfLastMessageDeliveryReason = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDeliveryReason");
            final int _cursorIndexOfAvatarInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarInfoJson");
            final int _cursorIndexOfCanBeResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeResolved");
            final int _cursorIndexOfLastMessageChatbotType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageChatbotType");
            final int _cursorIndexOfLastMessageSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSubType");
            final int _cursorIndexOfLastMessageTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTranslatedText");
            final int _cursorIndexOfLastMessageAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentType");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfRatingMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingMessageId");
            final int _cursorIndexOfRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingValue");
            final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingMessage");
            final int _cursorIndexOfRatingSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingSentTimestamp");
            final ArrayMap<String, ArrayList<AgentEntity>> _collectionAgents = new ArrayMap<String, ArrayList<AgentEntity>>();
            final ArrayMap<String, ArrayList<TagEntity>> _collectionTags = new ArrayMap<String, ArrayList<TagEntity>>();
            final ArrayMap<String, GroupEntity> _collectionGroup = new ArrayMap<String, GroupEntity>();
            // The key pass runs over however many rows the query returns, usually zero or one.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfConversationId);
              if (!_collectionAgents.containsKey(_tmpKey)) {
                _collectionAgents.put(_tmpKey, new ArrayList<AgentEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfConversationId);
              if (!_collectionTags.containsKey(_tmpKey_1)) {
                _collectionTags.put(_tmpKey_1, new ArrayList<TagEntity>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionGroup.containsKey(_tmpKey_2)) {
                  _collectionGroup.put(_tmpKey_2, null);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipAgentEntityAscomZenlalinAndroidDatabaseEntityAgentEntity(_collectionAgents);
            __fetchRelationshipTagEntityAscomZenlalinAndroidDatabaseEntityTagEntity(_collectionTags);
            __fetchRelationshipGroupEntityAscomZenlalinAndroidDatabaseEntityGroupEntity(_collectionGroup);
            final ConversationWithAgentsTagsGroupDbDto _result;
            // Only the first row becomes the result; if more rows matched, the others are ignored.
            if(_cursor.moveToFirst()) {
              final ConversationEntity _tmpConversation;
              final String _tmpConversationId;
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
              final String _tmpVisitorId;
              if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                _tmpVisitorId = null;
              } else {
                _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
              }
              final String _tmpVisitorEmail;
              if (_cursor.isNull(_cursorIndexOfVisitorEmail)) {
                _tmpVisitorEmail = null;
              } else {
                _tmpVisitorEmail = _cursor.getString(_cursorIndexOfVisitorEmail);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final String _tmpChannel;
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              final String _tmpChannelId;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final boolean _tmpIsConversationClosedByVisitor;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsConversationClosedByVisitor);
              _tmpIsConversationClosedByVisitor = _tmp != 0;
              final boolean _tmpIsVisitorOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisitorOnline);
              _tmpIsVisitorOnline = _tmp_1 != 0;
              final String _tmpVisitorName;
              _tmpVisitorName = _cursor.getString(_cursorIndexOfVisitorName);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpFinishedAt;
              if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                _tmpFinishedAt = null;
              } else {
                _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
              }
              final boolean _tmpIsSimulated;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSimulated);
              _tmpIsSimulated = _tmp_2 != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpLastMessageId;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
              }
              final String _tmpLastMessageCreatedAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageCreatedAt)) {
                _tmpLastMessageCreatedAt = null;
              } else {
                _tmpLastMessageCreatedAt = _cursor.getString(_cursorIndexOfLastMessageCreatedAt);
              }
              final String _tmpLastMessageText;
              if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
                _tmpLastMessageText = null;
              } else {
                _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
              }
              final String _tmpLastMessageType;
              if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
                _tmpLastMessageType = null;
              } else {
                _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
              }
              final String _tmpLastMessageReadAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageReadAt)) {
                _tmpLastMessageReadAt = null;
              } else {
                _tmpLastMessageReadAt = _cursor.getString(_cursorIndexOfLastMessageReadAt);
              }
              final String _tmpLastMessageDeletedAt;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeletedAt)) {
                _tmpLastMessageDeletedAt = null;
              } else {
                _tmpLastMessageDeletedAt = _cursor.getString(_cursorIndexOfLastMessageDeletedAt);
              }
              final String _tmpLastMessageChannel;
              if (_cursor.isNull(_cursorIndexOfLastMessageChannel)) {
                _tmpLastMessageChannel = null;
              } else {
                _tmpLastMessageChannel = _cursor.getString(_cursorIndexOfLastMessageChannel);
              }
              final String _tmpLastMessageChannelId;
              if (_cursor.isNull(_cursorIndexOfLastMessageChannelId)) {
                _tmpLastMessageChannelId = null;
              } else {
                _tmpLastMessageChannelId = _cursor.getString(_cursorIndexOfLastMessageChannelId);
              }
              final String _tmpLastMessageDeliveryStatus;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeliveryStatus)) {
                _tmpLastMessageDeliveryStatus = null;
              } else {
                _tmpLastMessageDeliveryStatus = _cursor.getString(_cursorIndexOfLastMessageDeliveryStatus);
              }
              final String _tmpLastMessageDeliveryReason;
              if (_cursor.isNull(_cursorIndexOfLastMessageDeliveryReason)) {
                _tmpLastMessageDeliveryReason = null;
              } else {
                _tmpLastMessageDeliveryReason = _cursor.getString(_cursorIndexOfLastMessageDeliveryReason);
              }
              final String _tmpAvatarInfoJson;
              if (_cursor.isNull(_cursorIndexOfAvatarInfoJson)) {
                _tmpAvatarInfoJson = null;
              } else {
                _tmpAvatarInfoJson = _cursor.getString(_cursorIndexOfAvatarInfoJson);
              }
              final boolean _tmpCanBeResolved;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeResolved);
              _tmpCanBeResolved = _tmp_3 != 0;
              final String _tmpLastMessageChatbotType;
              if (_cursor.isNull(_cursorIndexOfLastMessageChatbotType)) {
                _tmpLastMessageChatbotType = null;
              } else {
                _tmpLastMessageChatbotType = _cursor.getString(_cursorIndexOfLastMessageChatbotType);
              }
              final String _tmpLastMessageSubType;
              if (_cursor.isNull(_cursorIndexOfLastMessageSubType)) {
                _tmpLastMessageSubType = null;
              } else {
                _tmpLastMessageSubType = _cursor.getString(_cursorIndexOfLastMessageSubType);
              }
              final String _tmpLastMessageTranslatedText;
              if (_cursor.isNull(_cursorIndexOfLastMessageTranslatedText)) {
                _tmpLastMessageTranslatedText = null;
              } else {
                _tmpLastMessageTranslatedText = _cursor.getString(_cursorIndexOfLastMessageTranslatedText);
              }
              final String _tmpLastMessageAttachmentType;
              if (_cursor.isNull(_cursorIndexOfLastMessageAttachmentType)) {
                _tmpLastMessageAttachmentType = null;
              } else {
                _tmpLastMessageAttachmentType = _cursor.getString(_cursorIndexOfLastMessageAttachmentType);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpRatingMessageId;
              if (_cursor.isNull(_cursorIndexOfRatingMessageId)) {
                _tmpRatingMessageId = null;
              } else {
                _tmpRatingMessageId = _cursor.getString(_cursorIndexOfRatingMessageId);
              }
              final Integer _tmpRatingValue;
              if (_cursor.isNull(_cursorIndexOfRatingValue)) {
                _tmpRatingValue = null;
              } else {
                _tmpRatingValue = _cursor.getInt(_cursorIndexOfRatingValue);
              }
              final String _tmpRatingMessage;
              if (_cursor.isNull(_cursorIndexOfRatingMessage)) {
                _tmpRatingMessage = null;
              } else {
                _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
              }
              final Long _tmpRatingSentTimestamp;
              if (_cursor.isNull(_cursorIndexOfRatingSentTimestamp)) {
                _tmpRatingSentTimestamp = null;
              } else {
                _tmpRatingSentTimestamp = _cursor.getLong(_cursorIndexOfRatingSentTimestamp);
              }
              _tmpConversation = new ConversationEntity(_tmpConversationId,_tmpVisitorId,_tmpVisitorEmail,_tmpContactId,_tmpUnreadMessagesCount,_tmpChannel,_tmpChannelId,_tmpGroupId,_tmpIsConversationClosedByVisitor,_tmpIsVisitorOnline,_tmpVisitorName,_tmpCreatedAt,_tmpFinishedAt,_tmpIsSimulated,_tmpStatus,_tmpLastMessageId,_tmpLastMessageCreatedAt,_tmpLastMessageText,_tmpLastMessageType,_tmpLastMessageReadAt,_tmpLastMessageDeletedAt,_tmpLastMessageChannel,_tmpLastMessageChannelId,_tmpLastMessageDeliveryStatus,_tmpLastMessageDeliveryReason,_tmpAvatarInfoJson,_tmpCanBeResolved,_tmpLastMessageChatbotType,_tmpLastMessageSubType,_tmpLastMessageTranslatedText,_tmpLastMessageAttachmentType,_tmpSubject,_tmpRatingMessageId,_tmpRatingValue,_tmpRatingMessage,_tmpRatingSentTimestamp);
              final ArrayList<AgentEntity> _tmpAgentsCollection = _collectionAgents.get(_cursor.getString(_cursorIndexOfConversationId));
              final ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_cursor.getString(_cursorIndexOfConversationId));
              // The group key is re-read for the first row, so a NULL groupId gives a null group
              // here too.
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfGroupId);
              }
              final GroupEntity _tmpGroupCollection;
              if (_tmpKey_3 != null) {
                _tmpGroupCollection = _collectionGroup.get(_tmpKey_3);
              } else {
                _tmpGroupCollection = null;
              }
              _result = new ConversationWithAgentsTagsGroupDbDto(_tmpConversation,_tmpAgentsCollection,_tmpTagsCollection,_tmpGroupCollection);
            } else {
              // No matching row leaves the result null, which the next check turns into an error.
              _result = null;
            }
            // An unknown id makes the Single fail with EmptyResultSetException instead of emitting
            // null. The throw skips setTransactionSuccessful, so the read transaction ends as a
            // rollback, which discards nothing.
            if(_result == null) {
              // The message carries the SQL text, so logs show which query came back empty.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the query object to Room's pool once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts conversation rows with one statement and no transaction, since only one query runs.
  @Override
  public Single<Integer> getConversationsCount() {
    final String _sql = "SELECT COUNT(*) FROM ConversationEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false flag, unlike the relation reads, tells DBUtil not to consider copying this
        // cursor; it holds at most one value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-null row. An empty table therefore gives 0, and
          // the EmptyResultSetException path below is not reached by this query.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the count itself; it is read as an int.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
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

  // The SQL is built on every run because the number of placeholders depends on the list size. For
  // example, three ids give "DELETE FROM ConversationEntity WHERE conversationId IN(?,?,?)". The
  // list is read when the Completable runs, not when this method is called.
  @Override
  public Completable deleteConversations(final List<String> conversationIdsToDelete) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM ConversationEntity WHERE conversationId IN(");
        final int _inputSize = conversationIdsToDelete.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // The statement is compiled per call rather than taken from a shared field, since its text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in the list's iteration order, starting at index 1. Each is bound with
        // bindString, so the list must not contain null.
        for (String _item : conversationIdsToDelete) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The delete runs in a transaction so it either removes every listed row or none.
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

  // Same per-call IN-list delete, applied to agent links. Removing conversations and their links
  // takes this call plus deleteConversations, each in its own transaction.
  @Override
  public Completable deleteConversationsAgentCrossRefs(final List<String> conversationIdsToDelete) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM ConversationAgentCrossRef WHERE conversationId IN(");
        final int _inputSize = conversationIdsToDelete.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // A fresh compiled statement for this run; its placeholder count equals the number of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : conversationIdsToDelete) {
          _stmt.bindString(_argIndex, _item);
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

  // Same IN-list pattern for tag links; duplicate ids in the list simply match the same rows
  // again.
  @Override
  public Completable deleteConversationsTagCrossRefs(final List<String> conversationIdsToDelete) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM ConversationTagCrossRef WHERE conversationId IN(");
        final int _inputSize = conversationIdsToDelete.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Compiled per call because the SQL text embeds one placeholder per id.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : conversationIdsToDelete) {
          _stmt.bindString(_argIndex, _item);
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

  // Fills each conversationId's agent list with the agents linked to it, in one query over the
  // junction table joined to AgentEntity. Callers pass a map whose keys are all the conversation
  // ids they need, each with an empty list.
  private void __fetchRelationshipAgentEntityAscomZenlalinAndroidDatabaseEntityAgentEntity(
      final ArrayMap<String, ArrayList<AgentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no conversations, so no query is needed and the map is left unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The bind-parameter limit caps how many ids one IN clause may carry. Larger maps are split
    // into chunks of at most that size, with 999 as the limit, so 2,500 keys run as 999, 999 and
    // 502. The true flag makes each chunk share the original lists, so agents added per chunk land
    // in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipAgentEntityAscomZenlalinAndroidDatabaseEntityAgentEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT order fixes the column positions used below: agent fields at 0 to 9 and the
    // junction's conversationId at 10. The INNER JOIN drops links whose agentId has no AgentEntity
    // row, so such agents simply do not appear.
    _stringBuilder.append("SELECT `AgentEntity`.`agentId` AS `agentId`,`AgentEntity`.`name` AS `name`,`AgentEntity`.`description` AS `description`,`AgentEntity`.`avatar` AS `avatar`,`AgentEntity`.`email` AS `email`,`AgentEntity`.`status` AS `status`,`AgentEntity`.`role` AS `role`,`AgentEntity`.`isCurrentAgent` AS `isCurrentAgent`,`AgentEntity`.`isAgentDeleted` AS `isAgentDeleted`,`AgentEntity`.`isAgentInActive` AS `isAgentInActive`,_junction.`conversationId` FROM `ConversationAgentCrossRef` AS _junction INNER JOIN `AgentEntity` ON (_junction.`agentId` = `AgentEntity`.`agentId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the fetch runs inside the caller's transaction, so it sees
    // the same data as the main query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.conversationId
      final int _itemKeyIndex = 10;
      // Fixed positions replace name lookups because the SELECT list above is spelled out;
      // reordering that list means renumbering these.
      final int _cursorIndexOfAgentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfAvatar = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfIsCurrentAgent = 7;
      final int _cursorIndexOfIsAgentDeleted = 8;
      final int _cursorIndexOfIsAgentInActive = 9;
      // Each joined row adds one AgentEntity to its conversation's list. An agent linked to two
      // conversations is built twice, once for each list.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AgentEntity> _tmpRelation = _map.get(_tmpKey);
        // A key missing from the map is skipped rather than creating a list; keys come from the
        // same map, so this only guards against stray rows.
        if (_tmpRelation != null) {
          final AgentEntity _item_1;
          final String _tmpAgentId;
          _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpStatus;
          // Agent name and status are read without NULL checks; description, avatar, email and
          // role are nullable.
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final boolean _tmpIsCurrentAgent;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCurrentAgent);
          // Agent flags follow the same stored 1 or 0 convention as the conversation flags.
          _tmpIsCurrentAgent = _tmp != 0;
          final boolean _tmpIsAgentDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAgentDeleted);
          _tmpIsAgentDeleted = _tmp_1 != 0;
          final boolean _tmpIsAgentInActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAgentInActive);
          _tmpIsAgentInActive = _tmp_2 != 0;
          // AgentEntity's constructor takes the ten fields in the same order as the SELECT list.
          _item_1 = new AgentEntity(_tmpAgentId,_tmpName,_tmpDescription,_tmpAvatar,_tmpEmail,_tmpStatus,_tmpRole,_tmpIsCurrentAgent,_tmpIsAgentDeleted,_tmpIsAgentInActive);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching scheme for tags. Links are joined on the tag's key column, not its numeric id,
  // to match what ConversationTagCrossRef stores.
  private void __fetchRelationshipTagEntityAscomZenlalinAndroidDatabaseEntityTagEntity(
      final ArrayMap<String, ArrayList<TagEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized maps are chunked with shared lists, exactly as for agents.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTagEntityAscomZenlalinAndroidDatabaseEntityTagEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Tag fields take positions 0 to 4 and the junction's conversationId takes 5. Tags with no
    // TagEntity row for their key are dropped by the INNER JOIN.
    _stringBuilder.append("SELECT `TagEntity`.`id` AS `id`,`TagEntity`.`color` AS `color`,`TagEntity`.`description` AS `description`,`TagEntity`.`key` AS `key`,`TagEntity`.`name` AS `name`,_junction.`conversationId` FROM `ConversationTagCrossRef` AS _junction INNER JOIN `TagEntity` ON (_junction.`key` = `TagEntity`.`key`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.conversationId
      final int _itemKeyIndex = 5;
      // These positions follow the SELECT list above and must change together with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfColor = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfKey = 3;
      final int _cursorIndexOfName = 4;
      // One TagEntity is appended per joined row, so a tag shared by several conversations appears
      // in each of their lists.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          // The numeric id is read as a long and the color as an int; neither has a NULL check.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item_1 = new TagEntity(_tmpId,_tmpColor,_tmpDescription,_tmpKey_1,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves group keys to GroupEntity objects with a direct lookup on GroupEntity, since each
  // conversation has at most one group and no junction table is involved.
  private void __fetchRelationshipGroupEntityAscomZenlalinAndroidDatabaseEntityGroupEntity(
      final ArrayMap<String, GroupEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The false flag means chunks do not share values with the caller's map. The library copies
      // each chunk's filled-in groups back into the original map after the chunk's query runs.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipGroupEntityAscomZenlalinAndroidDatabaseEntityGroupEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only key and name are selected, which is everything GroupEntity's constructor takes.
    _stringBuilder.append("SELECT `key`,`name` FROM `GroupEntity` WHERE `key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Binds one argument per group key collected from the conversation rows.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it were absent, the method would return early and
      // every placeholder would stay null, giving every conversation a null group.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is the same column as _itemKeyIndex here; both come from the first SELECT
      // column.
      final int _cursorIndexOfKey = 0;
      final int _cursorIndexOfName = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys the caller registered get a value. put replaces the null placeholder, and if
        // two rows shared a key the later one would win.
        if (_map.containsKey(_tmpKey)) {
          final GroupEntity _item_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          // GroupEntity is built from the row's key and name, in that order.
          _item_1 = new GroupEntity(_tmpKey_1,_tmpName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO maps every column with built-in string, integer and boolean handling, so it needs no
  // type converters and reports an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
