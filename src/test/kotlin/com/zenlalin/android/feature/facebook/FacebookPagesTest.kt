package com.zenlalin.android.feature.facebook

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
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
import com.zenlalin.android.feature.settingsarea.api
import com.zenlalin.android.app.awaitRequest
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
import com.zenlalin.android.common.ui.R as CommonR

/**
 * Area P: Facebook pages. No screen of the app links to these screens (the What's New sheet's effect has no
 * handler), so the tests enter them through the app's global navigation actions.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookPagesTest : AppTest() {

    /** P1: connecting starts with the choice of the page type, then hands over to Facebook's sign-in. */
    @Test
    fun connectingAPageStartsFacebookSignIn() {
        startFacebookSdk()
        val main = signInToConversations()
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookConnectFragment())
        val connect = awaitScreen<FacebookConnectFragment>(main)
        assertTrue(idleUntil { connect.requireView().findViewById<View>(R.id.loader).visibility != View.VISIBLE })
        tap(connect.requireView().findViewById(R.id.connectButton))
        val business = main.getString(CommonR.string.facebook_connect_select_page_type_business)
        var sheet: FacebookConnectSelectBottomSheet? = null
        assertTrue("no page type offered", idleUntil {
            sheet = connect.parentFragmentManager.fragments.filterIsInstance<FacebookConnectSelectBottomSheet>().firstOrNull()
            sheet?.view != null
        })
        assertTrue("no '$business' to choose", idleUntil { clickComposeText(sheet!!.requireView(), business) })
        nextStarted(main) { it.component?.className == FacebookActivity::class.java.name }
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** P2: connected pages are listed; one is removed, then the rest are disconnected. */
    @Test
    fun connectedPagesAreRemovedAndDisconnected() {
        startFacebookSdk()
        api("POST", "rest/channels/facebook", """{"userId":"fb-user","userToken":"fb-token","pages":[{"id":"p1","name":"Corner Shop"},{"id":"p2","name":"Corner Blog"}]}""")
        val main = signInToConversations()
        main.findNavController(R.id.navHostFragment).navigate(NavigationMainDirections.actionGlobalToFacebookPagesFragment())
        val pages = awaitScreen<FacebookPagesFragment>(main)
        val list = pages.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertShows(list, "Corner Shop")
        assertShows(list, "Corner Blog")
        val channels = JSONArray(TestBackend.backend.list("channels"))
        val shopChannel = (0 until channels.length()).map(channels::getJSONObject).first { it.optJSONObject("facebook")?.optString("pageName") == "Corner Shop" }.getString("id")

        val from = TestBackend.backend.requests().size
        val shopRow = (0 until list.childCount).map(list::getChildAt).first { row -> texts(row).contains("Corner Shop") }
        shopRow.findViewById<View>(R.id.deleteIcon).performClick()
        awaitRequest(from, "DELETE /rest/channels/facebook_messenger/$shopChannel")
        assertTrue(idleUntil { layout(list); texts(list).none { "Corner Shop" in it } })

        tap(pages.requireView().findViewById(R.id.disconnectButton))
        confirmDialog()
        assertTrue(idleUntil { TestBackend.backend.list("channels").let { all ->
            val array = JSONArray(all)
            (0 until array.length()).map(array::getJSONObject).filter { it.optString("type") == "facebook_messenger" }.all { !it.isNull("deletedAt") }
        } })
        awaitScreen<OpenConversationsFragment>(main)
    }

    /** Android starts the manifest's Facebook provider (which starts the SDK) with the app; Robolectric starts no provider. */
    private fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.zenlalin.android.FacebookInitProvider")
    }
}
