package com.zenlalin.android.feature.background

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.navigation.findNavController
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.MixpanelOptions
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.core.domain.analytics.tracker.MixPanelFacade
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorker
import com.zenlalin.android.database.ZenlalinDatabase
import com.zenlalin.android.database.di.DatabaseModule
import com.zenlalin.android.database.entity.ConversationDraftEntity
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.settingsarea.awaitRequestAsTimePasses
import com.zenlalin.android.feature.settingsarea.work
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.feature.settingsarea.requestsSince
import com.zenlalin.android.feature.settingsarea.readyForWork
import com.zenlalin.android.feature.settingsarea.waitFor
import com.zenlalin.android.feature.shortcuts.list.ShortcutListFragment
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Area V: the app's background work (through WorkManager as the app schedules it) and its analytics. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.backend
        }
    }

    /** V1: after sign-in the account data is synced into the cache by the sync worker. */
    @Test
    fun accountDataIsSynced() {
        readyForWork()
        val from = TestBackend.backend.requests().size
        val main = signInToConversations()
        val workManager = WorkManager.getInstance(main)
        assertTrue("work: ${work(main)}", idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            workManager.getWorkInfosForUniqueWork(AppDataSyncWorker.NAME).get().any { it.state == WorkInfo.State.SUCCEEDED }
        })
        val received = requestsSince(from)
        for (path in listOf("GET /rest/shortcuts", "GET /rest/tags/v1/tags", "GET /rest/notifications/config")) {
            assertTrue("$path not in $received", received.any { it.startsWith(path) })
        }
    }

    /** V2: a feature used (the resolved conversations opened) is stored, and the periodic upload sends it. */
    @Test
    fun featureUsageIsUploaded() {
        readyForWork()
        val main = signInToConversations()
        val from = TestBackend.backend.requests().size
        // The conversations header's "resolved" entry.
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToResolvedConversation())
        idleUntil(2_000) { false }
        assertTrue(requestsSince(from).none { it.startsWith("POST /rest/feature-usage") })
        uploadTime(main)
        val post = awaitRequestAsTimePasses(from, "POST /rest/feature-usage")
        assertTrue(post, "resolved" in post)
    }

    /** V3: push analytics left from an earlier failed send are uploaded by the periodic worker, then forgotten. */
    @Test
    fun pushAnalyticsAreUploaded() {
        readyForWork()
        val main = signInToConversations()
        val stored = DatabaseModule.provideNotificationAnalyticsDao(ZenlalinDatabase.create(main))
        stored.saveNotificationAnalytics(NotificationAnalyticsEntity("n-77", "incoming_message", "1", "production")).await()
        val from = TestBackend.backend.requests().size
        uploadTime(main)
        val post = awaitRequestAsTimePasses(from, "POST /analytics-notification/gelf")
        assertTrue(post, "n-77" in post)
        assertTrue(idleUntil { stored.selectAllNotificationAnalytics().await().isEmpty() })
    }

    /** The battery is fine and the periodic uploads' first window (30 minutes, 15 flexible) has come. */
    private fun uploadTime(main: MainActivity) {
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
    }

    /** V4: once the battery is fine, drafts of conversations that are no longer open are removed; others stay. */
    @Test
    fun staleDraftsAreCleaned() {
        readyForWork()
        val open = TestBackend.backend.injectVisitorMessage("Draft Visitor", "hi")
        val main = signInToConversations()
        val drafts = DatabaseModule.provideConversationDraftDao(ZenlalinDatabase.create(main))
        drafts.persistDraft(ConversationDraftEntity(open, "kept draft")).await()
        drafts.persistDraft(ConversationDraftEntity("closed-long-ago", "stale draft")).await()
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        assertTrue("work: ${work(main)}", idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            drafts.getDraftById("closed-long-ago").await() == null
        })
        assertEquals("kept draft", drafts.getDraftById(open).await()?.draftText)
    }

    /** V5: the product analytics know the account, and screens report their mid-term events. */
    @Test
    fun productAnalyticsKnowTheAccountAndTheScreens() {
        val main = signInToConversations()
        val mixpanel = MixpanelAPI.getInstance(main, MixPanelFacade.MIXPANEL_KEY, false, MixpanelOptions.Builder().build())
        assertTrue(idleUntil { mixpanel.distinctId == "1" })
        openSettings(main).requireView().findViewById<View>(R.id.shortcuts).performClick()
        waitFor<ShortcutListFragment>(main)
        assertTrue(mixpanel.trackedEvents.map { it.first }.toString(), idleUntil { mixpanel.trackedEvents.any { "shortcut" in it.first } })
    }

    // Room refuses queries on the main thread, which runs the test.
    private fun <T : Any> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun <T : Any> Maybe<T>.await(): T? = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()
}
