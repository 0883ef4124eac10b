package com.zenlalin.android.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.authentication.AuthenticationActivity
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in on a free loopback port, with the app's server setting pointed at it. Started once per
 * test JVM, before the first application is created.
 */
object TestBackend {
    val backend: Backend by lazy {
        Backend().also { System.setProperty(ServerEnvironmentHandler.SERVER_URL_PROPERTY, it.start(0)) }
    }
}

/** The app's test classes: the backend stand-in runs before the class's first application is created. */
abstract class AppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.backend
        }
    }

    protected val backend get() = TestBackend.backend
    protected val app get() = ApplicationProvider.getApplicationContext<ZenlaLinApplication>()
}

/** Runs the main looper until [condition] holds or [timeoutMillis] pass; background Rx work runs meanwhile. */
fun idleUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > end) return false
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return true
}

/**
 * A signed-out user signs in through the welcome screen and the OpenID (PKCE) flow of AuthenticationActivity
 * against the backend stand-in and passes onboarding; returns the activity showing the conversations tab.
 */
fun signInToConversations(): MainActivity {
    val backend = TestBackend.backend
    crashes.clear()
    // Welcome screen: the start button.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    val mainActivity = main.get()
    keepCrashes()
    val navController = mainActivity.findNavController(R.id.navHostFragment)
    assertTrue(idleUntil { navController.currentDestination?.id == R.id.welcomeFragment })
    val welcome = currentFragment(mainActivity)
    assertTrue(idleUntil { welcome.view?.findViewById<View>(R.id.startButton) != null })
    // The start button is a layout around the button that takes the taps.
    assertTrue(button(welcome.requireView().findViewById(R.id.startButton))!!.performClick())

    // The welcome screen starts AuthenticationActivity for a result.
    val shadowMain = shadowOf(mainActivity)
    var authRequest: Intent? = null
    assertTrue("AuthenticationActivity not started", idleUntil {
        authRequest = shadowMain.peekNextStartedActivityForResult()?.intent
        authRequest != null
    })
    val forResult = shadowMain.nextStartedActivityForResult
    assertEquals(AuthenticationActivity::class.java.name, forResult.intent.component?.className)
    // Robolectric keeps one list of started activities for the whole application: take this start off it too.
    assertEquals(forResult.intent.component, shadowMain.nextStartedActivity?.component)
    main.pause().stop()

    // AuthenticationActivity reads the discovery document and opens the authorize URL in a Custom Tab.
    val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, forResult.intent).setup()
    val authActivity = auth.get()
    val started = mutableListOf<Intent>()
    assertTrue("no Custom Tab opened", idleUntil {
        shadowOf(authActivity).nextStartedActivity?.let(started::add)
        started.isNotEmpty() || authActivity.isFinishing
    })
    val customTab = started.firstOrNull()
    assertNotNull("AuthenticationActivity finished with ${shadowOf(authActivity).resultCode}", customTab)
    assertEquals("started: $customTab ${customTab!!.extras?.keySet()}", Intent.ACTION_VIEW, customTab.action)
    val authorizeUrl = customTab.data.toString()
    assertTrue(authorizeUrl, authorizeUrl.startsWith(backend.baseUrl()))

    // The browser signs in and redirects back to the app; the Custom Tab covered the activity meanwhile.
    val redirect = backend.browserSignIn(authorizeUrl)
    assertTrue(redirect, redirect.startsWith("zenlalin://android-auth-done?"))
    auth.pause().stop()
    auth.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).restart().resume()

    // Tokens are fetched; the activity returns its result to the welcome screen.
    assertTrue("sign-in did not finish", idleUntil { authActivity.isFinishing })
    val shadowAuth = shadowOf(authActivity)
    assertEquals(Activity.RESULT_OK, shadowAuth.resultCode)
    keepCrashes()
    main.restart().resume()
    shadowMain.receiveResult(forResult.intent, shadowAuth.resultCode, shadowAuth.resultIntent)
    // The finished activity goes away, as on a device; MainActivity stays the one started activity.
    auth.pause().stop().destroy()
    mainController = main

    // Onboarding (if shown): notification and visitor steps skipped, completion confirmed.
    val clicked = mutableSetOf<Fragment>()
    val reached = idleUntil(30_000) {
        val fragment = currentFragment(mainActivity)
        if (fragment is OpenConversationsFragment) return@idleUntil true
        if (!clicked.add(fragment)) return@idleUntil false
        val view = fragment.view
        val negative = view?.findViewById<View>(R.id.negativeButton)
        val positive = view?.findViewById<View>(R.id.positiveButton)
        when {
            negative != null && negative.isVisible -> negative.performClick()
            positive != null && positive.isVisible -> positive.performClick()
        }
        if (view == null) clicked.remove(fragment)
        false
    }
    assertTrue("conversations not reached from ${destinationName(mainActivity)}", reached)
    assertEquals(R.id.openConversationsFragment, navController.currentDestination?.id)
    return mainActivity
}

/** MainActivity's controller from the last [signInToConversations], to send the app to the background and back. */
lateinit var mainController: ActivityController<MainActivity>

val crashes = mutableListOf<Throwable>()

/** The app's crash handler ends the JVM; crashes are kept instead and fail the test at the end. */
fun keepCrashes() =
    Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(System.out); crashes += e }

fun button(view: View): Button? = when (view) {
    is Button -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
    else -> null
}

