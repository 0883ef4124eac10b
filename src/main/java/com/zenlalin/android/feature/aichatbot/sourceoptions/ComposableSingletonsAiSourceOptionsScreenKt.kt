/*
 * Holds one composable lambda that draws the source options screen for a fixed sample source
 * titled "Source Name". It passes an action handler that ignores every action, so the screen
 * renders without a view model.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsUiState

@Suppress("ktlint:standard:property-naming", "ClassName", "ktlint:standard:class-naming")
object ComposableSingletonsAiSourceOptionsScreenKt {
    @JvmField
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        41436161,
        false,
        @Composable {
            val source = AiSource(
                id = "",
                title = "Source Name",
                url = "",
                publishedAt = "",
                type = AiSource.Type.XML(null),
                status = AiSource.Status.READY
            )
            // Only aiSource is given here, so both loading flags keep their default of false.
            AiSourceOptionsScreen(
                uiState = AiSourceOptionsUiState(aiSource = source),
                dispatchAction = {}
            )
        }
    ) as @Composable () -> Unit
}
