/*
 * Draws a promotional banner inside a ConstraintLayout: a title and optional description column,
 * plus an optional right image, Lottie animation, close icon, call-to-action button and bottom
 * image. Each optional piece is composed only when its argument is given, and the text column's
 * end constraint picks one of them in a fixed order of priority. The button and bottom image hang
 * below the text column. Three previews show the banner with a button and bottom image, with a
 * close icon, and on a gradient background without a button.
 */
package com.zenlalin.android.common.ui.comopose.ui.promobanner

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.preview.BooleanPreviewParam
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.Grey25
import com.zenlalin.android.common.ui.comopose.theme.colors.Grey900
import com.zenlalin.android.common.ui.comopose.theme.colors.Orange400
import com.zenlalin.android.common.ui.comopose.theme.colors.Orange50
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

/**
 * The text and description colours come only from textColor, not from the theme. The right image's
 * default height of 128dp sets its size, because it scales to fill its height.
 */
@Composable
fun PromoBanner(
    title: String,
    description: String?,
    textColor: Color,
    modifier: Modifier = Modifier,
    lottieModifier: Modifier = Modifier,
    onCancelClick: (() -> Unit)? = null,
    bottomImage: Painter? = null,
    bottomImageModifier: Modifier = Modifier,
    rightImage: Painter? = null,
    rightImageOverlap: Boolean = true,
    rightImageModifier: Modifier = Modifier
        .height(128.dp),
    @RawRes lottie: Int? = null,
    lottieIterations: Int = LottieConstants.IterateForever,
    buttonText: String? = null,
    buttonColor: Color? = null,
    buttonTextColor: Color? = null,
    onCtaClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first, so any padding or background it sets lies outside this
    // vertical padding and the full width.
    ConstraintLayout(
        modifier = modifier
            .padding(vertical = MaterialTheme.spacing.medium)
            .fillMaxWidth()
    ) {
        // Each reference is bound by use below: ti to the text column, ca to the close icon, ct to
        // the button, bi to the bottom image, ri to the right image, sp to the spacer and la to
        // the Lottie box. A reference whose composable is skipped is left unconstrained.
        val (ti, ca, ct, bi, ri, sp, la) = createRefs()

        if (rightImage != null) {
            // The horizontal padding is added after the caller's rightImageModifier. The image is
            // linked to the parent's end, top and bottom, so it is centred vertically against the
            // right edge.
            Image(
                painter = rightImage,
                contentDescription = "",
                modifier = rightImageModifier.padding(horizontal = MaterialTheme.spacing.medium)
                    .constrainAs(ri) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentScale = ContentScale.FillHeight,
            )
            // Reserves room at the start of the right image so the text can overlap it
            Spacer(
                modifier = Modifier
                    .constrainAs(sp) {
                        // Only the start is linked, so the spacer sits at the right image's end,
                        // which is the parent's end. Its width is the extraLarge end padding. When
                        // the title column ends at sp.start, the text runs across the image's
                        // width.
                        start.linkTo(ri.end)
                    }
                    .padding(end = MaterialTheme.spacing.extraLarge)
            )
        }
        if (lottie != null) {
            // The composition loads from the raw resource and stays null until it is ready.
            // LottieAnimation draws nothing until then.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(lottie)
            )

            // The Box is linked like the right image, so if both are given they share the right
            // edge. CenterEnd keeps the animation right-aligned within the box.
            Box(
                modifier = Modifier.constrainAs(la) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.CenterEnd,
            ) {
                LottieAnimation(
                    composition = composition,
                    modifier = lottieModifier,
                    iterations = lottieIterations
                )
            }
        }
        // The end padding is 0dp only when there is a right image and no Lottie. In every other
        // case the large spacing keeps the text clear of whatever it ends against.
        Column(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.extraSmall,
                    end = if (lottie == null && rightImage != null) 0.dp else MaterialTheme.spacing.large
                )
                .constrainAs(ti) {
                    start.linkTo(parent.start)
                    // The first matching case wins. For example, with a right image,
                    // rightImageOverlap false and a close icon, the text ends at ri.start and the
                    // close icon is not considered. With none of the options, it reaches the
                    // parent's end.
                    end.linkTo(
                        when {
                            rightImage != null && rightImageOverlap -> sp.start
                            rightImage != null -> ri.start
                            lottie != null -> la.start
                            onCancelClick != null -> ca.start
                            else -> parent.end
                        }
                    )
                    top.linkTo(parent.top)
                    // fillToConstraints makes the column exactly as wide as the span between its
                    // start and end links, so long titles wrap instead of overflowing.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = textColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            // A null description skips the second Text altogether, leaving only the title and its
            // top padding.
            if (description != null) {
                // The description is drawn at 70% of textColor's alpha, so it reads as secondary
                // to the title.
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.extraSmall),
                    color = textColor.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        if (onCancelClick != null) {
            // clickable comes before the end padding, so the tap area covers the whole 32dp box,
            // padding included. The icon's tint is a fixed grey, not textColor.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .constrainAs(ca) {
                        end.linkTo(parent.end)

                        top.linkTo(parent.top)
                    }
                    .clickable { onCancelClick() }
                    .padding(end = MaterialTheme.spacing.small),
                tint = MaterialTheme.colors.grey400Constant,
            )
        }
        // All four button arguments must be non-null. If any is missing, no button is drawn, even
        // if the others are set.
        if (onCtaClick != null && buttonColor != null && buttonText != null && buttonTextColor != null) {
            Button(
                onClick = onCtaClick,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.medium
                    )
                    .constrainAs(ct) {
                        start.linkTo(parent.start)
                        // The button hangs below the text column, so its position follows how tall
                        // the wrapped title and description are.
                        top.linkTo(ti.bottom)
                    },
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
            ) {
                Text(text = buttonText, color = buttonTextColor)
            }
        }
        if (bottomImage != null) {
            Image(
                painter = bottomImage,
                contentDescription = "",
                modifier = bottomImageModifier.padding(
                    start = MaterialTheme.spacing.small,
                    top = MaterialTheme.spacing.small,
                    end = MaterialTheme.spacing.small
                )
                    .constrainAs(bi) {
                        // The start follows the button's end whenever buttonText is set, otherwise
                        // the parent's start. The end is pinned to the parent only when there is
                        // no close icon.
                        start.linkTo(if (buttonText != null) ct.end else parent.start)
                        top.linkTo(ti.bottom)
                        if (onCancelClick == null) end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * Both previews take their theme from the darkTheme parameter. The second also sets the system
 * night mode for the preview.
 */
@Composable
@Preview(name = "PromoBanner light")
@Preview(name = "PromoBanner dark", uiMode = UI_MODE_NIGHT_YES)
fun PromoBannerPreview(
    @PreviewParameter(BooleanPreviewParam::class, 0) darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // With no close icon, right image or Lottie, the text spans to the parent's end. All four
        // button arguments are set, so the button shows. The 24dp bottom image sits after the
        // button and stretches to the parent's end.
        PromoBanner(
            title = "How to Push Android Push Notifications with Firebase Cloud Messaging",
            description = "Send notifications to all devices as well as individual devices.",
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            buttonText = stringResource(id = R.string.common_ui_cta_see_how_to_use),
            buttonColor = Orange400,
            buttonTextColor = Grey25,
            bottomImage = painterResource(id = R.drawable.ic_scrolling_sprites),
            bottomImageModifier = Modifier
                .height(24.dp),
            textColor = Color(0xFF101828)
        )
    }
}

@Composable
@Preview(name = "PromoBanner light")
@Preview(name = "PromoBanner dark", uiMode = UI_MODE_NIGHT_YES)
fun PromoBannerDescriptionNoImagePreview(
    @PreviewParameter(BooleanPreviewParam::class, 0) darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // Because onCancelClick is set, the text column ends at the close icon's start. The button
        // uses light grey with dark text.
        PromoBanner(
            title = "What’s new inside the dashboard?",
            description = "Find out what changes and improvements we've made to the Acme Chat dashboard to streamline work for your agents and introduce modern functionalities.",
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            onCancelClick = { },
            buttonText = stringResource(id = R.string.common_ui_see_what_is_new),
            buttonColor = Grey25,
            buttonTextColor = Grey900,
            textColor = Color(0xFF101828)
        )
    }
}

@Composable
@Preview(name = "PromoBanner light")
@Preview(name = "PromoBanner dark", uiMode = UI_MODE_NIGHT_YES)
fun PromoBannerDescriptionImageInBackgroundNoButtonPreview(
    @PreviewParameter(BooleanPreviewParam::class, 0) darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // The gradient holds the solid colour up to 90% of its length, then fades to transparent
        // over the last 10%. It runs along the default diagonal of linearGradient.
        val gradient = Brush.linearGradient(
            colorStops = arrayOf(
                0.0f to Orange50,
                0.9f to Orange50,
                1.0f to Color.Transparent
            ),
        )
        // buttonText and both button colours are given but onCtaClick is not, so no button is
        // composed. The banner shows only the text and the close icon over the rounded gradient
        // background.
        PromoBanner(
            title = "Acme Chat has updated its Terms",
            description = "Changes take effect on January 1, 2022",
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .background(
                    gradient,
                    shape = RoundedCornerShape(6.dp)
                ),
            onCancelClick = { },
            rightImage = null ,
            buttonText = "",
            buttonColor = Color.Transparent,
            buttonTextColor = Grey900,
            textColor = Color(0xFF101828)
        )
    }
}
