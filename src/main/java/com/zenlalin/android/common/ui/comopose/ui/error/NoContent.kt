/*
 * Draws a centered placeholder for empty or error states: an icon, an optional title, body text
 * and an optional action button. NoContent stacks these in one Column. A null title hides the
 * title, and a null onButtonClick hides the button. The three previews wrap NoContent in
 * ZenlalinTheme to show the default look, a fully customised one and one without a button, in
 * light or dark theme.
 */
package com.zenlalin.android.common.ui.comopose.ui.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.preview.ThemeComposablePreview

/**
 * The default title, text and button label come from stringResource while the call is composed, so
 * they follow the current locale. Passing iconModifier replaces the default 96 dp size rather than
 * adding to it.
 */
@Composable
fun NoContent(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_unexpected_error,
    iconTint: Color = Color.Unspecified,
    title: String? = stringResource(id = R.string.error_something_went_wrong),
    text: String = stringResource(id = R.string.error_please_check_internet),
    buttonText: String = stringResource(id = R.string.general_try_again),
    onButtonClick: (() -> Unit)? = null,
    iconModifier: Modifier = Modifier.size(96.dp),
) {
    // fillMaxSize is chained after the caller's modifier, so the column always tries to fill its
    // parent and centers its children on both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            tint = iconTint,
            modifier = iconModifier
        )

        // The title's bottom padding is spacing.small and the text below gets no top padding, so
        // with a title the gap between them is exactly spacing.small.
        title?.let {
            Text(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small
                ),
                text = it,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colors.grey900,
                textAlign = TextAlign.Center
            )
        }

        // Without a title the text takes over the top spacing
        Text(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                top = if (title == null) MaterialTheme.spacing.medium else 0.dp
            ),
            text = text,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colors.grey600,
            textAlign = TextAlign.Center
        )

        // The button appears only when a callback is given, and buttonText is ignored otherwise.
        if (onButtonClick != null) {
            ZenlalinButton(
                buttonText,
                onButtonClick,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium
                    ),
                style = ButtonStyleTokens.containedPrimarySmall()
            )
        }
    }
}

/**
 * Uses every default, and since onButtonClick defaults to null, no button is drawn here.
 */
@ThemeComposablePreview
@Composable
fun ErrorNoContentPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        NoContent()
    }
}

@ThemeComposablePreview
@Composable
fun NoContentCustomContentPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        // iconTint is read inside ZenlalinTheme, so it follows the theme chosen by darkTheme. The
        // empty lambda is what makes the button show.
        NoContent(
            icon = R.drawable.ic_no_internet,
            iconTint = MaterialTheme.colors.grey100,
            title = "Custom title",
            text = "Custom text description with more text.",
            buttonText = "Custom button",
            onButtonClick = {

            }
        )
    }
}

/**
 * Passes null for the callback explicitly. This gives the same result as the default and renders
 * no button.
 */
@ThemeComposablePreview
@Composable
fun ErrorNoContentWithoutButtonPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        NoContent(
            onButtonClick = null
        )
    }
}
