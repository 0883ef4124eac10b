/*
 * Builds the header row of a bottom sheet: a top line, then a constrained row with an optional
 * left control, a centered title and description, an optional right action and an optional cancel
 * button. Each control is composed only when its callback is set, and the title's start and end
 * anchors move with those same nullable parameters. The title therefore stretches across whatever
 * space the present controls leave. The preview functions render several of these combinations
 * inside ZenlalinTheme.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.zenlalinTypography
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.topbarbutton.TopBarButton
import com.zenlalin.android.common.ui.comopose.preview.PreviewCombined

/**
 * Every control is driven by its nullable callback. The left text button needs both click and
 * text. The right action needs a click plus text or an icon. controlsColor tints only the back
 * arrow, and rightButtonTint applies only to the icon variant of the right action.
 */
@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
    title: String,
    controlsColor: Color = MaterialTheme.colors.blue500,
    description: String? = null,
    leftButtonClick: (() -> Unit)? = null,
    leftButtonText: String? = null,
    rightButtonClick: (() -> Unit)? = null,
    rightButtonText: String? = null,
    rightButtonIcon: Int? = null,
    rightButtonTint: Color = Color.Unspecified,
    onCancelClick: (() -> Unit)? = null,
    backArrowClick: (() -> Unit)? = null,
) {
    // The outer Column fills the width and centers its children, so the top line sits centered
    // above the control row.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        BottomSheetTopLine()
        // The small top padding separates the control row from the top line drawn just above it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.small),
        ) {
            val (leftButton, rightButton, titleColumn, cancelButton) = createRefs()
            // A label without a click, or a click without a label, composes nothing here. The
            // title then also starts at the parent, unless backArrowClick is set.
            if (leftButtonClick != null && leftButtonText != null) {
                ZenlalinButton(
                    text = leftButtonText,
                    onClick = leftButtonClick,
                    modifier = Modifier
                        .constrainAs(leftButton) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    style = ButtonStyleTokens.textPrimary(),
                )
            }
            // Uses the same leftButton reference and anchors as the text button. The title's start
            // also looks at backArrowClick, so with just a back arrow the title starts after the
            // arrow.
            if (backArrowClick != null) {
                IconButton(
                    onClick = backArrowClick,
                    modifier = Modifier
                        .constrainAs(leftButton) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                ) {
                    // The arrow is tinted with controlsColor, which defaults to the theme's
                    // blue500.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_base_arrow_back),
                        contentDescription = "",
                        tint = controlsColor,
                    )
                }
            }
            // An icon or text given without rightButtonClick draws no right action, as in the
            // restart preview below.
            if (rightButtonClick != null && (rightButtonText != null || rightButtonIcon != null)) {
                // One modifier is shared by the text and icon variants so both use the same
                // anchors. The end goes before the cancel button when onCancelClick is set,
                // otherwise to the parent end.
                val rightButtonModifier = Modifier
                    .constrainAs(rightButton) {
                        end.linkTo(if (onCancelClick != null) cancelButton.start else parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                if (rightButtonText != null) {
                    ZenlalinButton(
                        text = rightButtonText,
                        onClick = rightButtonClick,
                        modifier = rightButtonModifier,
                        style = ButtonStyleTokens.textPrimary(),
                    )
                }
                // The icon variant adds a small end padding on top of the shared anchors, and its
                // onClick wraps rightButtonClick in a new lambda.
                if (rightButtonIcon != null) {
                    TopBarButton(
                        onClick = { rightButtonClick() },
                        modifier = rightButtonModifier.padding(end = MaterialTheme.spacing.small),
                        color = rightButtonTint,
                        iconRes = rightButtonIcon,
                    )
                }
            }
            // Anchored to the parent end. The right button sits before it.
            if (onCancelClick != null) {
                BottomSheetCancelButton(
                    onClick = onCancelClick,
                    modifier = Modifier.constrainAs(cancelButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                )
            }
            // Padding comes before constrainAs, so the medium horizontal inset sits inside the
            // constrained width and keeps the text off its neighbours. fillToConstraints makes the
            // column span exactly from the chosen start anchor to the chosen end anchor.
            Column(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .constrainAs(titleColumn) {
                        // Starts after the left button when leftButtonClick or backArrowClick is
                        // set.
                        if (leftButtonClick != null || backArrowClick != null) {
                            start.linkTo(leftButton.end)
                        } else {
                            start.linkTo(parent.start)
                        }
                        // The end anchor depends on rightButtonClick alone, not on whether text or
                        // an icon was given. Example: with click, text and cancel, the title ends
                        // at rightButton.start, which itself ends at cancelButton.start. With no
                        // right click but a cancel button, it ends at cancelButton.start. With
                        // neither, it ends at parent.end.
                        if (rightButtonClick != null) {
                            end.linkTo(rightButton.start)
                        } else {
                            end.linkTo(if (onCancelClick != null) cancelButton.start else parent.end)
                        }
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The title wraps to at most two centered lines and then ends in an ellipsis,
                // which the long-title preview exercises.
                Text(
                    text = title,
                    color = MaterialTheme.colors.grey900,
                    style = zenlalinTypography.titleMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The description is skipped only for null. An empty string still composes a
                // second, empty Text under the title.
                if (description != null) {
                    Text(
                        text = description,
                        color = MaterialTheme.colors.grey600,
                        style = zenlalinTypography.bodyMedium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Each preview wraps the header in ZenlalinTheme, with darkTheme defaulting to the system setting.
 * This one shows the smallest case: a title with only the cancel button on the right.
 */
@PreviewCombined
@Composable
fun SimpleCancelBottomSheetHeaderPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        BottomSheetHeader(
            title = "Title",
            onCancelClick = {},
        )
    }
}

/**
 * A long title with a cancel button shows the two-line limit and the ellipsis when the title spans
 * from the parent start to the cancel button.
 */
@PreviewCombined
@Composable
fun LongTitleBottomSheetHeaderPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        BottomSheetHeader(
            title = "Title that is too long for one row and needs to be cut",
            onCancelClick = {},
        )
    }
}

/**
 * All slots are filled here. The title runs between the left text button and the right text
 * button, which itself sits before the cancel button.
 */
@PreviewCombined
@Composable
fun TwoButtonsBottomSheetHeaderPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        BottomSheetHeader(
            title = "Title that is too long for one row and needs to be cut",
            description = "Description for the title",
            leftButtonClick = {},
            leftButtonText = "Vlevo",
            rightButtonClick = {},
            rightButtonText = "Vpravo",
            onCancelClick = {},
        )
    }
}

/**
 * With only a back arrow on the left, the title starts after the arrow and ends at the cancel
 * button.
 */
@PreviewCombined
@Composable
fun BackArrowBottomSheetHeaderPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        BottomSheetHeader(
            title = "Nastavení",
            description = "Sdílení obrazovky",
            backArrowClick = {},
            onCancelClick = {},
        )
    }
}

/**
 * rightButtonIcon is passed without rightButtonClick, so the right action is not composed and the
 * title still ends at the cancel button.
 */
@PreviewCombined
@Composable
fun BackArrowBottomSheetRestartHeaderPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        BottomSheetHeader(
            title = "Nastavení",
            description = "Sdílení obrazovky",
            backArrowClick = {},
            rightButtonIcon = R.drawable.ic_base_reload,
            onCancelClick = {},
        )
    }
}
