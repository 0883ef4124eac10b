/*
 * Draws a rounded, coloured alert card with ConstraintLayout: an icon at the start, an optional
 * bold title, a description rendered from HTML, and an optional button under the description. The
 * AlertBoxColor argument supplies the background, icon, icon-circle and description text colours.
 * The button style controls both the card's bottom padding and whether the button stretches. The
 * preview functions at the end render each colour token, with and without a title, icon tint and
 * button.
 */
package com.zenlalin.android.common.ui.comopose.ui.alertbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonShapeStyle
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyle
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.toAnnotatedString

/**
 * The button shows only when both buttonText and onButtonClick are non-null. buttonStyle still
 * changes the bottom padding when no button is drawn.
 */
@Composable
fun AlertBox(
    icon: Painter,
    description: String,
    color: AlertBoxColor,
    modifier: Modifier = Modifier,
    title: String? = null,
    tintIcon: Boolean = true,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    buttonStyle: ButtonStyle = ButtonStyleTokens.containedPrimarySmall()
) {
    // A TEXT-shaped button style drops the bottom padding to small spacing, and every other shape
    // keeps medium. The check reads only the style, so a TEXT style with no button also gets the
    // smaller padding.
    ConstraintLayout(
        modifier = modifier
            .background(color.backgroundColor, RoundedCornerShape(10.dp))
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = if (buttonStyle.shape == ButtonShapeStyle.TEXT) MaterialTheme.spacing.small else MaterialTheme.spacing.medium
            )
            .fillMaxWidth()
    ) {
        // All four references are created up front, so constraints can point at titleRef and
        // buttonRef even when the title or button is not composed.
        val (iconRef, titleRef, descriptionRef, buttonRef) = createRefs()
        // When tintIcon is false, both the circle background and the tint are Color.Unspecified,
        // so the painter draws in its own colours with no circle.
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .background(if (tintIcon) color.iconBackgroundColor else Color.Unspecified, CircleShape)
                .padding(4.dp)
                .constrainAs(iconRef) {
                    // This branch checks only onButtonClick. If a callback is given, the icon is
                    // centred on the description, even when buttonText is null and no button
                    // appears. Without a callback, it is centred on the whole card.
                    if (onButtonClick != null) {
                        top.linkTo(descriptionRef.top)
                        bottom.linkTo(descriptionRef.bottom)
                    } else {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    start.linkTo(parent.start)
                },
            tint = if (tintIcon) color.iconColor else Color.Unspecified
        )

        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(iconRef.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                color = if (color == AlertBoxColorTokens.red()) {
                    MaterialTheme.colors.grey800Constant
                } else {
                    MaterialTheme.colors.grey800
                },
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // The description is parsed as HTML and converted to an AnnotatedString, so markup inside
        // the string shows as styled text rather than raw tags.
        Text(
            text = description.asHtml().toAnnotatedString(),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.extraSmall,
                )
                .constrainAs(descriptionRef) {
                    // The description hangs from the title's bottom edge. fillToConstraints lets
                    // it take the width between the icon and the card's end, so long text wraps
                    // instead of overflowing.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(iconRef.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = color.textColor,
            style = MaterialTheme.typography.bodyMedium
        )

        if (buttonText != null && onButtonClick != null) {
            ZenlalinButton(
                buttonText,
                onButtonClick,
                Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small
                    )
                    .constrainAs(buttonRef) {
                        // The button sits below the description and lines up with the
                        // description's end edge.
                        top.linkTo(descriptionRef.bottom)
                        end.linkTo(descriptionRef.end)
                        // A CONTAINED button is also pinned to the description's start and filled
                        // to that width, so it spans the text column. Other shapes keep their own
                        // width and stay right-aligned.
                        if (buttonStyle.shape == ButtonShapeStyle.CONTAINED) {
                            start.linkTo(descriptionRef.start)
                            width = Dimension.fillToConstraints
                        }
                    },
                style = buttonStyle
            )
        }
    }
}

/**
 * Each preview wraps the card in ZenlalinTheme with darkTheme defaulting to false. This preview
 * passes the three required arguments positionally, so it has no title, uses the default icon tint
 * and has no button.
 */
@Preview
@Composable
fun AlertBoxPinkPreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    AlertBox(
        painterResource(R.drawable.ic_waiting_list),
        "Someone needs has been waiting for 5 minutes",
        AlertBoxColorTokens.pink()
    )
}

@Preview
@Composable
fun AlertBoxBluePreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    AlertBox(
        icon = painterResource(R.drawable.ic_waiting_list),
        title = "Title",
        description = "Someone needs has been waiting for 5 minutes",
        color = AlertBoxColorTokens.blue()
    )
}

@Preview
@Composable
fun AlertBoxRedPreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    AlertBox(
        painterResource(R.drawable.ic_error),
        "Someone needs has been waiting for 5 minutes",
        AlertBoxColorTokens.red()
    )
}

/**
 * The yellow previews turn off tintIcon, so the warning drawable keeps its own colours.
 */
@Preview
@Composable
fun AlertBoxYellowNoTitlePreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    AlertBox(
        painterResource(R.drawable.ic_warning),
        "Someone needs has been waiting for 5 minutes",
        AlertBoxColorTokens.yellow(),
        tintIcon = false
    )
}

@Preview
@Composable
fun AlertBoxYellowPreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    AlertBox(
        painterResource(R.drawable.ic_warning),
        "Someone needs has been waiting for 5 minutes",
        AlertBoxColorTokens.yellow(),
        title = "Title",
        tintIcon = false
    )
}

/**
 * This is the only preview that passes both buttonText and onButtonClick, so only here is the
 * button drawn. The icon centres on the description, and the contained red style stretches the
 * button across the text column.
 */
@Preview
@Composable
fun AlertBoxYellowWithRedButtonPreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    AlertBox(
        painterResource(R.drawable.ic_warning),
        "Someone needs has been waiting for 5 minutes",
        AlertBoxColorTokens.yellow(),
        title = "Title",
        tintIcon = false,
        buttonText = "Go to queue",
        onButtonClick = {},
        buttonStyle = ButtonStyleTokens.containedRedSmall()
    )
}
