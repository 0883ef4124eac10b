package com.zenlalin.android.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.ShadowFirebaseMessaging
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.keepCrashes
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agentprofile.destination
import com.zenlalin.android.feature.agentprofile.enabled
import com.zenlalin.android.feature.agentprofile.openProfile
import com.zenlalin.android.feature.agentprofile.password.AgentPasswordChangeFragment
import com.zenlalin.android.feature.agentprofile.type
import com.zenlalin.android.feature.authentication.AuthenticationActivity
import com.zenlalin.android.feature.login.welcome.WelcomeFragment
import com.zenlalin.android.feature.main.MainActivity
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.zenlalin.android.common.ui.R as UiR

/** Sign-up, failed sign-in, sign-out and password change against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest : AppTest() {

    /**
     * Set by each test before the action it checks; awaitRequest and requestsSince read from this
     * index on.
     */
    private var mark = 0

    /**
     * Runs after every test, even one that failed, and fails it if any uncaught exception was
     * recorded.
     */
    @After
    fun noCrashes() = assertTrue("uncaught: $crashes", crashes.isEmpty())

    /** A signed-out user's start: MainActivity reaches the welcome screen. */
    private fun welcome(): Pair<ActivityController<MainActivity>, WelcomeFragment> {
        // Emptied before the start, so only crashes from this activity's start are counted.
        crashes.clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        keepCrashes()
        return controller to awaitScreen<WelcomeFragment>(controller.get())
    }

    /** The request the browser makes for the app (Custom Tab); returns where the server sends it back. */
    private fun browse(url: String): String {
        // The client does not follow redirects, so the 302 comes back here and its Location is
        // where the browser would go next.
        val response = http.newCall(Request.Builder().url(url).build()).execute()
        assertEquals(302, response.code)
        return response.header("Location")!!
    }

    /**
     * Runs the AuthenticationActivity that [main] started for a result until it opens a Custom Tab; returns the
     * activity, the request it was started with and the address it opened.
     */
    private fun authentication(main: MainActivity): Triple<ActivityController<AuthenticationActivity>, Intent, String> {
        val shadowMain = shadowOf(main)
        // Other starts for a result (the notification permission request) are passed over.
        var request: Intent? = null
        // Polls the queue of starts for a result; takeIf yields null for other intents, so those
        // are used up and polling goes on.
        assertTrue("AuthenticationActivity not started", idleUntil {
            shadowMain.nextStartedActivityForResult?.intent?.takeIf { it.component?.className == AuthenticationActivity::class.java.name }
                ?.also { request = it } != null
        })
        // Drains the plain start queue, where the authentication start must also appear.
        val started = generateSequence { shadowMain.nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component == request!!.component })
        // Builds AuthenticationActivity from the very intent MainActivity started, as the system
        // would.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, request!!).setup()
        var tab: Intent? = null
        // Stops waiting either when a Custom Tab is started or when the activity finishes without
        // one.
        assertTrue("no Custom Tab", idleUntil { shadowOf(auth.get()).nextStartedActivity?.also { tab = it } != null || auth.get().isFinishing })
        // If the activity finished instead, the test fails and shows its result code.
        assertNotNull("finished with ${shadowOf(auth.get()).resultCode}", tab)
        // The opened address is the authorize or logout URL the browser would load.
        return Triple(auth, request!!, tab!!.dataString!!)
    }

    /**
     * The browser comes back to the app with [redirect]; returns the activity's result code once it finishes. As on a
     * device, the covered activity is started again before it gets the new intent and resumed after it.
     */
    private fun redirect(auth: ActivityController<AuthenticationActivity>, redirect: String): Int {
        auth.pause().stop()
        auth.restart().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).resume()
        assertTrue(idleUntil { auth.get().isFinishing })
        // Read only after the activity is finishing, when its result has been set.
        return shadowOf(auth.get()).resultCode
    }

    @Test
    fun signUpOpensTheRegistrationPageInTheBrowser() {
        val (controller, welcome) = welcome()
        // Sign-up does not go through AuthenticationActivity; it opens the registration page as a
        // plain VIEW intent.
        tap(welcome.requireView().findViewById(R.id.registerButton))
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.vendor.example/sign/up", started.dataString)
    }

    @Test
    fun aRefusedSignInEndsOnTheLoginErrorSheet() {
        val (controller, welcome) = welcome()
        val main = controller.get()
        tap(welcome.requireView().findViewById(R.id.startButton))
        val (auth, request, authorizeUrl) = authentication(main)
        // The browser's code is swapped for one the sign-in server never issued: the token request is refused.
        val answer = backend.browserSignIn(authorizeUrl).replace(Regex("code=[^&]+"), "code=forged")
        // Taken just before the redirect, so the token request it triggers is found.
        mark = backend.requests().size
        assertEquals(AuthenticationActivity.RESULT_LOGIN_FAILED, redirect(auth, answer))
        awaitRequest(mark, "POST /realms/zenlalin/protocol/openid-connect/token")

        // MainActivity comes back to the front before the result arrives, as it would when the
        // authentication activity closes.
        controller.pause().stop().restart().resume()
        // The failure code is passed on by hand; the main activity must then show the login error
        // sheet.
        shadowOf(main).receiveResult(request, AuthenticationActivity.RESULT_LOGIN_FAILED, null)
        assertTrue(idleUntil { destination(main) == R.id.loginErrorBottomSheet })
    }

    @Test
    fun logoutSignsOutOnTheServerAndReturnsToTheWelcomeScreen() {
        val main = signInToConversations()
        mark = backend.requests().size
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.logoutButton))
        // Logout asks for confirmation before it starts.
        confirmDialog()

        // Logout also goes through AuthenticationActivity and a browser round trip.
        val (auth, request, logoutUrl) = authentication(main)
        // Logout unregisters this device's push token from the backend.
        awaitRequest(mark, "DELETE /rest/pushky/devices/android/${ShadowFirebaseMessaging.TOKEN}")
        assertTrue(logoutUrl, logoutUrl.startsWith(backend.baseUrl()) && "id_token_hint=" in logoutUrl)
        assertEquals(Activity.RESULT_OK, redirect(auth, browse(logoutUrl)))

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        // On failure, the message names the current destination by its resource entry name.
        assertTrue("at ${destination(main)?.let(main.resources::getResourceEntryName)}", idleUntil { destination(main) == R.id.welcomeFragment })
    }

    @Test
    fun passwordIsChangedAfterTheRulesAreMet() {
        val main = signInToConversations()
        mark = backend.requests().size
        val profile = openProfile(main)
        tap(profile.requireView().findViewById(R.id.changePasswordButton))
        val view = awaitScreen<AgentPasswordChangeFragment>(main).requireView()
        // The message carries the latest toast and the requests since mark, to show why the field
        // stayed hidden.
        assertTrue(
            "current password field hidden; toast ${ShadowToast.getTextOfLatestToast()}; received ${requestsSince(mark)}",
            idleUntil { view.findViewById<View>(R.id.currentPasswordEditText).visibility == View.VISIBLE }
        )
        val change = view.findViewById<View>(R.id.changeButton)
        fun submit(current: String, new: String, confirm: String) {
            type(view, R.id.currentPasswordEditText, current)
            type(view, R.id.newPasswordEditText, new)
            type(view, R.id.newPasswordConfirmEditText, confirm)
            // Each submit waits until the change button is enabled by the typed values.
            assertTrue(idleUntil { enabled(change) })
            // Its condition is never true, so it simply lets the looper run for the full 500 ms
            // before the tap; the result is ignored.
            idleUntil(500) { false }
            tap(change)
        }
        // Compares the latest toast with the given string resource, polling until it matches.
        fun toastIs(message: Int) = idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(message) }

        // Checked in the app: confirmation and length.
        submit("password", "secret-1", "secret-2")
        assertTrue(toastIs(UiR.string.agent_profile_edit_change_password_error_not_maching_passwords))
        // A five-character password is rejected for its length.
        submit("password", "short", "short")
        assertTrue(toastIs(UiR.string.agent_profile_edit_change_password_error_length))
        // Neither rejection may reach the server.
        assertTrue(requestsSince(mark).none { it.startsWith("PATCH /rest/user") })
        // Refused by the server: a wrong current password.
        submit("not-my-password", "secret-12", "secret-12")
        // The request must carry the wrong current password the server refuses.
        awaitRequest(mark, "PATCH /rest/user", "not-my-password")
        assertTrue(toastIs(UiR.string.agent_profile_edit_change_password_error_wrong_password))

        submit("password", "secret-12", "secret-12")
        // The accepted request carries both the new and the current password in its JSON body.
        awaitRequest(mark, "PATCH /rest/user", "\"passwordNew\":\"secret-12\"", "\"passwordCurrent\":\"password\"")
        assertTrue(idleUntil { destination(main) == R.id.agentProfileFragment })
        // The new password signs in; then the stand-in's owner gets the usual one back for other tests.
        assertTrue(passwordGrant("secret-12"))
        restorePassword("secret-12", "password")
    }

    /**
     * Redirects are not followed, so browse() can read the 302 itself.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    private fun passwordGrant(password: String): Boolean = http.newCall(
        Request.Builder().url(backend.baseUrl() + "realms/zenlalin/protocol/openid-connect/token")
            .post(FormBody.Builder().add("grant_type", "password").add("username", "owner@example.test").add("password", password).build())
            .build()
    ).execute().use { it.code == 200 }

    private fun restorePassword(current: String, original: String) {
        // Signs the owner in through the backend to get a bearer token for the change.
        val token = JSONObject(backend.signInOwner()).getString("access_token")
        val body = JSONObject().put("passwordCurrent", current).put("passwordNew", original).toString()
        // The password is changed back with the same PATCH body shape the app sends.
        val response = http.newCall(
            Request.Builder().url(backend.baseUrl() + "rest/user").header("Authorization", "Bearer $token")
                .patch(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        assertTrue(response.isSuccessful)
    }
}
