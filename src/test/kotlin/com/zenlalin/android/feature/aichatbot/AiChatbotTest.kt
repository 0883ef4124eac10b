/*
 * Robolectric tests of the AI chatbot screens. Each test seeds bots or knowledge sources through
 * Api or TestBackend.backend, signs in, opens the AI chatbot graph by its id, and then mostly
 * drives the view models by dispatching UI actions instead of tapping views. Compose semantics and
 * layout are read only where a test checks what is shown or where it sits. Results are polled with
 * waitUntil against a view model's uiStateFlow, the requests the server received (Api.requests) or
 * the backend's stored lists. Titles carry stamp, so records other tests left behind do not match.
 */
package com.zenlalin.android.feature.aichatbot

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.findNavController
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.aichatbot.list.AiChatbotListFragment
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListViewModel
import com.zenlalin.android.feature.aichatbot.listoptions.AiChatbotListOptionsBottomSheet
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiAction
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel
import com.zenlalin.android.feature.aichatbot.preview.AiChatbotPreviewBottomSheet
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiAction
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewViewModel
import com.zenlalin.android.feature.aichatbot.sourceaddedit.AiSourceAddEditBottomSheet
import com.zenlalin.android.feature.aichatbot.sourcelist.AiSourceListFragment
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditUiAction
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditViewModel
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListUiAction
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListViewModel
import com.zenlalin.android.feature.aichatbot.sourceoptions.AiSourceOptionsBottomSheet
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsUiAction
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsViewModel
import com.zenlalin.android.feature.chatbot.Api
import com.zenlalin.android.feature.chatbot.await
import com.zenlalin.android.feature.chatbot.shown
import com.zenlalin.android.feature.chatbot.vm
import com.zenlalin.android.feature.chatbot.waitUntil
import com.zenlalin.android.feature.main.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.zenlalin.android.common.ui.R as UiR

