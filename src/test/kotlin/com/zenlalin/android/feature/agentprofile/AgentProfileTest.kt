/*
 * Robolectric tests that sign in, open the profile screen from the conversations header and drive
 * its views, then check both the requests the app sent and the owner record the backend holds.
 * Each test signs in through signIn, which stores the backend's request count in mark.
 * awaitRequest and requestsSince take mark, so only requests made after that sign-in count. Waits
 * go through idleUntil, which polls the UI or the backend until a condition holds. The screen
 * helpers openProfile, type, enabled and rows come from the same package.
 */
package com.zenlalin.android.feature.agentprofile

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.tapText
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.SwitchLineView
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agentprofile.edit.AgentProfileEditFragment
import com.zenlalin.android.feature.agentprofile.groups.AgentGroupsFragment
import com.zenlalin.android.feature.appearance.AppearanceBottomSheetFragment
import com.zenlalin.android.feature.contacts.webRequest
import com.zenlalin.android.feature.main.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenlalin.android.common.ui.R as UiR

/** My profile: from the conversations tab's header avatar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AgentProfileTest : AppTest() {

    /**
     * Runs after every test, so any uncaught exception recorded while a test drove the app fails
     * that test even if its own asserts passed.
     */
    @After
    fun noCrashes() = assertTrue("uncaught: $crashes", crashes.isEmpty())

    /**
     * Parses the backend's agents list again on each call, so tests polling through idleUntil see
     * the server's current owner fields; first throws NoSuchElementException when no agent has the
     * owner role.
     */
    private fun owner() = (0 until JSONArray(backend.list("agents")).length())
        .map { JSONArray(backend.list("agents")).getJSONObject(it) }.first { it.getString("role") == "owner" }

    /** Requests received since the test's sign-in (the stand-in serves every test of the run). */
    private var mark = 0

    /** A 1×1 PNG. */
    private val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

    /**
     * The count is taken after sign-in completes, so the sign-in's own requests are not matched by
     * later awaitRequest calls.
     */
    private fun signIn(): MainActivity = signInToConversations().also { mark = backend.requests().size }

    @Test
    fun profileShowsMyNameAndLastMonthStats() {
        val main = signIn()
        val profile = openProfile(main)
        // The free-plan label comes from the app's resources, so the check holds whatever language
        // the resources resolve to.
        val expected = listOf(owner().getString("fullname"), main.getString(UiR.string.subscription_package_free))
        assertTrue(texts(profile.requireView()).toString(), idleUntil { texts(profile.requireView()).containsAll(expected) })
        // The metrics request is awaited after the texts show, so the test also needs the screen
        // to have asked for its statistics.
        awaitRequest(mark, "POST /rest/v2/metrics/bulk")
    }

    @Test
    fun goingOfflineSendsTheStatusAndShowsTheOfflineBox() {
        val main = signIn()
        val profile = openProfile(main)
        val status = profile.requireView().findViewById<SwitchLineView>(R.id.agentStatusSwitch)
        // The switch toggles, so its start state is unknown; when it is off it is first turned on
        // and the server is awaited until it reports online, which makes the next click always a
        // switch to offline.
        if (!status.switch.isChecked) {
            status.switch.performClick()
            assertTrue(idleUntil { owner().getString("status") == "online" })
        }
        status.switch.performClick()
        // The status must go out in a PATCH to the user resource carrying "offline", and the owner
        // record must then change to match.
        awaitRequest(mark, "PATCH /rest/user", "offline")
        assertTrue(idleUntil { owner().getString("status") == "offline" })
        val box = profile.requireView().findViewById<View>(R.id.agentMessageBox)
        assertTrue(idleUntil { box.visibility == View.VISIBLE })
    }

    @Test
    fun pushWhileOfflineIsSavedOnTheServer() {
        val main = signIn()
        val profile = openProfile(main)
        val offlinePush = profile.requireView().findViewById<SwitchLineView>(R.id.notificationInOfflineSwitch)
        // The switch shows the server's value only once the config has loaded; reading it before
        // that could pick the wrong target value.
        awaitRequest(mark, "GET /rest/notifications/config")
        // The condition never holds, so this only lets pending work run for the whole 500 limit,
        // and its result is ignored; it gives the loaded config time to reach the switch.
        idleUntil(500) { false }
        // The wanted value is the opposite of what is shown, e.g. an unchecked switch expects
        // "enabledOffline":true in the PATCH body.
        val wanted = !offlinePush.switch.isChecked
        offlinePush.switch.performClick()
        awaitRequest(mark, "PATCH /rest/notifications/config", "\"enabledOffline\":$wanted")
        assertTrue(idleUntil { offlinePush.switch.isChecked == wanted })
    }

    @Test
    fun removingMyAvatarClearsItOnTheServer() {
        // The owner set an avatar on the web.
        webRequest("PATCH", "rest/user", JSONObject().put("avatar", "data:image/png;base64,$PNG"))
        // Sign-in comes after the avatar is set on the server, so the profile loads with an avatar
        // present.
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.profileImageView))

        // The chooser offers removing the image beside the gallery and the camera.
        var chooser: Intent? = null
        // Polls until main starts an activity for a result, and keeps its intent as the chooser.
        assertTrue(idleUntil { shadowOf(main).nextStartedActivityForResult?.intent?.also { chooser = it } != null })
        // The chooser's main intent and its initial intents are merged; single fails the test
        // unless exactly one of them has the delete activity's action.
        @Suppress("DEPRECATION")
        val options = listOfNotNull(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)) +
            chooser!!.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).orEmpty().map { it as Intent }
        val remove = options.single { it.action == DeleteImageActivity.newChooserIntent().action }
        // The user picks "remove": DeleteImageActivity answers at once.
        val delete = Robolectric.buildActivity(DeleteImageActivity::class.java, remove).setup().get()
        // Hands the delete activity's result code and data back to main as the chooser's result,
        // as the system would when the user picks that option.
        shadowOf(main).receiveResult(chooser, shadowOf(delete).resultCode, shadowOf(delete).resultIntent)

        awaitRequest(mark, "PATCH /rest/user", "\"avatar\":\"\"")
        assertTrue(idleUntil { owner().getString("avatar") == "" })
    }

    @Test
    fun editedNameAndDescriptionAreSaved() {
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.profileEditButton))
        val edit = awaitScreen<AgentProfileEditFragment>(main)
        // Appending mark makes the name differ from test to test, so the later checks cannot pass
        // on a name saved by an earlier test.
        type(edit.requireView(), R.id.nicknameEditText, "Alexandra Owner $mark")
        type(edit.requireView(), R.id.greetingEditText, "Here to help")
        val save = edit.requireView().findViewById<View>(R.id.saveButton)
        // Save is tapped only once it is enabled, which happens after the typed values have
        // reached the screen's state.
        assertTrue(idleUntil { enabled(save) })
        tap(save)
        awaitRequest(mark, "PATCH /rest/user", "Alexandra Owner $mark", "Here to help")
        assertTrue(idleUntil { owner().getString("fullname") == "Alexandra Owner $mark" })
        // Back on the profile, which shows the new name.
        val back = awaitScreen<AgentProfileFragment>(main)
        assertTrue(idleUntil { "Alexandra Owner $mark" in texts(back.requireView()) })
    }

    @Test
    fun anEmptyNameOrAWrongEmailIsNotSent() {
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.profileEditButton))
        val edit = awaitScreen<AgentProfileEditFragment>(main)
        val view = edit.requireView()
        // An empty name must show the empty-field error on save and send nothing.
        type(view, R.id.nicknameEditText, "")
        idleUntil(500) { false }
        tap(view.findViewById(R.id.saveButton))
        assertTrue(idleUntil { main.getString(UiR.string.general_empty_field) in texts(view) })
        type(view, R.id.nicknameEditText, "Alex")
        // With a valid name but a malformed email, save must show the invalid-email error instead.
        type(view, R.id.emailEditText, "not-an-email")
        idleUntil(500) { false }
        tap(view.findViewById(R.id.saveButton))
        assertTrue(idleUntil { main.getString(UiR.string.visitor_detail_error_email_not_valid) in texts(view) })
        // Counts every PATCH to the user resource since sign-in, so neither of the two refused
        // saves may have reached the server.
        assertTrue(requestsSince(mark).none { it.startsWith("PATCH /rest/user") })
    }

    @Test
    fun myGroupsAreListed() {
        val main = signIn()
        val profile = openProfile(main)
        val groups = profile.requireView().findViewById<View>(R.id.groupsValue)
        // The groups row appears only once the groups have loaded, so it is tapped after that.
        assertTrue(idleUntil { groups.visibility == View.VISIBLE })
        tap(groups)
        val screen = awaitScreen<AgentGroupsFragment>(main)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // rows lays the list out first; without layout Robolectric binds no rows and the group
        // name would never appear.
        assertTrue(idleUntil { "Support" in rows(list) })
    }

    @Test
    fun darkAppearanceIsAppliedAndShown() {
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.appearanceButton))
        val sheet = awaitScreen<AppearanceBottomSheetFragment>(main)
        tapText(sheet.requireView(), main.getString(UiR.string.settings_appearance_dark))
        // The night mode is read from AppCompatDelegate's process-wide default, which picking
        // "dark" in the sheet sets.
        assertTrue(idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
    }
}
