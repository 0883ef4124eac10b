package com.zenlalin.android.feature.settingsarea

import android.view.View
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.settings.SettingsRootFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue

/** Helpers of the settings areas' tests (canned replies, chat box, Facebook pages, notifications). */

/** Taps the settings item of the bottom navigation and waits for the settings hub. */
internal fun openSettings(main: MainActivity): SettingsRootFragment {
    main.findViewById<View>(R.id.navigation_settings).performClick()
    return awaitScreen(main)
}

/** Calls the stand-in's REST API as the owner would from another device (the test's set-up). */
internal fun api(method: String, path: String, body: String? = null): String {
    val token = JSONObject(TestBackend.backend.signInOwner()).getString("access_token")
    val request = okhttp3.Request.Builder().url(TestBackend.backend.baseUrl() + path)
        .header("Authorization", "Bearer $token")
        .method(method, body?.toRequestBody("application/json".toMediaType()))
        .build()
    return okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** The next activity the app started (Robolectric's record of started activities) that matches [wanted]. */
internal fun nextStarted(main: MainActivity, wanted: (android.content.Intent) -> Boolean): android.content.Intent {
    var found: android.content.Intent? = null
    val seen = mutableListOf<android.content.Intent>()
    assertTrue("no such activity started; started: $seen; uncaught: ${com.zenlalin.android.app.crashes}", idleUntil {
        while (found == null) found = (org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.also(seen::add) ?: break).takeIf(wanted)
        found != null
    })
    return found!!
}

/** WorkManager's record of the app's work: each worker class with its state. */
internal fun work(context: android.content.Context): List<String> =
    androidx.work.WorkManager.getInstance(context).getWorkInfos(
        androidx.work.WorkQuery.Builder.fromStates(androidx.work.WorkInfo.State.values().toList()).build()
    ).get().map { "${it.tags.firstOrNull { tag -> '.' in tag }?.substringAfterLast('.')}:${it.state}" }

/** Clicks the action button of the snackbar shown in [main]. */
internal fun tapSnackbarAction(main: MainActivity) {
    var action: View? = null
    assertTrue("no snackbar action", idleUntil {
        action = main.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action)
        action?.isShown == true
    })
    action!!.performClick()
}

/**
 * Readies this test's app for background work, as a device whose app process just started:
 * - the process named as the app (Android names it after the package; Robolectric leaves the name empty, and
 *   WorkManager runs work in the app's own process only);
 * - the device's network connected and validated (Robolectric's lacks the validation WorkManager asks of a
 *   connected network), its battery charged;
 * - WorkManager anew, on this test's application and its configuration (WorkManager keeps one instance per
 *   process, which would still serve the application of an earlier test).
 */
internal fun readyForWork() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    app.sendStickyBroadcast(android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
        .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 90).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100))
    val configuration = (app as androidx.work.Configuration.Provider).workManagerConfiguration
    androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, configuration,
        androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.taskExecutor)))
}

/**
 * Ends the background work of this test (after [readyForWork]): WorkManager cancels it and its end is handled
 * while this test's application is still there (late callbacks would reach the next test's application), and
 * the next test starts without it.
 */
internal fun endWork() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    androidx.work.WorkManager.getInstance(app).cancelAllWork().result.get()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
}
