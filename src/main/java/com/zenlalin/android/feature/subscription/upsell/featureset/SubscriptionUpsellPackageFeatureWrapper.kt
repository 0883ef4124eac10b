/*
 * Draws one subscription package as a rounded card. The title and a two-line description sit
 * top-left, a feature checklist sits below them, optional artwork sits top-right and, while
 * collapsed, a gradient overlay with an expand button covers the bottom. A ConstraintLayout
 * positions these parts through refs. isSelected sets the border and fill, and isCollapsed sets
 * both the checklist's onlyFirst flag and the overlay's visibility. The caller owns the collapsed
 * state and must change it when onExpandClick fires. Three previews render collapsed/null,
 * expanded/selected and expanded/unselected cards in light and dark modes.
 */
package com.zenlalin.android.feature.subscription.upsell.featureset

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

/**
 * isSelected has three states: true gives a blue200 fill with a blue600 border, null gives blue200
 * with no border, and false gives grey200 with no border.
 */
@Composable
fun SubscriptionUpsellPackageFeatureWrapper(
    isSelected: Boolean?,
    isCollapsed: Boolean,
    isShowRightImage: Boolean,
    subscriptionPackageType: SubscriptionPackageType,
    onExpandClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Read in composable scope and captured by the conditional border lambda below.
    val borderColor = MaterialTheme.colors.blue600
    // One shape instance serves both border and background, so the outline follows the fill's
    // 10.dp corners exactly.
    val shape = RoundedCornerShape(10.dp)

    // animateContentSize sits ahead of the border and background, so the card's height animates
    // when isCollapsed changes what the checklist and overlay occupy.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .conditional(isSelected == true) {
                // Applied only when isSelected is exactly true, so null and false both draw no
                // outline.
                border(
                    width = 0.5.dp,
                    color = borderColor,
                    shape = shape
                )
            }
            .background(
                color = if(isSelected == true || isSelected == null) {
                    // null counts as selected for the fill. For example, the collapsed preview
                    // passes null and gets blue200 without a border.
                    MaterialTheme.colors.blue200
                } else {
                    MaterialTheme.colors.grey200
                },
                shape = shape
            )
    ) {

        // The icon ref is still linked to by the title and description constraints when
        // isShowRightImage is false.
        val (title, description, checkList, icon, expandArea) = createRefs()

        Text(
            text = stringResource(subscriptionPackageType.nameRes),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium
                )
                .constrainAs(title) {
                    // The title is stretched between the parent's start and the artwork's start,
                    // so a long package name wraps or clips before reaching the image.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(icon.start)
                    width = Dimension.fillToConstraints
                },
            fontSize = 28.sp,
            fontWeight = FontWeight.ExtraBold,
            color = MaterialTheme.colors.blue800
        )

        // A package with no descriptionRes still gets an empty Text. Because minLines is 2, the
        // checklist starts at the same height either way.
        Text(
            text = subscriptionPackageType.descriptionRes?.let { stringResource(id = it) } ?: "",
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.extraSmall
                )
                .constrainAs(description) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(icon.start)
                    width = Dimension.fillToConstraints
                },
            style = MaterialTheme.typography.bodySmall,
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colors.blue800
        )

        // isCollapsed is forwarded as onlyFirst, so collapsing changes both this list and the
        // overlay.
        SubscriptionUpsellFeatureSetCheckList(
            onlyFirst = isCollapsed,
            subscriptionPackageType = subscriptionPackageType,
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.small,
                    end = MaterialTheme.spacing.medium
                )
                .constrainAs(checkList) {
                    // Unlike the title, the checklist spans to the parent's end. It sits below the
                    // description, so it can use the width beside the artwork.
                    top.linkTo(description.bottom)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        // When this is false, no artwork is composed at all.
        if (isShowRightImage) {
            Icon(
                painter = painterResource(
                    id = when (subscriptionPackageType) {
                        // Only PRO gets the pro artwork. Every other package type falls through to
                        // the standard image.
                        SubscriptionPackageType.PRO -> {
                            com.zenlalin.android.common.ui.R.drawable.img_pro_feature_set
                        }

                        else -> {
                            com.zenlalin.android.common.ui.R.drawable.img_standard_feature_set
                        }
                    }
                ),
                tint = Color.Unspecified,
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    )
                    .constrainAs(icon) {
                        // The artwork is anchored to the top-end corner only and keeps its
                        // drawable's intrinsic size.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }

        // Pinned across the bottom edge and shown only while collapsed, so it overlays the end of
        // the shortened checklist rather than pushing content down.
        androidx.compose.animation.AnimatedVisibility(
            modifier = Modifier
                .constrainAs(expandArea) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            visible = isCollapsed
        ) {
            // The 64.dp fade runs from transparent to blue200, blending into the fill that
            // isSelected true or null produces.
            Box(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                MaterialTheme.colors.blue200
                            )
                        ),
                        shape = RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The button only reports the tap. The card does not expand until the caller
                // passes isCollapsed = false.
                IconButton(
                    onClick = onExpandClick,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(32.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = "",
                            tint = MaterialTheme.colors.grey500
                        )
                    }
                )
            }
        }

    }
}

/**
 * Each preview is rendered twice, once in light night mode and once in dark, with
 * isSystemInDarkTheme feeding ZenlalinTheme.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
fun SubscriptionUpsellPackageFeatureWrapperCollapsedPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        Surface {
            // This shows the collapsed, null-selection case: a blue fill, no border, the bottom
            // overlay and the standard artwork.
            SubscriptionUpsellPackageFeatureWrapper(
                isSelected = null,
                isCollapsed = true,
                isShowRightImage = true,
                subscriptionPackageType = SubscriptionPackageType.STANDARD,
                onExpandClick = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
fun SubscriptionUpsellPackageFeatureWrapperExpandedPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        Surface {
            // This shows the expanded, selected case: the border is drawn, the overlay is hidden
            // and the full checklist is passed onlyFirst = false.
            SubscriptionUpsellPackageFeatureWrapper(
                isSelected = true,
                isCollapsed = false,
                isShowRightImage = true,
                subscriptionPackageType = SubscriptionPackageType.STANDARD,
                onExpandClick = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
fun SubscriptionUpsellPackageFeatureWrapperExpandedUnSelectedPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        Surface {
            // This shows the expanded case with isSelected false, which gives the grey200 fill and
            // no border.
            SubscriptionUpsellPackageFeatureWrapper(
                isSelected = false,
                isCollapsed = false,
                isShowRightImage = true,
                subscriptionPackageType = SubscriptionPackageType.STANDARD,
                onExpandClick = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
