package com.zenlalin.android.feature.facebook

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import com.zenlalin.android.feature.facebook.connect.FacebookConnectFragment
import com.zenlalin.android.feature.facebook.connect.select.FacebookConnectSelectBottomSheet
import com.zenlalin.android.feature.facebook.pages.FacebookPagesFragment
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.settingsarea.api
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.feature.settingsarea.nextStarted
import com.zenlalin.android.app.awaitScreen
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.zenlalin.android.common.ui.R as CommonR

/**
 * Facebook pages. No screen of the app links to these screens (the What's New sheet's effect has no
 * handler), so the tests enter them through the app's global navigation actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFacebookGraphConnection::class])
class FacebookPagesTest : AppTest() {

    /** The user picks the page type and signs in to Facebook; the pages of that Facebook user are connected and listed. */
    @Test
    fun connectingSavesTheFacebookUsersPages() {
        // The SDK is started before sign-in, so it is ready when the connect screen builds its
        // login.
        startFacebookSdk()
        // Seeds the Facebook user whose token the sign-in returns; its one page, Corner Bakery, is
        // what the connect request must carry.
        backend.put("facebookUsers", """{"id":"fb-owner","name":"Shop Owner","accessToken":"fb-owner-token","pages":[{"id":"p7","name":"Corner Bakery"}]}""")
        val main = signInToConversations()
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookConnectFragment())
        val login = startFacebookLogin(main)
        // The count is taken after the login is started but before it answers, so only requests
        // caused by the sign-in are awaited.
        val from = backend.requests().size
        signInToFacebook(main, login, "fb-owner", "fb-owner-token")

        val connected = awaitRequest(from, "POST /rest/channels/facebook")
        // The whole request body is the failure message, so a mismatch shows what was sent.
        assertTrue(connected, connected.contains("\"userToken\":\"fb-owner-token\"") && connected.contains("\"name\":\"Corner Bakery\""))
        // After a successful connect, the app lands on the pages screen.
        val list = awaitScreen<FacebookPagesFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertShows(list, "Corner Bakery")
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** Connected pages are listed; one is removed (and stays removed when the screen is reopened), then the rest are disconnected. */
    @Test
    fun connectedPagesAreRemovedAndDisconnected() {
        startFacebookSdk()
        // Pages are connected straight through the REST API, without a Facebook login, so the
        // screen opens already connected; two pages leave one to remove and one to disconnect.
        api("POST", "rest/channels/facebook", """{"userId":"fb-user","userToken":"fb-token","pages":[{"id":"p1","name":"Corner Shop"},{"id":"p2","name":"Corner Blog"}]}""")
        val main = signInToConversations()
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookPagesFragment())
        val pages = awaitScreen<FacebookPagesFragment>(main)
        val list = pages.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertShows(list, "Corner Shop")
        assertShows(list, "Corner Blog")
        val channels = JSONArray(backend.list("channels"))
        // Finds the channel id the backend gave Corner Shop by its facebook.pageName, to build the
        // expected DELETE path; first throws if no channel matches.
        val shopChannel = (0 until channels.length()).map(channels::getJSONObject).first { it.optJSONObject("facebook")?.optString("pageName") == "Corner Shop" }.getString("id")

        val from = backend.requests().size
        // Only rows the RecyclerView has laid out are its children, so the row is looked for among
        // those.
        val shopRow = (0 until list.childCount).map(list::getChildAt).first { row -> texts(row).contains("Corner Shop") }
        shopRow.findViewById<View>(R.id.deleteIcon).performClick()
        awaitRequest(from, "DELETE /rest/channels/facebook_messenger/$shopChannel")
        // The list is laid out again on each poll, so the removed row disappears once the adapter
        // changes.
        assertTrue(idleUntil { layout(list); texts(list).none { "Corner Shop" in it } })

        // Reopened, the screen lists the remaining page only.
        main.onBackPressedDispatcher.onBackPressed()
        // Waits until the first fragment has left, so the reopened screen is a fresh instance that
        // reloads from the backend.
        assertTrue(idleUntil { !pages.isAdded })
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookPagesFragment())
        val reopened = awaitScreen<FacebookPagesFragment>(main).requireView()
        assertShows(reopened.findViewById(R.id.recyclerView), "Corner Blog")
        // The whole reopened view is searched, not just the list, so Corner Shop must appear
        // nowhere.
        assertTrue(texts(reopened).none { "Corner Shop" in it })

        tap(reopened.findViewById(R.id.disconnectButton))
        // Disconnecting asks for confirmation first.
        confirmDialog()
        assertTrue(idleUntil { backend.list("channels").let { all ->
            val array = JSONArray(all)
            (0 until array.length()).map(array::getJSONObject).filter { it.optString("type") == "facebook_messenger" }.all { !it.isNull("deletedAt") }
        } })
        // After disconnecting, the app goes on to the open conversations screen.
        awaitScreen<OpenConversationsFragment>(main)
    }

    /** Pages removed one right after the other all stay removed; removing the last one disconnects and closes the screen. */
    @Test
    fun removingEveryPageDisconnects() {
        startFacebookSdk()
        // Two pages, so the test can tell whether both removals survive overlapping.
        api("POST", "rest/channels/facebook", """{"userId":"fb-user","userToken":"fb-token","pages":[{"id":"p8","name":"Harbour Cafe"},{"id":"p9","name":"Harbour Blog"}]}""")
        val main = signInToConversations()
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookPagesFragment())
        val pages = awaitScreen<FacebookPagesFragment>(main)
        val list = pages.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertShows(list, "Harbour Cafe")
        assertShows(list, "Harbour Blog")

        val from = backend.requests().size
        // Every listed page is removed before the first removal has answered.
        val rows = (0 until list.childCount).map(list::getChildAt)
        rows.forEach { it.findViewById<View>(R.id.deleteIcon).performClick() }
        // One DELETE per clicked row is expected; a click whose removal was dropped would leave
        // the count short.
        assertTrue(idleUntil { requestsSince(from).count { it.startsWith("DELETE /rest/channels/facebook_messenger/") } == rows.size })
        // Once no page is left, the screen closes itself; the message shows what the list still
        // holds if it does not.
        assertTrue("screen shows ${texts(list)}", idleUntil { !pages.isAdded })
        awaitScreen<OpenConversationsFragment>(main)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** Refusals when connecting pages: a cancelled Facebook login, then a token Facebook's Graph refuses (code 190); the app shows its error and connects nothing. */
    @Test
    fun refusedFacebookSignInConnectsNothing() {
        startFacebookSdk()
        val main = signInToConversations()
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookConnectFragment())
        val from = backend.requests().size
        // Cancels the first login with RESULT_CANCELED and no data; the connect screen must still
        // accept a second attempt.
        shadowOf(main).receiveResult(startFacebookLogin(main), Activity.RESULT_CANCELED, null)
        signInToFacebook(main, startFacebookLogin(main), "fb-stranger", "unknown-token")

        awaitRequest(from, "GET /graph/", "unknown-token")
        val error = main.getString(CommonR.string.error_please_check_internet)
        // The refusal shows up only as the generic connection error toast.
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", idleUntil { ShadowToast.getTextOfLatestToast() == error })
        assertTrue(requestsSince(from).toString(), requestsSince(from).none { it.startsWith("POST /rest/channels/facebook") })
        // The app stays on the connect screen after the refusal.
        assertTrue(currentFragment(main) is FacebookConnectFragment)
    }

    /** On the open connect screen: taps connect, chooses the business page type; returns the Facebook login it starts. */
    private fun startFacebookLogin(main: MainActivity): Intent {
        val connect = awaitScreen<FacebookConnectFragment>(main)
        // The connect button is tapped only after the loader has hidden.
        assertTrue(idleUntil { connect.requireView().findViewById<View>(R.id.loader).visibility != View.VISIBLE })
        tap(connect.requireView().findViewById(R.id.connectButton))
        val business = main.getString(CommonR.string.facebook_connect_select_page_type_business)
        var sheet: FacebookConnectSelectBottomSheet? = null
        // The sheet is looked up inside the poll because it is added to the parent fragment
        // manager later; a non-null view means it has been created.
        assertTrue("no page type offered", idleUntil {
            sheet = connect.parentFragmentManager.fragments.filterIsInstance<FacebookConnectSelectBottomSheet>().firstOrNull()
            sheet?.view != null
        })
        // clickComposeText is retried until the business option is composed and clicked.
        assertTrue("no '$business' to choose", idleUntil { clickComposeText(sheet!!.requireView(), business) })
        // Returns the first started intent aimed at FacebookActivity, passing over any other
        // starts.
        return nextStarted(main) { it.component?.className == FacebookActivity::class.java.name }
    }

    /** Facebook's sign-in stand-in: answers the login screen's request with the user's token, granting what it asked. */
    private fun signInToFacebook(main: MainActivity, login: Intent, userId: String, token: String) {
        // The login request is nested in a bundle extra; the !! makes the test fail if the intent
        // carries none.
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token is given exactly the permissions the request asked for, so all are granted;
        // the declined and expired lists and the dates are left null.
        val accessToken = AccessToken(token, request.applicationId, userId, request.permissions, null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        // The token result is wrapped under the extra from which the login result is read.
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
        // Delivered as RESULT_OK to the activity that started the login, as the real login screen
        // would return it.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, result)
    }

    /** Android starts the manifest's Facebook provider (which starts the SDK) with the app; Robolectric starts no provider. */
    private fun startFacebookSdk() {
        // Creates the provider under the given authority and calls its onCreate, which starts the
        // SDK.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.zenlalin.android.FacebookInitProvider")
    }
}