/** Taps [view] as a finger does: a layout that takes no taps itself passes the tap to the first view inside that does. */
fun tap(view: View) {
    fun target(v: View): View? = when {
        v.hasOnClickListeners() -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { target(v.getChildAt(it)) }
        else -> null
    }
    assertTrue("tap not taken by $view", (target(view) ?: button(view) ?: view).performClick())
}

/** The visible text view showing exactly [text] under [root], clicked through its nearest clickable ancestor. */
fun tapText(root: View, text: String) {
    fun find(v: View): TextView? = when {
        !v.isVisible -> null
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view: View = find(root) ?: throw AssertionError("'$text' not shown; screen shows ${texts(root)}")
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    assertTrue(view.performClick())
}

/** Measures and lays out [view] on a phone-sized screen, so that lists show their rows. */
fun layout(view: View) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, 1080, 1920)
}

/** Where [view] is seen, as its window lays it out, or null unless it lies whole inside the window. */
fun wholeInWindow(view: View): Rect? {
    val shown = Rect()
    val window = Rect(0, 0, view.rootView.width, view.rootView.height)
    return shown.takeIf { view.getGlobalVisibleRect(it) && it.height() == view.height && window.contains(it) }
}

/**
 * Fails unless the dialog's [card], as its window lays it out on a phone, was measured at its own width (not in the
 * window's narrow first pass, which left the card empty below its buttons where texts wrap), ends just below its
 * [buttons] (at its own bottom padding), and the plain box of its [field], if given, has an edge, which the card's fill
 * lacks.
 */
fun assertDialogCard(card: View, buttons: View, field: View? = null) {
    fun bottom(view: View) = IntArray(2).also(view::getLocationInWindow)[1] + view.height
    idleUntil(2_000) { card.isLaidOut && bottom(card) - bottom(buttons) == card.paddingBottom }
    val screen = card.resources.displayMetrics.widthPixels
    assertTrue("card ${card.width} px wide on a $screen px screen", card.width >= screen * 9 / 10)
    assertEquals("card ${card.height} px tall ends this far below its buttons", card.paddingBottom, bottom(card) - bottom(buttons))
    if (field != null) assertTrue("field shows no edge on the card", shadowOf(field.background as GradientDrawable).strokeWidth > 0)
}

/** Waits until the laid-out [view] shows [text] (part of a text), and fails with what it shows instead. */
fun assertShows(view: View, text: String, timeoutMillis: Long = 15_000) {
    assertTrue("'$text' not shown; shown: ${texts(view)}; uncaught: $crashes", idleUntil(timeoutMillis) {
        layout(view)
        texts(view).any { text in it }
    })
}

/** Waits until a screen (fragment or dialog) of type [T] is shown with its view, and returns it. */
inline fun <reified T : Fragment> awaitScreen(main: MainActivity): T {
    val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    val find = { host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving && it.view != null } }
    assertTrue("expected ${T::class.simpleName}, at ${destinationName(main)}; uncaught: $crashes", idleUntil { find() != null })
    return find()!!
}

/** The requests the stand-in received after the first [from] ones. */
fun requestsSince(from: Int): List<String> = TestBackend.backend.requests().drop(from)

/**
 * Waits until the stand-in received a request starting with [prefix] (and holding all [parts]) after the first
 * [from] ones; returns it.
 */
fun awaitRequest(from: Int, prefix: String, vararg parts: String, timeoutMillis: Long = 15_000): String {
    var found: String? = null
    assertTrue("no '$prefix' ${parts.toList()}; received: ${requestsSince(from)}", idleUntil(timeoutMillis) {
        found = requestsSince(from).firstOrNull { r -> r.startsWith(prefix) && parts.all { it in r } }
        found != null
    })
    return found!!
}

/**
 * Answers yes in the app's confirmation dialog shown last (its primary or danger button, whichever takes taps), waiting
 * for it while the dialog shown last is another, such as the bottom sheet that opens it.
 */
fun confirmDialog() {
    var yes: Button? = null
    assertTrue("no dialog", idleUntil {
        yes = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            listOf(R.id.primaryButton, R.id.dangerButton).mapNotNull { dialog.findViewById<View>(it)?.let(::button) }
                .firstOrNull { it.hasOnClickListeners() }
        }
        yes != null
    })
    assertTrue("confirm button not shown with its word", idleUntil { yes!!.isShown && yes!!.text.isNotBlank() })
    assertTrue(yes!!.performClick())
}

fun currentFragment(activity: MainActivity): Fragment {
    val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
}

fun destinationName(activity: MainActivity): String? =
    activity.findNavController(R.id.navHostFragment).currentDestination?.id?.let(activity.resources::getResourceEntryName)

fun texts(view: View): List<String> = when {
    !view.isVisible -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts the Compose views inside [view] show. */
fun composeTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> {
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }) + node.children.flatMap(::texts)
        texts(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the Compose element whose text is [text] (or that holds it) inside [view]. */
fun clickComposeText(view: View, text: String): Boolean {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun find(node: SemanticsNode): SemanticsNode? {
        val here = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
        if (here || node.children.any { child -> child.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } && SemanticsActions.OnClick !in child.config }) {
            if (SemanticsActions.OnClick in node.config) return node
        }
        return node.children.firstNotNullOfOrNull(::find)
    }
    val node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
    return node.config[SemanticsActions.OnClick].action!!.invoke()
}
