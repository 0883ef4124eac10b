/*
 * Shows a countdown as four columns (days, hours, minutes and seconds), split out of a millisecond
 * duration and separated by colon texts. BlackFridayCountDown does the arithmetic and passes each
 * integer, with its localized label, to TimeUnit. TimeUnit animates changes of the value and shows
 * the label beneath it in capitals, while Semicolon draws each separator. All sizing comes from
 * the BlackFridayCountDownSize passed down, and font sizes go through nonScaledSp. The opt-in
 * enables the experimental animation API that AnimatedContent and the `with` builder need.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package com.zenlalin.android.feature.blackfriday

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.extension.nonScaledSp

@Composable
fun BlackFridayCountDown(timeRemaining: Long, size: BlackFridayCountDownSize, modifier: Modifier = Modifier) {
    // Days are the whole number of 86,400,000 ms periods, with no modulo, so they are not capped
    // and can exceed two digits. For example, 90,061,000 ms gives days = 1.
    val days = (timeRemaining / (1000L * 60 * 60 * 24)).toInt()
    // Each smaller unit is taken from the remainder left by the next larger one. For 90,061,000
    // ms: 3,661,000 / 3,600,000 gives 1 hour, 61,000 / 60,000 gives 1 minute and 1,000 / 1000
    // gives 1 second, shown as 01:01:01:01. Since Kotlin's % keeps the dividend's sign, a negative
    // input gives zero or negative parts.
    val hours = ((timeRemaining % (1000L * 60 * 60 * 24)) / (1000L * 60 * 60)).toInt()
    val minutes = ((timeRemaining % (1000L * 60 * 60)) / (1000L * 60)).toInt()
    val seconds = ((timeRemaining % (1000L * 60)) / 1000L).toInt()

    // The units run from largest to smallest, with three separators between the four units.
    Row(modifier = modifier) {
        TimeUnit(value = days, unitDescription = stringResource(id = R.string.black_friday_countdown_days), size = size)
        Semicolon(size)
        TimeUnit(value = hours, unitDescription = stringResource(id = R.string.black_friday_countdown_hours), size = size)
        Semicolon(size)
        TimeUnit(value = minutes, unitDescription = stringResource(id = R.string.black_friday_countdown_minutes), size = size)
        Semicolon(size)
        TimeUnit(value = seconds, unitDescription = stringResource(id = R.string.black_friday_countdown_seconds), size = size)
    }
}

@Composable
private fun TimeUnit(value: Int, unitDescription: String, size: BlackFridayCountDownSize) {
    // The fixed 35.dp width, together with tabular figures, keeps each column the same width as
    // its digits change.
    Column(
        modifier = Modifier.width(35.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only a change in the value triggers a transition. If the new value is numerically
        // greater than the old one, it slides in from below and the old one leaves upward;
        // otherwise the directions reverse. Single-character values are shown with a leading zero,
        // so 7 becomes "07".
        AnimatedContent(
            targetState = value,
            transitionSpec = {
                if (targetState > initialState) {
                    // SizeTransform(clip = false) lets the sliding numbers draw outside the
                    // column's bounds during the transition instead of being cut off.
                    slideInVertically { height -> height } + fadeIn() with
                            slideOutVertically { height -> -height } + fadeOut()
                } else {
                    slideInVertically { height -> -height } + fadeIn() with
                            slideOutVertically { height -> height } + fadeOut()
                } using SizeTransform(clip = false)
            },
            label = "Countdown Animation"
        ) { targetCount ->
            Text(
                text = targetCount.toString().padStart(2, '0'),
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = size.timeFontSize.nonScaledSp,
                    fontFeatureSettings = "tnum"
                ),
                color = MaterialTheme.colors.whiteConstant,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The label is uppercased with the default locale and uses the smaller timeUnitFontSize.
        Text(
            text = unitDescription.uppercase(),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = size.timeUnitFontSize.nonScaledSp,
                fontFeatureSettings = "tnum"
            ),
            color = MaterialTheme.colors.whiteConstant,
        )
    }

}

@Composable
private fun Semicolon(size: BlackFridayCountDownSize) {
    // Only the horizontal padding depends on size. The colon keeps titleLarge's own font size
    // rather than timeFontSize.
    Text(
        text = ":",
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colors.whiteConstant,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = size.semicolonSpacing)
    )
}

/**
 * The preview renders the NORMAL size in the light theme unless isDark is set.
 */
@Composable
@Preview
fun BlackFridayCountDownPreview(
    isDark: Boolean = false,
) {
    ZenlalinTheme(
        darkTheme = isDark,
    ) {
            BlackFridayCountDown(
                timeRemaining = System.currentTimeMillis() + 10000,
                size = BlackFridayCountDownSize.NORMAL
            )
        }

}
