package com.zenlalin.android.feature.contacts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.tag.add.TagAddEditFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Helpers of the visitors, contacts, tags and contact properties tests.

/** A request as the web app makes it, signed in as the owner (tags, contact properties made on the web). */
internal fun webRequest(method: String, path: String, body: JSONObject): JSONObject {
    val token = JSONObject(TestBackend.backend.signInOwner()).getString("access_token")
    val request = Request.Builder().url(TestBackend.backend.baseUrl() + path).header("Authorization", "Bearer $token")
        .method(method, body.toString().toRequestBody("application/json".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
}

/** Turns a feature of the account's package on or off, as a package bought on the web would (the stand-in's store). */
internal fun setPackageFeature(feature: String, enabled: Boolean) {
    val store = TestBackend.backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(TestBackend.backend)
    val single = store.javaClass.getDeclaredMethod("single", String::class.java).apply { isAccessible = true }
    synchronized(store) { (single.invoke(store, "package") as JSONObject).getJSONObject("features").put(feature, enabled) }
}

/** The screen at one of these destinations (by id name), once it has a view. */
internal fun MainActivity.screenAt(vararg destinations: String): Fragment {
    var found: Fragment? = null
    assertTrue("not at ${destinations.toList()} but at ${destinationName(this)}; uncaught: $crashes", idleUntil {
        val shown = findNavController(R.id.navHostFragment).currentDestination as? FragmentNavigator.Destination
        found = currentFragment(this).takeIf {
            destinationName(this) in destinations && shown?.className == it.javaClass.name && it.view != null && it.isResumed
        }
        found != null
    })
    return found!!
}

/** The profile of a visitor, reached from the visitors tab or the contact hub. */
internal fun MainActivity.profile() = screenAt("visitorProfileFragment", "contactProfileFragment")

/** The contact the stand-in stores under [id]. */
internal fun contact(id: String): JSONObject =
    JSONArray(TestBackend.backend.list("contacts")).let { array -> (0 until array.length()).map(array::getJSONObject) }.first { it.getString("id") == id }

/** The tag add/edit screen, once it has its colours (its fields are watched from then on). */
internal fun MainActivity.tagEditor(): TagAddEditFragment = awaitScreen<TagAddEditFragment>(this).also { edit ->
    val colours = edit.requireView().findViewById<RecyclerView>(R.id.colorsRecycler)
    assertTrue("no colours", idleUntil { (colours.adapter?.itemCount ?: 0) > 0 })
}

/**
 * Waits until the Compose screen [view] shows [text], the rows of its lists included. A list composes its rows when
 * it is measured, which a device does in the frame that draws the screen: while waiting, the emulated clock moves a
 * frame on and the screen's pending measure runs.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun assertComposeShows(view: View, text: String) {
    val shown = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        layout(view)
        ((view as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        text in composeTexts(view)
    }
    assertTrue("'$text' not shown; shown: ${composeTexts(view)}; uncaught: $crashes", shown)
}

/** A tap on a bottom navigation item. */
internal fun MainActivity.openTab(itemId: Int) {
    findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(itemId).performClick()
}

/** The view model a screen holds (the same instance its `by viewModels()` gives). */
internal inline fun <reified T : ViewModel> Fragment.screenViewModel(): T = ViewModelProvider(this)[T::class.java]

internal fun assertRequest(prefix: String): String {
    var found: String? = null
    assertTrue("no request $prefix; received ${TestBackend.backend.requests().takeLast(15)}", idleUntil {
        found = TestBackend.backend.requests().lastOrNull { it.startsWith(prefix) }
        found != null
    })
    return found!!
}

/** Waits until [recycler] shows [text], then gives the row that shows it. */
internal fun rowWith(recycler: RecyclerView, text: String): View {
    assertShows(recycler, text)
    return (0 until recycler.childCount).map(recycler::getChildAt).first { texts(it).any { t -> text in t } }
}

internal fun assertNoCrashes() = assertTrue("uncaught: $crashes", crashes.isEmpty())
