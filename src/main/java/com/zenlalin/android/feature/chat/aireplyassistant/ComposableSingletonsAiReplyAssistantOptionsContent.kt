/*
 * Holds ready-made composable lambdas that render the options list and the options header with
 * fixed sample arguments. The header lambdas call the same header composable and vary only the
 * screen state and the fourth, boolean, argument. Nothing here reads view-model state, so each
 * lambda shows the same output on every composition.
 */
package com.zenlalin.android.feature.chat.aireplyassistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantType

internal object ComposableSingletonsAiReplyAssistantOptionsContentKt {
    /**
     * Renders two sample options, one of type UKNOWN, with EXPAND_MESSAGE as the type argument and
     * a callback that does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        AiReplyAssistantOptions(
            listOf(
                AiReplyAssistantOption("Expand message", "", AiReplyAssistantType.EXPAND_MESSAGE),
                AiReplyAssistantOption(" AI Magic", "", AiReplyAssistantType.UKNOWN),
            ),
            AiReplyAssistantType.EXPAND_MESSAGE,
            { },
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        AiReplyAssistantOptionsHeader(R.string.ai_assistant_options_title, 12, 15, false, ScreenState.Idle, Modifier, true)
    }

    /**
     * Same arguments as lambda2 except for Loading in place of Idle.
     */
    internal val lambda3: @Composable () -> Unit = {
        AiReplyAssistantOptionsHeader(R.string.ai_assistant_options_title, 12, 15, false, ScreenState.Loading, Modifier, true)
    }

    /**
     * Same arguments as lambda2 except that the fourth argument is true.
     */
    internal val lambda4: @Composable () -> Unit = {
        AiReplyAssistantOptionsHeader(R.string.ai_assistant_options_title, 12, 15, true, ScreenState.Idle, Modifier, true)
    }
}
