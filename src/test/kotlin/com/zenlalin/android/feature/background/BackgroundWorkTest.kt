package com.zenlalin.android.feature.background

import android.view.View
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.MixpanelOptions
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.core.domain.analytics.tracker.MixPanelFacade
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.feature.settingsarea.waitFor
import com.zenlalin.android.feature.shortcuts.list.ShortcutListFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Area V: product analytics (V5). */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.backend
        }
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
}
