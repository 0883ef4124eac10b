package com.zenlalin.android.feature.appshell

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.mainController
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.conversations.open.OpenConversationViewModel
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.nointernet.NoConnectionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From the app's start: routing, the main shell, the agent socket, tokens and the connection indicator. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest : AppTest() {

    companion object {
        // RestPreferenceStorage's keys of the stored tokens.
        private const val KEY_AUTH_TOKEN = "key.auth.token"
        private const val KEY_REFRESH_TOKEN = "key.refresh.token"
    }

    /** A signed-in user who starts the app again goes from the start screen straight to the conversations. */
    @Test
    fun signedInUserStartsOnTheConversations() {
        signInToConversations()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = again.findNavController(R.id.navHostFragment)
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.openConversationsFragment })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The bottom navigation shows the unread badge on conversations and switches tabs. */
    @Test
    fun bottomNavigationShowsTheUnreadBadgeAndSwitchesTabs() {
        backend.injectVisitorMessage("Visitor A2", "Is anyone there?")
        val main = signInToConversations()
        val bottom = main.binding.bottomNavigation
        assertTrue("no unread badge", idleUntil {
            bottom.isVisible && bottom.getBadge(R.id.navigation_conversations)?.isVisible == true
        })
        assertTrue(bottom.getBadge(R.id.navigation_conversations)!!.number >= 1)

        bottom.findViewById<View>(R.id.navigation_visitors).performClick()
        val navController = main.findNavController(R.id.navHostFragment)
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.visitorListFragment })
        assertTrue(bottom.isVisible)
    }

    /** The agent socket connects after sign-in, closes in the background and connects again in the foreground. */
    @Test
    fun agentSocketFollowsTheAppToTheBackgroundAndBack() {
        val connectsBefore = agentConnects()
        val main = signInToConversations()
        assertTrue("no agent.connect", idleUntil { agentConnects() > connectsBefore && main.viewModel.socketConnected.value == true })
        val connect = backend.socketEvents().last { it.startsWith("agent.connect ") }
        assertTrue(connect, "\"deviceType\":\"mobile\"" in connect && "\"devicePlatform\":\"android\"" in connect)
        assertTrue(idleUntil {
            val events = backend.socketEvents()
            events.drop(events.indexOfLast { it.startsWith("agent.connect ") }).any { it.startsWith("agent.track_visitors") }
        })
        val connected = backend.connectedAgents()

        mainController.pause().stop()
        assertTrue("socket still open", idleUntil { backend.connectedAgents() < connected })
        assertTrue(app.fastStorage.shouldFetchOpenConversations)

        val connects = agentConnects()
        mainController.restart().resume()
        assertTrue("no new agent.connect", idleUntil { agentConnects() > connects && backend.connectedAgents() >= connected })
    }

    /** Sign-in sends each call once; a refused access token is refreshed and the call sent again. */
    @Test
    fun refusedAccessTokenIsRefreshedAndTheCallSentAgain() {
        val from = backend.requests().size
        signInToConversations()
        val signIn = backend.requests().drop(from)
        // The login refreshes its token once on purpose; no call is refused and sent again.
        assertEquals(signIn.joinToString("\n"), 1, signIn.count { "refresh_token=" in it })

        prefs().edit().putString(KEY_AUTH_TOKEN, "at-refused").commit()
        val mark = backend.requests().size
        mainController.pause().resume()
        assertTrue("no refresh", idleUntil {
            val after = backend.requests().drop(mark)
            val refresh = after.indexOfFirst { "refresh_token=" in it }
            refresh > 0 && after.drop(refresh + 1).any { it == after[refresh - 1] }
        })
        assertTrue(prefs().getString(KEY_AUTH_TOKEN, "")!!.startsWith("at-") && prefs().getString(KEY_AUTH_TOKEN, "") != "at-refused")
        assertEquals(R.id.openConversationsFragment, mainController.get().findNavController(R.id.navHostFragment).currentDestination?.id)
    }

    /** When the token cannot be refreshed the user is logged out with a message and lands on the welcome screen. */
    @Test
    fun expiredSessionLogsTheUserOut() {
        val main = signInToConversations()
        prefs().edit().putString(KEY_AUTH_TOKEN, "at-refused").putString(KEY_REFRESH_TOKEN, "rt-refused").commit()
        mainController.pause().resume()
        val navController = main.findNavController(R.id.navHostFragment)
        assertTrue("not logged out", idleUntil(30_000) { navController.currentDestination?.id == R.id.welcomeFragment })
        assertTrue(ShadowToast.showedToast(main.getString(com.zenlalin.android.common.ui.R.string.error_token_expired)))
        assertEquals("", prefs().getString(KEY_AUTH_TOKEN, ""))
    }

    /** Losing the network shows the no-internet state on the conversations and closes the socket; it comes back with it. */
    @Test
    fun lostNetworkShowsTheIndicatorAndClosesTheSocket() {
        val main = signInToConversations()
        assertTrue(idleUntil { main.viewModel.socketConnected.value == true })
        val connectsBefore = agentConnects()
        val connected = backend.connectedAgents()
        val state = ViewModelProvider(main)[OpenConversationViewModel::class.java].internetConnectionState
        val network = ShadowNetwork.newInstance(1)

        networkCallbacks().forEach { it.onLost(network) }
        assertTrue(idleUntil { state.value == InternetConnectionState.INTERNET_NOT_CONNECTED })
        assertTrue("socket still open", idleUntil { backend.connectedAgents() < connected })

        networkCallbacks().forEach { it.onAvailable(network) }
        assertTrue(idleUntil { state.value == InternetConnectionState.INTERNET_CONNECTED })
        assertTrue("no new agent.connect", idleUntil { agentConnects() > connectsBefore && backend.connectedAgents() >= connected })
    }

    /** The no-connection label shows again, opaque and for good, when the network is lost again soon after it came back. */
    @Test
    fun networkLostAgainSoonAfterItCameBackShowsTheLabel() {
        val main = signInToConversations()
        val view = NoConnectionView(main).also { main.addContentView(it, ViewGroup.LayoutParams(-1, -2)); it.onLifeCycleOwner(main) }
        val label = view.findViewById<View>(R.id.tryingToConnectTextView)
        val network = ShadowNetwork.newInstance(1)
        for (millis in listOf(0L, 1000L)) {
            networkCallbacks().forEach { it.onLost(network) }
            assertTrue(idleUntil { label.isVisible })
            networkCallbacks().forEach { it.onAvailable(network) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            networkCallbacks().forEach { it.onLost(network) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertTrue("lost $millis ms after it came back", label.isVisible && label.alpha == 1f)
        }
    }

    private fun agentConnects() = backend.socketEvents().count { it.startsWith("agent.connect ") }

    private fun prefs() = app.fastStorage.sharedPrefs

    /** The callbacks the app registered with the connectivity service (default-network ones included). */
    private fun networkCallbacks(): Set<ConnectivityManager.NetworkCallback> {
        val shadow = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val found = mutableSetOf<ConnectivityManager.NetworkCallback>()
        var type: Class<*>? = shadow.javaClass
        while (type != null) {
            type.declaredFields.filter { Collection::class.java.isAssignableFrom(it.type) }.forEach { field ->
                field.isAccessible = true
                found += (field.get(shadow) as Collection<*>).filterIsInstance<ConnectivityManager.NetworkCallback>()
            }
            type = type.superclass
        }
        return found
    }
}
