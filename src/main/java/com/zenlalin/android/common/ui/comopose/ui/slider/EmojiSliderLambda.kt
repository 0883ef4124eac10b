/*
 * Renders three EmojiSlider instances stacked in a Column aligned to the top and start. They share
 * the same title and description resources, the same value text and the same emoji at every
 * position, so only the value differs. Each onValueChange is empty and each value is a constant,
 * so dragging never moves any slider.
 */
package com.zenlalin.android.common.ui.comopose.ui.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R

// Sliders at the lowest, middle and highest value
internal val EmojiSliderLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Value 0f is the smallest of the three constants used here.
        EmojiSlider(
            title = stringResource(R.string.ai_chatbot_behaviour_talkativness),
            description = stringResource(R.string.ai_chatbot_behaviour_confidence_description),
            value = 0f,
            onValueChange = { },
            valueText = "valueText",
            startEmoji = "\uD83D\uDE18",
            middleEmoji = "\uD83D\uDE18",
            endEmoji = "\uD83D\uDE18",
        )
        // 0.5f lies exactly halfway between the first slider's 0f and the last slider's 1f.
        EmojiSlider(
            title = stringResource(R.string.ai_chatbot_behaviour_talkativness),
            description = stringResource(R.string.ai_chatbot_behaviour_confidence_description),
            value = 0.5f,
            onValueChange = { },
            valueText = "valueText",
            startEmoji = "\uD83D\uDE18",
            middleEmoji = "\uD83D\uDE18",
            endEmoji = "\uD83D\uDE18",
        )
        EmojiSlider(
            title = stringResource(R.string.ai_chatbot_behaviour_talkativness),
            description = stringResource(R.string.ai_chatbot_behaviour_confidence_description),
            value = 1f,
            onValueChange = { },
            valueText = "valueText",
            startEmoji = "\uD83D\uDE18",
            middleEmoji = "\uD83D\uDE18",
            endEmoji = "\uD83D\uDE18",
        )
    }
}
