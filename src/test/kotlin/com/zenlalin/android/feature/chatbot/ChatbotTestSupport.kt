package com.zenlalin.android.feature.chatbot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.tap
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.add.ChatbotBuilderAddOptionsBottomSheet
import com.zenlalin.android.feature.chatbot.builder.root.ChatbotBuilderRootFragment
import com.zenlalin.android.feature.chatbot.builder.transfer.ChatbotBuilderTransferBottomSheet
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferViewModel
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.ChatbotBuilderChatbotSelectBottomSheet
import com.zenlalin.android.feature.chatbot.options.ChatbotOptionsBottomSheetFragment
import com.zenlalin.android.feature.chatbot.options.ChatbotOptionsBottomSheetFragmentDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.list.ChatbotListFragment
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.steponboarding.StepOnboardingBottomSheet
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingUiAction
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingViewModel
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Runs the main looper, letting its clock move on (animation frames, delayed posts), until [condition] holds or
 * [timeoutMillis] pass; background work runs meanwhile.
 */
internal fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean): Boolean {
    // Frames come when the clock reaches them, not back to back, so endless animations (loading indicators) end
    // no wait.
    ShadowChoreographer.setPaused(true)
    try {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return true
    } finally {
        ShadowChoreographer.setPaused(false)
    }
}

/** The fragments the navigation host shows, dialogs included, newest last. */
internal fun MainActivity.shown(): List<Fragment> {
    val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    return host.childFragmentManager.fragments
}

/** Waits until a fragment of type T with a view is shown and returns it. */
internal inline fun <reified T : Fragment> MainActivity.await(timeout: Long = 20_000): T {
    var found: T? = null
    assertTrue("${T::class.simpleName} not shown; shown: ${shown().map { it.javaClass.simpleName }}; uncaught: $crashes",
        waitUntil(timeout) {
            found = shown().filterIsInstance<T>().lastOrNull { it.view != null }
            found != null
        })
    return found!!
}

/** Waits until a fragment of type T with a view is shown for which [until] holds, and returns it. */
internal inline fun <reified T : Fragment> MainActivity.await(crossinline until: (T) -> Boolean): T {
    var found: T? = null
    assertTrue("${T::class.simpleName} not reached; uncaught: $crashes", waitUntil {
        found = shown().filterIsInstance<T>().lastOrNull { it.view != null && until(it) }
        found != null
    })
    return found!!
}

/** The protected view model of one of the app's base fragments. */
@Suppress("UNCHECKED_CAST")
internal fun <V> Fragment.vm(): V {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredMethods.firstOrNull { it.name == "getViewModel" && it.parameterCount == 0 }?.let {
            it.isAccessible = true
            return it.invoke(this) as V
        }
        type = type.superclass
    }
    error("no view model in $javaClass")
}

/** Lays the list out and waits until a row shows a text matching; returns that row. */
internal fun row(recycler: RecyclerView, match: (String) -> Boolean): View {
    var found: View? = null
    assertTrue("no row matches; rows show ${texts(recycler)}; uncaught: $crashes", waitUntil {
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 4000)
        found = (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { texts(it).any(match) }
        found != null
    })
    return found!!
}

/**
 * Settings tab, then its chatbots or auto-messages row; the list's first-visit onboarding is closed as the user does.
 */
internal fun MainActivity.openSettingsRow(row: Int): ChatbotListFragment {
    findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_settings
    lateinit var view: View
    assertTrue(waitUntil { shown().lastOrNull()?.view?.findViewById<View>(row)?.also { view = it } != null })
    tap(view)
    val list = await<ChatbotListFragment>()
    val onboarding = await<StepOnboardingBottomSheet>()
    onboarding.vm<StepOnboardingViewModel>().dispatch(StepOnboardingUiAction.NavigateBack)
    assertTrue(waitUntil { shown().none { it is StepOnboardingBottomSheet } })
    return list
}

/** Requests to the stand-in from the test itself (seeding), signed in as the owner. */
internal object Api {
    private val token by lazy { JSONObject(TestBackend.backend.signInOwner()).getString("access_token") }

