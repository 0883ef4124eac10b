/*
 * Draws a round top-bar button that can show a drawable icon, a looping Lottie animation, or both,
 * plus an optional count badge. The whole Box takes clicks with a bounded ripple. The icon and the
 * animation share one modifier, so when both are given they are stacked in the same grey circle.
 * The badge is drawn last, so it sits on top of them.
 */
package com.zenlalin.android.common.ui.comopose.ui.topbarbutton

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun TopBarButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.black,
    badgeCount: Int? = null,
    @DrawableRes iconRes: Int? = null,
    @RawRes lottieRes: Int? = null,
    lottiePlaying: Boolean = true
) {
    val indication = rememberRipple(bounded = true)
    // Kept across recompositions so that the ripple keeps following the same press state.
    val source = remember { MutableInteractionSource() }

    Box (
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = indication,
                onClick = onClick
            ),
            contentAlignment = Alignment.TopStart
        ) {

                // The outer padding lies outside the 38dp grey circle, and the inner padding
                // insets the icon or animation within it, so the drawn content is smaller than
                // 38dp.
                val buttonContentModifier = Modifier
                    .padding(MaterialTheme.spacing.extraSmall)
                    .size(38.dp)
                    .background(MaterialTheme.colors.greyScreenBackgroundColor, shape = CircleShape)
                    .padding(MaterialTheme.spacing.small)

                // This does not depend on lottieRes. If both are set, the animation below is drawn
                // over this icon.
                iconRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "",
                        modifier = buttonContentModifier,
                        tint = color
                    )
                }

                lottieRes?.let {
                    // The composition loads asynchronously. Until it is ready the delegated value
                    // is null and LottieAnimation draws nothing, so the circle can appear briefly
                    // empty.
                    val lottieComposition by rememberLottieComposition(
                        spec = LottieCompositionSpec.RawRes(it)
                    )

                    // It loops forever while lottiePlaying is true. Setting it to false pauses on
                    // the current frame rather than resetting.
                    LottieAnimation(
                        composition = lottieComposition,
                        modifier = buttonContentModifier,
                        isPlaying = lottiePlaying,
                        iterations = LottieConstants.IterateForever
                    )
                }

                badgeCount?.let {
                    // Null, zero and negative counts all hide the badge. For example, 15 shows
                    // "15" and 0 shows nothing.
                    if (it > 0) {
                        // align(TopEnd) overrides the Box's TopStart alignment, so only the badge
                        // moves to the top-right corner, over the circle's outer padding.
                        Text(
                            text = it.toString(),
                            modifier = Modifier
                                .background(MaterialTheme.colors.red600, shape = CircleShape)
                                .size(22.dp)
                                .align(Alignment.TopEnd),
                            color = MaterialTheme.colors.whiteConstant,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
}

/**
 * The parameter has a default because the preview tool calls this with no arguments, so it always
 * renders in light mode.
 */
@Composable
@Preview(device = "id:pixel_4")
fun TopBarButtonPreview(darkMode: Boolean = false) {
    ZenlalinTheme(darkTheme = darkMode) {
        TopBarButton(onClick = { },
            badgeCount = 15,
            iconRes = R.drawable.ic_help
        )
    }
}
