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
    }

    // --- helpers ---

    private fun openAiChatbots(main: MainActivity): AiChatbotListFragment {
        main.findNavController(R.id.navHostFragment).navigate(R.id.navigation_ai_chatbot)
        val list = main.await<AiChatbotListFragment>()
        val vm = list.vm<AiChatbotListViewModel>()
        assertTrue("state: ${vm.uiStateFlow.value}", waitUntil { vm.uiStateFlow.value.screenState == ScreenState.Idle })
        return list
    }
}
