package com.zenlalin.android.feature.aichatbot

import androidx.navigation.findNavController
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.crashes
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zenlalin.android.common.ui.R as UiR

/**
 * The AI chatbot screens. No view of these sources navigates to their graph (`navigation_ai_chatbot`, included in
 * the main graph); the tests open it by its id after signing in.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatbotTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.backend
        }
    }

    @After
    fun noCrashes() {
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    private val stamp = System.nanoTime().toString().takeLast(6)

    // J1: the list, and the shown chatbot's detail and statistics.
    @Test
    fun listsAiChatbotsWithTheirStatistics() {
        val id = Api.seedBot("Helper AI $stamp", groupType = "ai")
        TestBackend.backend.injectBotConversation(id, "AI visitor $stamp", "Do you ship abroad?", "Yes, worldwide.")
        val list = openAiChatbots(signInToConversations())
        val vm = list.vm<AiChatbotListViewModel>()
        assertTrue(waitUntil { vm.uiStateFlow.value.chatbots.any { it.title == "Helper AI $stamp" } })
        // The pager shows the first chatbot and loads its detail and statistics.
        assertTrue("state: ${vm.uiStateFlow.value}", waitUntil {
            vm.uiStateFlow.value.chatbots.firstOrNull()?.let { it.builder != null && it.statistics != null } == true
        })
        val first = vm.uiStateFlow.value.chatbots.first()
        assertTrue(Api.requests("GET /rest/chatbot/bots/${first.id}").isNotEmpty())
        assertTrue(Api.requests("GET /rest/analytics-api/v1/ai-chatbot/stats").isNotEmpty())
    }

    // J2: deactivate, then see its conversations.
    @Test
    fun deactivatesAnAiChatbotAndOpensItsConversations() {
        val id = Api.seedBot("Retired AI $stamp", groupType = "ai")
        val list = openAiChatbots(signInToConversations())
        val main = list.requireActivity() as MainActivity
        list.vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.OpenAiChatbotOptions(id, "Retired AI $stamp", true))
        val options = main.await<AiChatbotListOptionsBottomSheet>().vm<AiChatbotListOptionsViewModel>()
        assertTrue(waitUntil { options.uiStateFlow.value.id == id })
        options.dispatch(AiChatbotListOptionsUiAction.ActiveChatbotChanged(false))
        assertTrue(waitUntil { !Api.bot(id).getBoolean("isActive") })
        val vm = list.vm<AiChatbotListViewModel>()
        assertTrue(waitUntil { vm.uiStateFlow.value.chatbots.first { it.id == id }.isActive.not() })
        options.dispatch(AiChatbotListOptionsUiAction.OpenConversations)
        val nav = main.findNavController(R.id.navHostFragment)
        assertTrue(waitUntil { nav.currentBackStackEntry?.arguments?.getString("chatbotId") == id })
    }

    // J3: the preview runs the chatbot in the widget page.
    @Test
    fun previewsAnAiChatbot() {
        Api.seedBot("Preview AI $stamp", groupType = "ai")
        val list = openAiChatbots(signInToConversations())
        val main = list.requireActivity() as MainActivity
        val vm = list.vm<AiChatbotListViewModel>()
        assertTrue(waitUntil { vm.uiStateFlow.value.currentIndex != null })
        vm.dispatch(AiChatbotListUiAction.OpenPreview)
        val preview = main.await<AiChatbotPreviewBottomSheet>().vm<AiChatbotPreviewViewModel>()
        val shown = vm.uiStateFlow.value.chatbots[vm.uiStateFlow.value.currentIndex!!].id
        assertTrue("url: ${preview.uiStateFlow.value.url}", waitUntil {
            preview.uiStateFlow.value.url.contains("ss-bot-run=$shown") && preview.uiStateFlow.value.scenarios.size == 6
        })
    }

    // J4 and J6: the sources list; a source is refreshed.
    @Test
    fun listsAndRefreshesKnowledgeSources() {
        val source = seedSource("FAQ page $stamp")
        val main = openSources(signInToConversations())
        val sources = main.await<AiSourceListFragment>().vm<AiSourceListViewModel>()
        lateinit var shown: AiSource
        assertTrue(waitUntil { sources.sources.value?.firstOrNull { it.id == source }?.also { shown = it } != null })
        sources.dispatch(AiSourceListUiAction.OnAiSourceClicked(shown))
        val options = main.await<AiSourceOptionsBottomSheet>().vm<AiSourceOptionsViewModel>()
        options.dispatch(AiSourceOptionsUiAction.UpdateAiSource)
        assertTrue(waitUntil { Api.requests("POST /rest/automation/ai-sources/sources/$source/refresh").isNotEmpty() })
        assertTrue(waitUntil { main.shown().none { it is AiSourceOptionsBottomSheet } })
    }

    // J5: a new web source is added.
    @Test
    fun addsAKnowledgeSource() {
        val main = openSources(signInToConversations())
        main.await<AiSourceListFragment>().vm<AiSourceListViewModel>().dispatch(AiSourceListUiAction.CreateAiSource)
        val form = main.await<AiSourceAddEditBottomSheet>().vm<AiSourceAddEditViewModel>()
        form.dispatch(AiSourceAddEditUiAction.TitleChanged("Docs $stamp"))
        form.dispatch(AiSourceAddEditUiAction.UrlChanged("https://docs.example.test/help"))
        form.dispatch(AiSourceAddEditUiAction.OnCreateOrEditClicked)
        assertTrue(waitUntil { TestBackend.backend.list("aiSources").contains("Docs $stamp") })
        assertTrue(TestBackend.backend.list("aiSources").contains("https://docs.example.test/help"))
    }

    // J5: the form's checks (empty title, a URL that is not one) and the server's refusal of a title in use.
    @Test
    fun refusesAnInvalidOrDuplicateSource() {
        seedSource("Taken $stamp")
        val main = openSources(signInToConversations())
        main.await<AiSourceListFragment>().vm<AiSourceListViewModel>().dispatch(AiSourceListUiAction.CreateAiSource)
        val form = main.await<AiSourceAddEditBottomSheet>().vm<AiSourceAddEditViewModel>()
        form.dispatch(AiSourceAddEditUiAction.UrlChanged("not a url"))
        form.dispatch(AiSourceAddEditUiAction.OnCreateOrEditClicked)
        assertTrue(waitUntil { form.uiStateFlow.value.titleError != null })
        assertEquals(UiR.string.auth_form_form_personal_data_link_error, form.uiStateFlow.value.urlError)

        form.dispatch(AiSourceAddEditUiAction.TitleChanged("Taken $stamp"))
        form.dispatch(AiSourceAddEditUiAction.UrlChanged("https://taken.example.test"))
        form.dispatch(AiSourceAddEditUiAction.OnCreateOrEditClicked)
        assertTrue(waitUntil { form.uiStateFlow.value.titleError == UiR.string.ai_sources_error_title_already_exists })
        assertFalse(TestBackend.backend.list("aiSources").contains("https://taken.example.test"))
    }

    // J7: with no AI chatbot, "create" opens the coming-soon builder; the usage header opens the usage upsell.
    @Test
    fun createOpensTheComingSoonBuilderAndUsageOpensTheUpsell() {
        val list = openAiChatbots(signInToConversations())
        val main = list.requireActivity() as MainActivity
        val nav = main.findNavController(R.id.navHostFragment)
        list.vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.CreateAiChatbot)
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.fakeDoorBuilderBottomSheet })
        nav.popBackStack()
        list.vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.OpenAiChatbotUsage)
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.usageBottomSheet })
        assertTrue(Api.requests("GET /rest/usage").isNotEmpty())
    }

    // --- helpers ---

    private fun openAiChatbots(main: MainActivity): AiChatbotListFragment {
        main.findNavController(R.id.navHostFragment).navigate(R.id.navigation_ai_chatbot)
        val list = main.await<AiChatbotListFragment>()
        val vm = list.vm<AiChatbotListViewModel>()
        assertTrue("state: ${vm.uiStateFlow.value}", waitUntil { vm.uiStateFlow.value.screenState == ScreenState.Idle })
        return list
    }

    private fun openSources(main: MainActivity): MainActivity {
        openAiChatbots(main).vm<AiChatbotListViewModel>().dispatch(AiChatbotListUiAction.OpenAiSourceList)
        main.await<AiSourceListFragment>()
        return main
    }

    private fun seedSource(title: String): String = JSONObject(
        Api.call("POST", "rest/automation/ai-sources/sources", JSONObject().put("title", title)
            .put("parser", JSONObject().put("type", "website_crawl").put("url", "https://example.test/$title".replace(' ', '-'))).toString())
    ).getString("id")
}