    fun call(method: String, path: String, body: String? = null): String {
        val connection = URL(TestBackend.backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    fun bot(id: String) = JSONObject(call("GET", "rest/chatbot/bots/$id"))

    /** A chatbot whose greeting offers one reply ("Pricing") leading to an answer; returns its id. */
    fun seedBot(title: String, groupType: String = "chatbot", active: Boolean = true, delay: Int = 0): String = JSONObject(
        call(
            "POST", "rest/chatbot/bots", JSONObject()
                .put("title", title).put("groupType", groupType).put("type", "faq").put("isActive", active)
                .put("trigger", JSONObject().put("type", "page_load").put("options", JSONObject().put("delay", delay))
                    .put("conditions", JSONArray()))
                .put("interactions", JSONArray(
                    """[{"id":"i1","actions":[{"type":"message","data":{"text":"Hi! How can we help?",
                         "replies":[{"type":"reply","text":"Pricing","nextInteractionId":"i2"}]}}]},
                       {"id":"i2","actions":[{"type":"message","data":{"text":"Plans start at 10 USD.","replies":[]}}]}]"""
                )).toString()
        )
    ).getString("id")

    fun requests(prefix: String) = TestBackend.backend.requests().filter { it.startsWith(prefix) }
}

// --- the chatbot screens, reached as the user goes ---

internal fun openOptions(main: MainActivity, title: String): ChatbotOptionsBottomSheetFragment {
    val list = main.openSettingsRow(R.id.chatbots)
    tap(row(list.requireView().findViewById(R.id.recycler)) { it == title })
    return main.await<ChatbotOptionsBottomSheetFragment>()
}

/**
 * The builder of a seeded chatbot. Its options sheet holds the graph's action to the builder, which no view of
 * the sheet starts in these sources; the test takes that action.
 */
internal fun openBuilder(main: MainActivity, title: String): MainActivity {
    if (JSONArray(TestBackend.backend.list("chatbots")).let { array -> (0 until array.length()).none { array.getJSONObject(it).getString("title") == title } }) {
        Api.seedBot(title)
    }
    val options = openOptions(main, title)
    val id = JSONArray(TestBackend.backend.list("chatbots")).let { array ->
        (0 until array.length()).map { array.getJSONObject(it) }.first { it.getString("title") == title }.getString("id")
    }
    options.findNavController().navigate(
        ChatbotOptionsBottomSheetFragmentDirections.actionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(id, false)
    )
    val root = main.await<ChatbotBuilderRootFragment>()
    assertTrue("builder not loaded; uncaught: $crashes", waitUntil { root.vm<ChatbotBuilderViewModel>().uiState.value != null })
    return main
}

/** The builder's add button, then the row [option] of the add options once the sheet has set up its rows. */
internal fun addNode(main: MainActivity, option: Int) {
    tap(main.await<ChatbotBuilderRootFragment>().requireView().findViewById(R.id.addButton))
    val sheet = main.await<ChatbotBuilderAddOptionsBottomSheet> { it.requireView().findViewById<View>(option).hasOnClickListeners() }
    tap(sheet.requireView().findViewById(option))
}

internal fun openChatbotSelect(main: MainActivity): ChatbotBuilderChatbotSelectBottomSheet {
    addNode(main, R.id.transferChatbotTextView)
    main.await<ChatbotBuilderTransferBottomSheet>().vm<ChatbotBuilderTransferViewModel>()
        .dispatch(ChatbotBuilderTransferUiAction.OpenChatbotSelect)
    return main.await<ChatbotBuilderChatbotSelectBottomSheet>()
}

internal fun fillAndSave(sheet: View, name: String, reply: String) {
    val top = sheet.findViewById<ZenlalinRoundEditText>(R.id.topEditText)
    // The fields are filled from the arguments after layout; typing starts after that.
    waitUntil(2_000) { false }
    top.editText.setText(name)
    // Each field posts its text to the form's state; the first is taken before the second is typed.
    shadowOf(Looper.getMainLooper()).idle()
    sheet.findViewById<ZenlalinRoundEditText>(R.id.bottomEditText).editText.setText(reply)
    waitUntil(1_000) { false }
    tap(sheet.findViewById(R.id.saveButton))
}