/**
 * The AI chatbot screens. No view of these sources navigates to their graph (`navigation_ai_chatbot`, included in
 * the main graph); the tests open it by its id after signing in.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatbotTest : AppTest() {

    /**
     * Fails each test whose run recorded any uncaught exception, even when its own asserts passed.
     */
    @After
    fun noCrashes() {
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * The last six digits of the nanosecond clock, e.g. 81234567890123 gives "890123"; one value
     * serves every title in a test.
     */
    private val stamp = System.nanoTime().toString().takeLast(6)

    // The list shows the AI chatbot; once its page is current, its detail and statistics load.
    @Test
    fun listsAiChatbotsWithTheirStatistics() {
        val id = Api.seedBot("AI bot $stamp", groupType = "ai")
        // The one injected conversation is what the statistics check below expects to see as a
        // count of 1.
        TestBackend.backend.injectBotConversation(id, "AI visitor $stamp", "Hi", "Hello! How can I help?")
        val vm = openAiChatbots(signInToConversations()).vm<AiChatbotListViewModel>()
        showPage(vm, id)
        // The detail (builder) and statistics load only for the current page, so both being
        // present shows that showPage triggered the loads for this bot.
        assertTrue("state: ${vm.uiStateFlow.value}", waitUntil {
            vm.uiStateFlow.value.chatbots.first { it.id == id }.let { it.builder != null && it.statistics?.conversation == 1 }
        })
        // Confirms the detail was fetched by this bot's id rather than taken from the list
        // response.
        assertTrue(Api.requests("GET /rest/chatbot/bots/$id").isNotEmpty())
    }

    // The options sheet deactivates the chatbot, then deletes it once confirmed.
    @Test
    fun deactivatesAndDeletesAnAiChatbot() {
        val title = "AI options $stamp"
        val id = Api.seedBot(title, groupType = "ai")
        val list = openAiChatbots(signInToConversations())
        val main = list.requireActivity() as MainActivity
        // Opens the options sheet by dispatching the list's action directly, passing the seeded id
        // and title.
        list.vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.OpenAiChatbotOptions(id, title, true))
        val options = main.await<AiChatbotListOptionsBottomSheet>().vm<AiChatbotListOptionsViewModel>()
        options.dispatch(AiChatbotListOptionsUiAction.ActiveChatbotChanged(false))
        // Deactivation must reach the server before delete is tried, so the test covers both
        // requests in order.
        assertTrue(waitUntil { !Api.bot(id).getBoolean("isActive") })
        options.dispatch(AiChatbotListOptionsUiAction.TryDeleteChatbot)
        confirmDelete()
        // Both the DELETE request and the bot leaving the list's state are required: the request
        // alone does not show that the list refreshed.
        assertTrue(waitUntil { Api.requests("DELETE /rest/chatbot/bots/$id").isNotEmpty() })
        assertTrue(waitUntil { list.vm<AiChatbotListViewModel>().uiStateFlow.value.chatbots.none { it.id == id } })
    }

    // The preview runs the shown chatbot in the widget page and sends it a question.
    @Test
    fun previewsAnAiChatbot() {
        val id = Api.seedBot("AI preview $stamp", groupType = "ai")
        val list = openAiChatbots(signInToConversations())
        val main = list.requireActivity() as MainActivity
        val vm = list.vm<AiChatbotListViewModel>()
        showPage(vm, id)
        vm.dispatch(AiChatbotListUiAction.OpenPreview)
        val sheet = main.await<AiChatbotPreviewBottomSheet>()
        val preview = sheet.vm<AiChatbotPreviewViewModel>()
        // The preview's URL must carry this bot's id in the run parameter, which ties the widget
        // page to the shown chatbot.
        assertTrue("state: ${preview.uiStateFlow.value}", waitUntil { preview.uiStateFlow.value.url.contains("ss-bot-run=$id") })
        // The header's restart button sits beside its cancel button, not under it.
        fun clickable(node: SemanticsNode): List<Rect> =
            listOfNotNull(node.boundsInRoot.takeIf { SemanticsActions.OnClick in node.config }) + node.children.flatMap(::clickable)
        // Takes the Compose root under the sheet's ComposeView and gathers the bounds of every
        // node that has a click action.
        val buttons = clickable(((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The !== check compares by identity, so one rect is never tested against itself, while
        // two buttons with equal bounds still count as overlapping; Rect.overlaps needs a nonzero
        // shared area, so buttons that only touch pass.
        assertTrue("buttons: $buttons", buttons.size >= 2 && buttons.none { a -> buttons.any { b -> a !== b && a.overlaps(b) } })
        preview.dispatch(AiChatbotPreviewUiAction.SendMessage("What do you sell?"))
        // The sent question must show up in the command the preview builds for the widget page.
        assertTrue(waitUntil { preview.uiStateFlow.value.command?.contains("What do you sell?") == true })
    }

    // The shown chatbot's card lists its sources; the card's "manage" opens the sources screen.
    @Test
    fun listsKnowledgeSources() {
        val source = seedSource("Help center $stamp")
        val id = Api.seedBot("AI sources $stamp", groupType = "ai")
        // Fetches the bot's workflow from the server, sets its sources to an array holding only
        // the seeded source, and PUTs the whole workflow back.
        Api.call("PUT", "rest/chatbot/bots/$id",
            JSONObject().put("workflow", Api.bot(id).getJSONObject("workflow").put("sources", JSONArray().put(source))).toString())
        val list = openAiChatbots(signInToConversations())
        val vm = list.vm<AiChatbotListViewModel>()
        // The index is read once, before the list might reload; the loop below re-selects that
        // page when the pager moves away from it.
        val index = vm.uiStateFlow.value.chatbots.indexOfFirst { it.id == id }
        assertTrue("state: ${vm.uiStateFlow.value}", waitUntil {
            // The pager selects its first page once it shows it: the chatbot's page is made the current one again.
            if (vm.uiStateFlow.value.currentIndex != index) showPage(vm, id)
            // Passes once the sources loaded for the current page include the seeded one.
            vm.aiChatbotSources.value?.first.orEmpty().any { it.id == source }
        })
        // Recomposes the list so the card shows the sources from the current state before its
        // texts are read.
        val card = composedAnew(list)
        assertTrue("card shows ${composeTexts(card)}", "Help center $stamp" in composeTexts(card))
        // clickComposeText's result is asserted, so the test fails if no "manage" text was found
        // to click.
        assertTrue(clickComposeText(card, list.getString(UiR.string.ai_sources_manage)))
        val sources = (list.requireActivity() as MainActivity).await<AiSourceListFragment>().vm<AiSourceListViewModel>()
        // The URL is the fixed one seedSource gives every source, so matching it shows the screen
        // shows the server's record.
        assertTrue(waitUntil { sources.sources.value.orEmpty().any { it.id == source && it.url == "https://example.com/help" } })
    }

    // A new source is saved; an empty title is refused before any request, a taken title by the server.
    @Test
    fun addsAKnowledgeSource() {
        val taken = "Taken $stamp"
        seedSource(taken)
        val main = signInToConversations()
        openSources(main).dispatch(AiSourceListUiAction.CreateAiSource)
        val form = main.await<AiSourceAddEditBottomSheet>().vm<AiSourceAddEditViewModel>()
        form.dispatch(AiSourceAddEditUiAction.UrlChanged("https://example.com/docs"))
        // With only a URL set, create must be refused on the client with the empty-field error.
        form.dispatch(AiSourceAddEditUiAction.OnCreateOrEditClicked)
        assertTrue(waitUntil { form.uiStateFlow.value.titleError == UiR.string.general_empty_field })
        form.dispatch(AiSourceAddEditUiAction.TitleChanged(taken))
        form.dispatch(AiSourceAddEditUiAction.OnCreateOrEditClicked)
        // The taken title passes the client check, so this error can only come from the server
        // refusing the duplicate.
        assertTrue(waitUntil { form.uiStateFlow.value.titleError == UiR.string.ai_sources_error_title_already_exists })
        form.dispatch(AiSourceAddEditUiAction.TitleChanged("Docs $stamp"))
        form.dispatch(AiSourceAddEditUiAction.OnCreateOrEditClicked)
        assertTrue(waitUntil { sourceTitled("Docs $stamp") != null })
        // The URL typed in the form must be stored as the parser's url of the new source.
        assertEquals("https://example.com/docs", sourceTitled("Docs $stamp")!!.getJSONObject("parser").getString("url"))
    }

    // A source's options refresh it, then delete it once confirmed.
    @Test
    fun refreshesAndDeletesAKnowledgeSource() {
        val id = seedSource("Old docs $stamp")
        val main = signInToConversations()
        val list = openSources(main)
        assertTrue(waitUntil { list.sources.value.orEmpty().any { it.id == id } })
        list.dispatch(AiSourceListUiAction.OnAiSourceClicked(list.sources.value!!.first { it.id == id }))
        main.await<AiSourceOptionsBottomSheet>().vm<AiSourceOptionsViewModel>().dispatch(AiSourceOptionsUiAction.UpdateAiSource)
        // The refresh must go out as a POST to this source's refresh path.
        assertTrue(waitUntil { Api.requests("POST /rest/automation/ai-sources/sources/$id/refresh").isNotEmpty() })
        // The options sheet closes after the refresh, so the source is clicked again to reopen it
        // for the delete.
        assertTrue(waitUntil { main.shown().none { it is AiSourceOptionsBottomSheet } })
        list.dispatch(AiSourceListUiAction.OnAiSourceClicked(list.sources.value!!.first { it.id == id }))
        main.await<AiSourceOptionsBottomSheet>().vm<AiSourceOptionsViewModel>().dispatch(AiSourceOptionsUiAction.TryDeleteAiSource)
        confirmDelete()
        // The source counts as deleted only when no record with its title is left in the backend's
        // list.
        assertTrue(waitUntil { sourceTitled("Old docs $stamp") == null })
    }

    // A source deleted elsewhere meanwhile: its refresh fails and the refresh button stops loading.
    @Test
    fun aFailedRefreshOfAKnowledgeSourceStopsLoading() {
        val id = seedSource("Gone docs $stamp")
        val main = signInToConversations()
        val list = openSources(main)
        assertTrue(waitUntil { list.sources.value.orEmpty().any { it.id == id } })
        list.dispatch(AiSourceListUiAction.OnAiSourceClicked(list.sources.value!!.first { it.id == id }))
        val options = main.await<AiSourceOptionsBottomSheet>().vm<AiSourceOptionsViewModel>()
        // The source is deleted on the server after its options opened, so the screen still offers
        // refreshing it.
        Api.call("DELETE", "rest/automation/ai-sources/sources/$id")
        options.dispatch(AiSourceOptionsUiAction.UpdateAiSource)
        // The refresh request is still sent; the server then has no such source, which makes the
        // refresh fail.
        assertTrue(waitUntil { Api.requests("POST /rest/automation/ai-sources/sources/$id/refresh").isNotEmpty() })
        // The refresh button's loading flag must clear after the failure instead of staying set.
        assertTrue("state: ${options.uiStateFlow.value}", waitUntil { !options.uiStateFlow.value.updatingSourceLoading })
    }

    // With no AI chatbot, "create" opens the coming-soon builder; the usage header opens the usage upsell.
    @Test
    fun createOpensTheComingSoonBuilderAndUsageOpensTheUpsell() {
        val list = openAiChatbots(signInToConversations())
        val main = list.requireActivity() as MainActivity
        val nav = main.findNavController(R.id.navHostFragment)
        list.vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.CreateAiChatbot)
        // Create opens the coming-soon builder sheet rather than a real builder screen.
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.fakeDoorBuilderBottomSheet })
        // Pops the builder sheet so the next navigation starts from the list again.
        nav.popBackStack()
        list.vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.OpenAiChatbotUsage)
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.usageBottomSheet })
    }

    // --- helpers ---

    private fun seedSource(title: String): String = JSONObject(Api.call("POST", "rest/automation/ai-sources/sources",
        JSONObject().put("title", title).put("parser", JSONObject().put("type", "website_crawl").put("url", "https://example.com/help")).toString()
    )).getString("id")

    /**
     * Reads the backend's stored sources on each call and returns the first whose title matches,
     * or null when none does, which the delete test uses to confirm removal.
     */
    private fun sourceTitled(title: String): JSONObject? = JSONArray(TestBackend.backend.list("aiSources")).let { array ->
        (0 until array.length()).map { array.getJSONObject(it) }.firstOrNull { it.getString("title") == title }
    }

    /** The AI chatbots, then their knowledge sources ("see all"). */
    private fun openSources(main: MainActivity): AiSourceListViewModel {
        // Opens the AI chatbot list first, then its "see all" action for the sources screen.
        openAiChatbots(main).vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.OpenAiSourceList)
        val vm = main.await<AiSourceListFragment>().vm<AiSourceListViewModel>()
        // Waits for the sources screen to reach Idle, so callers read a loaded list.
        assertTrue(waitUntil { vm.uiStateFlow.value.screenState == ScreenState.Idle })
        return vm
    }

    /** Confirms the delete dialog once it shows over the sheet. */
    private fun confirmDelete() {
        // Waits until the latest dialog shows its button row, so confirmDialog does not act before
        // the delete dialog is up.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttons) != null })
        confirmDialog()
    }

    /**
     * The screen composed anew from its current state, laid out: after the class's earlier tests (same main thread)
     * Compose's frames no longer come, and its first composition is the one that shows the state.
     */
    private fun composedAnew(list: AiChatbotListFragment): View =
        (list.requireView() as ComposeView).apply { disposeComposition(); layout(this) }

    /** The pager's page of that chatbot becomes the current one, as a swipe to it makes it. */
    private fun showPage(vm: AiChatbotListViewModel, id: String) =
        vm.dispatch(AiChatbotListUiAction.AiChatbotSelected(vm.uiStateFlow.value.chatbots.indexOfFirst { it.id == id }))

    private fun openAiChatbots(main: MainActivity): AiChatbotListFragment {
        // The graph is opened by navigating to its id, since no view in the app leads to it.
        main.findNavController(R.id.navHostFragment).navigate(R.id.navigation_ai_chatbot)
        val list = main.await<AiChatbotListFragment>()
        val vm = list.vm<AiChatbotListViewModel>()
        // The list is returned only once its state is Idle, so callers dispatch against a loaded
        // list of chatbots.
        assertTrue("state: ${vm.uiStateFlow.value}", waitUntil { vm.uiStateFlow.value.screenState == ScreenState.Idle })
        return list
    }
}
