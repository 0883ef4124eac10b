package com.zenlalin.android.feature.agentprofile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.SwitchLineView
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agentprofile.edit.AgentProfileEditFragment
import com.zenlalin.android.feature.agentprofile.groups.AgentGroupsFragment
import com.zenlalin.android.feature.appearance.AppearanceBottomSheetFragment
import com.zenlalin.android.feature.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenlalin.android.common.ui.R as UiR

/** My profile (area H): from the conversations tab's header avatar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AgentProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.backend
        }
    }

    private val backend get() = TestBackend.backend

    @After
    fun noCrashes() = assertTrue("uncaught: $crashes", crashes.isEmpty())

    private fun owner() = (0 until JSONArray(backend.list("agents")).length())
        .map { JSONArray(backend.list("agents")).getJSONObject(it) }.first { it.getString("role") == "owner" }

    /** Requests received since the test's sign-in (the stand-in serves every test of the run). */
    private var mark = 0

    private fun since() = backend.requests().drop(mark)

    private fun requested(prefix: String, vararg parts: String) =
        idleUntil { since().any { r -> r.startsWith(prefix) && parts.all { it in r } } }

    private fun signIn(): MainActivity = signInToConversations().also { mark = backend.requests().size }

    @Test
    fun h1_profileShowsMyNameAndLastMonthStats() {
        val main = signIn()
        val profile = openProfile(main)
        val expected = listOf(owner().getString("fullname"), main.getString(UiR.string.subscription_package_free))
        assertTrue(texts(profile.requireView()).toString(), idleUntil { texts(profile.requireView()).containsAll(expected) })
        assertTrue(requested("POST /rest/v2/metrics/bulk"))
    }

    @Test
    fun h2_goingOfflineSendsTheStatusAndShowsTheOfflineBox() {
        val main = signIn()
        val profile = openProfile(main)
        val status = profile.requireView().findViewById<SwitchLineView>(R.id.agentStatusSwitch)
        if (!status.switch.isChecked) {
            status.switch.performClick()
            assertTrue(idleUntil { owner().getString("status") == "online" })
        }
        status.switch.performClick()
        assertTrue(requested("PATCH /rest/user", "offline"))
        assertTrue(idleUntil { owner().getString("status") == "offline" })
        val box = profile.requireView().findViewById<View>(R.id.agentMessageBox)
        assertTrue(idleUntil { box.visibility == View.VISIBLE && main.getString(UiR.string.settings_chat_box_texts_offline) in texts(status) })
    }

    @Test
    fun h3_pushWhileOfflineIsSavedOnTheServer() {
        val main = signIn()
        val profile = openProfile(main)
        val offlinePush = profile.requireView().findViewById<SwitchLineView>(R.id.notificationInOfflineSwitch)
        assertTrue(requested("GET /rest/notifications/config"))
        idleUntil(500) { false }
        val wanted = !offlinePush.switch.isChecked
        offlinePush.switch.performClick()
        assertTrue(requested("PATCH /rest/notifications/config", "\"enabledOffline\":$wanted"))
        assertTrue(idleUntil { offlinePush.switch.isChecked == wanted })
    }

    @Test
    fun h4_pickedPictureBecomesMyAvatarAndCanBeRemoved() {
        val main = signIn()
        val profile = openProfile(main)
        // A gallery app is installed on the device.
        shadowOf(main.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } }
        )
        val picture = File(main.cacheDir, "picked.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)

        answerChooser(main, profile.requireView().findViewById(R.id.profileImageView), Intent().setData(Uri.fromFile(picture)))
        assertTrue("avatar not uploaded: ${backend.requests()}", requested("PATCH /rest/user", "\"avatar\":\"data:image/png;base64,"))
        assertTrue(idleUntil { owner().optString("avatar").isNotEmpty() })

        // With an avatar, the chooser offers removing it.
        val chooser = answerChooser(main, profile.requireView().findViewById(R.id.editIconImageView), Intent().putExtra("remove.image", true))
        val offered = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).orEmpty().map { (it as Intent).action } +
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action
        assertTrue(offered.toString(), "com.zenlalin.android.action.DELETE_IMAGE" in offered)
        assertTrue(idleUntil { owner().optString("avatar").isEmpty() })
    }

    /** Taps the picture, takes the chooser the profile starts and answers it with [result]. */
    private fun answerChooser(main: MainActivity, picture: View, result: Intent): Intent {
        picture.performClick()
        val shadow = shadowOf(main)
        assertTrue("no chooser", idleUntil { shadow.peekNextStartedActivityForResult() != null })
        val started = shadow.nextStartedActivityForResult
        shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result)
        return started.intent
    }

    @Test
    fun h5_editedNameAndDescriptionAreSaved() {
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.profileEditButton))
        val edit = awaitScreen<AgentProfileEditFragment>(main)
        type(edit.requireView(), R.id.nicknameEditText, "Alexandra Owner $mark")
        type(edit.requireView(), R.id.greetingEditText, "Here to help")
        val save = edit.requireView().findViewById<View>(R.id.saveButton)
        assertTrue(idleUntil { enabled(save) })
        tap(save)
        assertTrue(requested("PATCH /rest/user", "Alexandra Owner $mark", "Here to help"))
        assertTrue(idleUntil { owner().getString("fullname") == "Alexandra Owner $mark" })
        // Back on the profile, which shows the new name.
        val back = awaitScreen<AgentProfileFragment>(main)
        assertTrue(idleUntil { "Alexandra Owner $mark" in texts(back.requireView()) })
    }

    @Test
    fun h5_anEmptyNameOrAWrongEmailIsNotSent() {
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.profileEditButton))
        val edit = awaitScreen<AgentProfileEditFragment>(main)
        val view = edit.requireView()
        type(view, R.id.nicknameEditText, "")
        idleUntil(500) { false }
        tap(view.findViewById(R.id.saveButton))
        assertTrue(idleUntil { main.getString(UiR.string.general_empty_field) in texts(view) })
        type(view, R.id.nicknameEditText, "Alex")
        type(view, R.id.emailEditText, "not-an-email")
        idleUntil(500) { false }
        tap(view.findViewById(R.id.saveButton))
        assertTrue(idleUntil { main.getString(UiR.string.visitor_detail_error_email_not_valid) in texts(view) })
        assertTrue(since().none { it.startsWith("PATCH /rest/user") })
    }

    @Test
    fun h6_myGroupsAreListed() {
        val main = signIn()
        val profile = openProfile(main)
        val groups = profile.requireView().findViewById<View>(R.id.groupsValue)
        assertTrue(idleUntil { groups.visibility == View.VISIBLE })
        tap(groups)
        val screen = awaitScreen<AgentGroupsFragment>(main)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { "Support" in rows(list) })
    }

    @Test
    fun h7_darkAppearanceIsAppliedAndShown() {
        val main = signIn()
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.appearanceButton))
        val sheet = awaitScreen<AppearanceBottomSheetFragment>(main)
        tapText(sheet.requireView(), main.getString(UiR.string.settings_appearance_dark))
        assertTrue(idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
    }
}
