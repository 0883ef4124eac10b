/*
 * Draws a labelled rating row: a bold title and a grey description stacked in a Column, then a
 * ConstraintLayout holding a white pill-shaped Slider with three emoji markers and a value caption
 * below it. The caller owns the value and receives every drag through onValueChange, so the thumb
 * moves only when the caller passes the new value back in. The caption's horizontal anchor is
 * chosen from the current value, so it moves between the emoji markers as the value changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zenlalin.android.common.ui.comopose.ui.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors
import com.zenlalin.android.common.ui.comopose.theme.spacing

/**
 * With the Slider's default 0..1 range, stepCount = 1 gives three snap positions, 0, 0.5 and 1,
 * matching the three emojis; more steps add positions that the caption placement below treats as
 * the end case.
 */
@Composable
fun EmojiSlider(
    title: String,
    description: String,
    value: Float,
    valueText: String,
    startEmoji: String,
    middleEmoji: String,
    endEmoji: String,
    onValueChange: (Float) -> Unit,
    stepCount: Int = 1
) {
    Column(
        modifier = Modifier.padding(
            vertical = MaterialTheme.spacing.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.zenlalinColors.grey900,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = description,
            color = MaterialTheme.zenlalinColors.grey600,
            style = MaterialTheme.typography.bodyMedium
        )
        // Refs are created in one go before any child is laid out, so the caption can be linked to
        // emoji refs whose own constraints are declared later in the block.
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.small
                ),
        ) {
            val (sliderRef, valueRef, startEmojiRef, middleEmojiRef, endEmojiRef) = createRefs()
            // Turning off minimum interactive size enforcement stops Material3 from padding the
            // Slider up to its minimum touch target, which would otherwise enlarge the pill and
            // push the emoji row down.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                val colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.zenlalinColors.purple700,
                    activeTrackColor = MaterialTheme.zenlalinColors.purple500
                )
                // Modifier order matters here: the shadow clips to a circle shape first, the white
                // background fills that same shape, and the padding comes last so the track and
                // thumb sit inset inside the pill.
                Slider(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .shadow(
                            elevation = 4.dp,
                            shape = CircleShape,
                            clip = true,
                            ambientColor = MaterialTheme.zenlalinColors.grey600,
                            spotColor = MaterialTheme.zenlalinColors.grey600
                        )
                        .background(
                            color = MaterialTheme.zenlalinColors.white,
                            shape = CircleShape,
                        )
                        .padding(MaterialTheme.spacing.medium)
                        .constrainAs(sliderRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    steps = stepCount,
                    colors = colors
                )
            }

            // The caption is linked top and bottom to the start emoji so it is vertically centred
            // on the emoji row whatever its horizontal anchor.
            Text(
                text = valueText,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.extraSmall,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.extraSmall
                    )
                    .constrainAs(valueRef) {
                        top.linkTo(startEmojiRef.top)
                        bottom.linkTo(startEmojiRef.bottom)
                        // Only exact float matches pick the first two branches. At 0f the caption
                        // starts right after the start emoji, and at 0.5f it starts right after
                        // the middle emoji. Any other value, such as 1f or 0.25f with more steps,
                        // ends the caption at the left edge of the end emoji.
                        when (value) {
                            0f -> start.linkTo(startEmojiRef.end)
                            0.5f -> start.linkTo(middleEmojiRef.end)
                            else -> end.linkTo(endEmojiRef.start)
                        }
                    },
                color = MaterialTheme.zenlalinColors.grey600,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )

            Text(
                text = startEmoji,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small
                    )
                    .constrainAs(startEmojiRef) {
                        top.linkTo(sliderRef.bottom)
                        start.linkTo(parent.start)
                    },
                fontSize = 20.sp
            )

            // Linking both start and end to the parent centres the middle emoji horizontally under
            // the slider.
            Text(
                text = middleEmoji,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.small
                    )
                    .constrainAs(middleEmojiRef) {
                        top.linkTo(sliderRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                fontSize = 20.sp
            )

            // The end padding mirrors the start emoji's start padding so the two outer markers are
            // inset equally from the pill's edges.
            Text(
                text = endEmoji,
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small
                    )
                    .constrainAs(endEmojiRef) {
                        top.linkTo(sliderRef.bottom)
                        end.linkTo(parent.end)
                    },
                fontSize = 20.sp
            )
        }
    }
}

/**
 * Renders one light or dark themed sample with the value at 0f, so the caption appears next to the
 * start emoji. The empty onValueChange keeps the thumb fixed in the preview.
 */
@Composable
internal fun EmojiSliderPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        EmojiSlider(
            title = "Pocatecni",
            description = "Novi zacatecnici",
            value = 0f,
            valueText = "(1 - 10 Práce)",
            startEmoji = "\uD83E\uDD13",
            middleEmoji = "\uD83D\uDC4C",
            endEmoji = "\uD83E\uDDD1",
            onValueChange = {},
            stepCount = 1
        )
    }
}
