package com.zenlalin.android.feature.background

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.MixpanelOptions
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.core.domain.analytics.tracker.MixPanelFacade
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorker
import com.zenlalin.android.database.ZenlalinDatabase
import com.zenlalin.android.database.entity.ConversationDraftEntity
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import com.zenlalin.android.feature.R
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.feature.settingsarea.endWork
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.feature.settingsarea.readyForWork
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.feature.settingsarea.work
import com.zenlalin.android.feature.shortcuts.list.ShortcutListFragment
import com.zenlalin.android.feature.visitor.VisitorListFragment
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's background work, run by WorkManager as the app schedules it, and its analytics. */
@RunWith(RobolectricTestRunner::class)
// WorkManager reads the device clock, which the tests move on (its classes see the emulated clock).
@Config(instrumentedPackages = ["androidx.work"])
class BackgroundWorkTest : AppTest() {

    @After
    fun stopWork() = endWork()

    /** After sign-in the sync worker fills the cache with the account's data. */
    @Test
    fun accountDataIsSynced() {
        readyForWork()
        val from = TestBackend.backend.requests().size
        val main = signInToConversations()
        assertTrue("work: ${work(main)}", idleUntil {
            WorkManager.getInstance(main).getWorkInfosForUniqueWork(AppDataSyncWorker.NAME).get().any { it.state == WorkInfo.State.SUCCEEDED }
        })
        val received = requestsSince(from)
        for (path in listOf("GET /rest/shortcuts", "GET /rest/tags/v1/tags", "GET /rest/properties")) {
            assertTrue("$path not in $received", received.any { it.startsWith(path) })
        }
    }

    /** A feature used (the visitors tab visited) is kept, and the periodic upload sends it. */
    @Test
    fun featureUsageIsUploaded() {
        readyForWork()
        val main = signInToConversations()
        val from = TestBackend.backend.requests().size
        main.findViewById<View>(R.id.navigation_visitors).performClick()
        awaitScreen<VisitorListFragment>(main)
        idleUntil(2_000) { false }
        assertTrue(requestsSince(from).none { it.startsWith("POST /rest/feature-usage") })
        uploadTime()
        val post = awaitRequest(from, "POST /rest/feature-usage")
        assertTrue(post, "visitorListLastVisited" in post)
    }

    /** Push analytics left from an earlier failed send are uploaded by the periodic worker, then forgotten. */
    @Test
    fun pushAnalyticsAreUploaded() {
        readyForWork()
        val main = signInToConversations()
        val stored = ZenlalinDatabase.create(main).notificationAnalyticsDao()
        stored.saveNotificationAnalytics(NotificationAnalyticsEntity("n-77", "incoming_message", "1", "production")).await()
        val from = TestBackend.backend.requests().size
        uploadTime()
        val post = awaitRequest(from, "POST /analytics-notification/gelf")
        assertTrue(post, "n-77" in post)
        assertTrue(idleUntil { stored.selectAllNotificationAnalytics().await().isEmpty() })
    }

    /** Once the battery is no longer low, drafts of conversations that are not open are removed; others stay. */
    @Test
    fun staleDraftsAreCleaned() {
        readyForWork()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 5).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val open = TestBackend.backend.injectVisitorMessage("Draft Visitor", "hi")
        val main = signInToConversations()
        val drafts = ZenlalinDatabase.create(main).conversationDraftDao()
        drafts.persistDraft(ConversationDraftEntity(open, "kept draft")).await()
        drafts.persistDraft(ConversationDraftEntity("closed-long-ago", "stale draft")).await()
        assertEquals("stale draft", drafts.getDraftById("closed-long-ago").await()?.draftText)
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        assertTrue("work: ${work(main)}", idleUntil { drafts.getDraftById("closed-long-ago").await() == null })
        assertEquals("kept draft", drafts.getDraftById(open).await()?.draftText)
    }

    /** The product analytics know the account, and screens report their mid-term events. */
    @Test
    fun productAnalyticsKnowTheAccountAndTheScreens() {
        val main = signInToConversations()
        val mixpanel = MixpanelAPI.getInstance(main, MixPanelFacade.MIXPANEL_KEY, false, MixpanelOptions.Builder().build())
        assertTrue(idleUntil { mixpanel.distinctId == "1" })
        openSettings(main).requireView().findViewById<View>(R.id.shortcuts).performClick()
        awaitScreen<ShortcutListFragment>(main)
        assertTrue(mixpanel.trackedEvents.map { it.first }.toString(), idleUntil { mixpanel.trackedEvents.any { "shortcut" in it.first } })
    }

    /** The periodic uploads' first window (30 minutes, the last 15 flexible) comes. */
    private fun uploadTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
    }

    // Room refuses queries on the main thread, which runs the test.
    private fun <T : Any> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun <T : Any> Maybe<T>.await(): T? = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()
}
