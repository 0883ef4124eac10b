package com.zenlalin.android.feature.aichatbot.preview

import androidx.compose.runtime.Composable
import com.zenlalin.android.common.ui.R

// Shows all AI question scenarios; clicking a scenario does nothing here.
internal val aiQuestionScenariosContent: @Composable () -> Unit = {
    AiQuestionScenarios(
        listOf(
            R.string.ai_chatbot_preview_scenario_1,
            R.string.ai_chatbot_preview_scenario_2,
            R.string.ai_chatbot_preview_scenario_3,
            R.string.ai_chatbot_preview_scenario_4,
            R.string.ai_chatbot_preview_scenario_5,
            R.string.ai_chatbot_preview_scenario_6,
        ),
        {},
    )
}
