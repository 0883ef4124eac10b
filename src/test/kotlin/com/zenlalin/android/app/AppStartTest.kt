/*
 * A Robolectric test of a signed-out start: the injected application exposes its dependencies, and
 * MainActivity reaches the welcome destination with its view model and binding in place.
 */
package com.zenlalin.android.app

import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun signedOutUserStartsOnTheWelcomeScreenWithTheAppInjected() {
        val app = ApplicationProvider.getApplicationContext<ZenlaLinApplication>()
        // assertNotNull on each field shows the application was injected before any activity
        // starts.
        listOf(
            app.workerFactory, app.fastStorage, app.visitorEngagementUsageHandler, app.webSocketCommunicationCoordinator,
            app.channelCreator, app.customerIoWrapper, app.blackFridayCountDownContainer
        ).forEach(::assertNotNull)

        // setup() drives the activity through create, start and resume, so the nav graph picks its
        // first screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.navHostFragment)

        // Navigation can settle only after background Rx work, so the check polls, up to
        // idleUntil's 15-second default.
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.welcomeFragment })
        assertTrue(activity.viewModel is MainViewModel)
        assertEquals(R.id.navHostFragment, activity.binding.navHostFragment.id)
        // A non-empty menu shows the bottom navigation was inflated.
        assertTrue(activity.binding.bottomNavigation.menu.size() > 0)
    }
}
