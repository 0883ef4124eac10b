/*
 * Draws a full-width, clickable banner for a loyalty discount. The title and an emoji sit on the
 * left, and a box on the right switches every 4.5 seconds between a countdown and a call-to-action
 * pill. DiscountStrip holds two pieces of state, the remaining milliseconds and a show-countdown
 * flag, and passes both to CountDownAndCtaBox. DiscountCountDown splits the milliseconds into
 * days, hours, minutes and seconds, and CountDownNumber draws each part with a vertical slide
 * whenever its digit changes. The previews show each piece in both light and dark mode.
 */
package com.zenlalin.android.feature.discount

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.subscription.discount.LoyaltyDiscount

import kotlinx.coroutines.delay

@Composable
fun DiscountStrip(
    discount: LoyaltyDiscount,
    millis: Long,
    onClick: (LoyaltyDiscount) -> Unit
) {
    // The remember has no key, so millis only seeds the timer on the first composition. A later,
    // different millis is ignored while this strip stays in composition.
    var timer by remember { mutableLongStateOf(millis) }

    // Ticks the remaining time down once per second
    LaunchedEffect(timer) {
        // The effect is keyed on timer, so each decrement restarts it and forms a one-second loop.
        // For example, 3000 becomes 2000, then 1000, then 0, and the loop stops at that point.
        if (timer > 0) {
            delay(1000)
            timer -= 1000
        }
    }

    // Alternates between the countdown and the call to action
    var showCountDown by remember { mutableStateOf(true) }
    // Flipping the flag changes this effect's key, so it relaunches and toggles again 4.5 seconds
    // later. The switching runs for as long as the strip stays composed.
    LaunchedEffect(showCountDown) {
        delay(4500)
        showCountDown = !showCountDown
    }

    // The clickable comes after the padding in the chain, so the click and ripple cover only the
    // area inside the padding. The blue background still fills the whole 70dp strip.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(MaterialTheme.colors.blue500)
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small
            )
            .clickable { onClick.invoke(discount) }
    ) {
        val (title, sale) = createRefs()

        Row(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.small)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Linking the title's end to the sale box's start, with fillToConstraints,
                    // gives the title all the width left over. Long titles then ellipsize after
                    // two lines instead of running under the 160dp box.
                    end.linkTo(sale.start)
                    width = Dimension.fillToConstraints
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.padding(end = MaterialTheme.spacing.small),
                text = "🎉",
                fontSize = 36.sp
            )
            Text(
                text = stringResource(discount.titleRes),
                color = MaterialTheme.colors.whiteConstant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // This box has a fixed width, is pinned to the parent's end and is centred vertically by
        // its top and bottom links. CenterEnd right-aligns whichever child is currently visible.
        Box(
            modifier = Modifier
                .height(70.dp)
                .width(160.dp)
                .constrainAs(sale) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.CenterEnd
        ) {
            CountDownAndCtaBox(
                showCountDown = showCountDown,
                timer = timer,
                discount = discount
            )
        }
    }
}

/**
 * Both AnimatedVisibility blocks emit straight into the caller's Box, so they stack in the same
 * spot. While a switch is in progress, one scales and fades out as the other scales and fades in.
 */
@Composable
private fun CountDownAndCtaBox(
    showCountDown: Boolean,
    timer: Long,
    discount: LoyaltyDiscount
) {
    // The two visible flags are complements, so exactly one child is showing whenever no animation
    // is running.
    AnimatedVisibility(
        visible = showCountDown,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        DiscountCountDown(timer)
    }

    AnimatedVisibility(
        visible = !showCountDown,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        Text(
            modifier = Modifier
                .background(MaterialTheme.colors.yellowCustom500, CircleShape)
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.small
                ),
            color = MaterialTheme.colors.blackConstant,
            text = stringResource(discount.ctaRes),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,

            )
    }
}

/**
 * The four parts are derived from millis with division and remainder, and each is shown without
 * zero padding. A value of 5 minutes therefore shows as "5", not "05".
 */
@Composable
fun DiscountCountDown(
    millis: Long
) {

    val millisInMinute = 60 * 1000L
    val millisInHour = 60 * millisInMinute
    val millisInDay = 24 * millisInHour

    // Worked example with 1234454575 ms: 1234454575 / 86400000 gives 14 days. The remainder
    // 24854575 / 3600000 gives 6 hours. Then 1234454575 % 3600000 is 3254575, and dividing by
    // 60000 gives 54 minutes. The 14575 ms left gives 14 seconds.
    val days = (millis / millisInDay).toInt()
    val hours = ((millis % millisInDay) / millisInHour).toInt()
    val minutes = ((millis % millisInHour) / millisInMinute).toInt()
    val seconds = ((millis % millisInMinute) / 1000).toInt()

    Row(
        verticalAlignment = Alignment.Top,
    ) {

        // Each label is the first character of the localized unit string, uppercased, so the unit
        // reads as a single letter under its number.
        CountDownNumber(
            value = days,
            description = stringResource(R.string.general_time_days).first().toString()
                .uppercase(),
            showColon = true
        )

        CountDownNumber(
            value = hours,
            description = stringResource(R.string.general_time_hours).first().toString()
                .uppercase(),
            showColon = true
        )

        CountDownNumber(
            value = minutes,
            description = stringResource(R.string.general_time_min).first().toString()
                .uppercase(),
            showColon = true
        )

        // The last unit passes false so no colon trails the seconds.
        CountDownNumber(
            value = seconds,
            description = stringResource(R.string.general_time_seconds).first().toString()
                .uppercase(),
            showColon = false
        )
    }
}

/**
 * Draws one animated number above a small label, optionally followed by a colon.
 */
@Composable
fun CountDownNumber(
    value: Int,
    description: String,
    showColon: Boolean
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content is keyed on the string form of value, so the animation runs only when
            // the displayed text changes. The new number slides in from below, its offset being
            // its own height, while the old one slides out upward.
            AnimatedContent(
                targetState = value.toString(),
                transitionSpec = {
                    (slideInVertically { height -> height } + fadeIn()) togetherWith
                            (slideOutVertically { height -> -height } + fadeOut())
                }, label = ""
            ) { targetCount ->
                Text(
                    text = targetCount,
                    color = MaterialTheme.colors.whiteConstant,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Turning off includeFontPadding removes the platform's extra font padding, which
            // keeps the letter close under the number.
            Text(
                modifier = Modifier.padding(top = 3.dp),
                text = description,
                color = MaterialTheme.colors.whiteConstant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                ),
                textAlign = TextAlign.Center
            )
        }
        // The 4dp top padding lowers the colon so it lines up with the bold number rather than the
        // top of the row.
        if (showColon) {
            Text(
                modifier = Modifier.padding(start = 2.dp, top = 4.dp, end = 2.dp),
                text = ":",
                color = MaterialTheme.colors.whiteConstant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DiscountStripPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(
        darkTheme = darkTheme,
        content = {
            DiscountStrip(
                discount = LoyaltyDiscount.THREE_MONTHS,
                millis = 1234454575,
                onClick = {}
            )
        }
    )
}

/**
 * Renders the countdown alone from the same millisecond value, so it shows the same split as the
 * strip preview.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun DiscountCountDownPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(
        darkTheme = darkTheme,
        content = {
            DiscountCountDown(
                millis = 1234454575
            )
        }
    )
}

/**
 * Renders a single number with its label and a trailing colon.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun CountDownNumberPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(
        darkTheme = darkTheme,
        content = {
            CountDownNumber(
                value = 53,
                description = "D",
                showColon = true
            )
        }
    )
}
