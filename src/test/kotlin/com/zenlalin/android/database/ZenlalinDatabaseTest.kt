/*
 * Opens the app's Room database through DatabaseModule on a plain application and checks two
 * things. First, every DAO the module provides stores one row and reads it back. Second, a SQLite
 * file built by hand at schema version 7 upgrades to the current version without losing a stored
 * draft. Each query goes through the await helpers, which move it to the io scheduler and block
 * the test thread until it finishes. The upgrade test depends on the module opening the file named
 * zenlalin.db, because it writes that file before Room first opens it.
 */
package com.zenlalin.android.database

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenlalin.android.database.di.DatabaseModule
import com.zenlalin.android.database.entity.AgentEntity
import com.zenlalin.android.database.entity.AnalyticsEntity
import com.zenlalin.android.database.entity.AppConfigEntity
import com.zenlalin.android.database.entity.ContactPropertyEntity
import com.zenlalin.android.database.entity.ConversationDraftEntity
import com.zenlalin.android.database.entity.ConversationEntity
import com.zenlalin.android.database.entity.FeatureUsageEntity
import com.zenlalin.android.database.entity.FileUploadRulesEntity
import com.zenlalin.android.database.entity.GroupEntity
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import com.zenlalin.android.database.entity.ShortcutEntity
import com.zenlalin.android.database.entity.TagEntity
import com.zenlalin.android.database.entity.UsageDataEntity
import com.zenlalin.android.database.entity.UserEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Room database as the app's DatabaseModule opens it, over a plain application (no app start). Room refuses
 * queries on the main thread, so each one runs on the io scheduler and the test waits for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenlalinDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * blockingGet waits on the test thread and rethrows any error from the query there, so a
     * failed DAO call fails the test directly.
     */
    private fun <T : Any> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * An empty Maybe completes without a value, so this returns null; that is why reads through it
     * use ?. below.
     */
    private fun <T : Any> Maybe<T>.await(): T? = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun everyDaoOfTheModuleStoresAndReadsARow() {
        // The DAO blocks below all share this one instance and each checks only its own table, so
        // their order does not matter.
        val database = DatabaseModule.provideZenlalinDatabase(context)

        DatabaseModule.provideUserDao(database).run {
            // getUser takes no key, so it reads back the row just stored as the table's user.
            persistOrUpdate(UserEntity("u1", "admin", "Ann", "ann@example.com", null, null, null, "online", true, null)).await()
            assertEquals("Ann", getUser().await().name)
        }
        DatabaseModule.provideAgentDao(database).run {
            saveAgent(AgentEntity("a1", "Bob", null, null, null, "online", "agent", false, false, false)).await()
            assertEquals("Bob", getAgentById("a1").await().name)
        }
        DatabaseModule.provideConversationDao(database).run {
            saveConversation(conversation("c1")).await()
            // This query returns a wrapper around the entity, so the name is read through its
            // conversation field.
            assertEquals("Visitor", getConversationById("c1").await().conversation.visitorName)
        }
        DatabaseModule.provideConversationDraftDao(database).run {
            persistDraft(ConversationDraftEntity("c1", "draft")).await()
            assertEquals("draft", getDraftById("c1").await()?.draftText)
        }
        DatabaseModule.provideTagDao(database).run {
            persist(TagEntity(1, 0xff, "d", "k1", "Tag")).await()
            assertEquals(listOf("Tag"), getTags().await().map { it.name })
        }
        DatabaseModule.provideGroupDao(database).run {
            persist(listOf(GroupEntity("g1", "Group"))).await()
            assertEquals(listOf("Group"), getAll().await().map { it.name })
        }
        DatabaseModule.provideUsageDao(database).run {
            persistDao(UsageDataEntity(1, 5, 100, 1, null, 0, null, 2, 3)).await()
            assertEquals(100L, getUsage().await().conversationLimit)
        }
        DatabaseModule.provideFileRulesDao(database).run {
            persist(FileUploadRulesEntity(1, "[]", "[\"image\"]", 10L, 1, 2, 80)).await()
            assertEquals(80, getFileRules().await().compression)
        }
        DatabaseModule.provideAppConfigDao(database).run {
            // Compares the whole entity with equals rather than one field, so every one of its
            // many columns must survive the round trip; appConfig gives equal objects on each
            // call.
            persist(appConfig("acc1")).await()
            assertEquals(appConfig("acc1"), getAppConfig().await())
        }
        DatabaseModule.provideFeatureUsageDao(database).run {
            // The id column is AUTOINCREMENT, so Room treats 0 as unset and assigns the id itself;
            // only the event name is compared.
            saveFeatureUsage(FeatureUsageEntity(0, "opened", 5L)).await()
            assertEquals(listOf("opened"), selectAllFeatureUsage().await().map { it.eventName })
        }
        DatabaseModule.provideAnalyticsDao(database).run {
            saveAnalytics(AnalyticsEntity(0, null, "v1", null, "message", "f", "p", "1", 1_000L, "env")).await()
            assertEquals(listOf("message"), selectAllAnalyticsOrderDesc().await().map { it.message })
        }
        DatabaseModule.provideNotificationAnalyticsDao(database).run {
            saveNotificationAnalytics(NotificationAnalyticsEntity("n1", "t", "a1", "env")).await()
            assertEquals(listOf("n1"), selectAllNotificationAnalytics().await().map { it.notificationId })
        }
        DatabaseModule.provideShortcutsDao(database).run {
            persist(ShortcutEntity(1L, "hi", "Hello", "personal", true, 0)).await()
            assertEquals(listOf("Hello"), getShortCuts().await().map { it.text })
        }
        DatabaseModule.provideContactPropertysDao(database).run {
            saveContactProperty(ContactPropertyEntity("p1", "Phone", "phone", "text", false, "2024")).await()
            assertEquals(listOf("phone"), getAllProperties().await().map { it.key })
        }
        // Closing releases the file, so another test can delete or reopen zenlalin.db without
        // meeting an open Room connection.
        database.close()
    }

    /**
     * A version-7 file (the tables of version 7 that no later step drops, as MIGRATION_4_5, _5_6 and _6_7 create
     * them) with one draft: opening it runs every step up to the current version and the draft is still there.
     */
    @Test
    fun upgradeFromVersion7KeepsAStoredDraft() {
        // Starts from no file at all, so the only tables present are the ones created below.
        context.deleteDatabase("zenlalin.db")
        // Uses the platform's SQLite directly, bypassing Room. The use block closes the file
        // before Room opens it, so Room reads user_version 7 from disk.
        context.openOrCreateDatabase("zenlalin.db", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUsageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `createdMillis` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationAgentCrossRef` (`conversationId` TEXT NOT NULL, `agentId` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `agentId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationDraftEntity` (`conversationId` TEXT NOT NULL, `draftText` TEXT, PRIMARY KEY(`conversationId`))")
            db.execSQL("INSERT INTO `ConversationDraftEntity` (`conversationId`, `draftText`) VALUES (?, ?)", arrayOf("c1", "kept"))
            // user_version is what Room compares with its own version to choose which migrations
            // to run, starting here from 7.
            db.version = 7
        }

        val database = DatabaseModule.provideZenlalinDatabase(context)
        // Room opens the file lazily, so this first query is where the migrations from 7 upward
        // actually run.
        assertEquals("kept", DatabaseModule.provideConversationDraftDao(database).getDraftById("c1").await()?.draftText)
        // The current schema version this test expects. Raising the database version means
        // changing this number too, or the test fails even when the upgrade works.
        assertEquals(58, database.openHelper.readableDatabase.version)
        database.close()
    }

    /**
     * Positional arguments for a long constructor: the id comes first and the visitor name checked
     * above is the eleventh; the other values only need to fit their columns.
     */
    private fun conversation(id: String) = ConversationEntity(id, "v1", null, null, 0, "web", null, null, false, true,
        "Visitor", "2024-01-01", null, false, "open", "m1", "2024-01-01", "hi", "text", null, null, null, null, null,
        null, null, true, null, null, null, null, null, null, null, null, null)

    /**
     * Contains no clock or random values, so two calls build equal entities, which the equals
     * check at the AppConfig DAO block relies on.
     */
    private fun appConfig(accountId: String) = AppConfigEntity(accountId, "key", "en", "2024-01-01", 10, true, true,
        true, false, 1, 2, 3, true, "https://example.com", true, false, true, false, true, false, true, false, false,
        true, true, false, "UTC", "example.com", 5, false, false, true, false, null, "basic", "active", false, null, 1,
        false, 0)
}
