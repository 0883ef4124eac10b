/*
 * Draws one Material 3 button whose colours, corner radius and kind all come from a ButtonStyle,
 * picking Button or TextButton from style.shape. Both branches share the same colours, shape,
 * enabled rule and content lambda, so a change to any of these applies to both kinds of button.
 */
package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Button drawn from a ButtonStyle: CONTAINED is a filled button, TEXT a text button. While loading
 * it shows a progress indicator instead of the text and ignores clicks.
 */
@Composable
fun ZenlalinButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyleTokens.containedPrimary(),
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // While loading the button is disabled, so the disabled slots are drawn then; with enabled =
    // true and loading = true the container uses disabledBackgroundColor.
    val colors = ButtonDefaults.buttonColors(
        containerColor = style.backgroundColor,
        contentColor = style.contentColor,
        disabledContainerColor = style.disabledBackgroundColor,
        disabledContentColor = style.disabledContentColor,
    )
    // cornerRadius is read as a number of dp, so a value of 8 gives 8.dp corners.
    val shape = RoundedCornerShape(style.cornerRadius.dp)
    val content: @Composable () -> Unit = {
        if (loading) {
            // The spinner is tinted with contentColor, not disabledContentColor, even though the
            // button is disabled while it shows.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = style.contentColor,
                strokeWidth = 2.dp,
            )
        } else {
            // Text gets no explicit colour, so it takes the content colour the button provides for
            // its current enabled state.
            Text(text = text)
        }
    }
    when (style.shape) {
        ButtonShapeStyle.CONTAINED -> Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && !loading,
            shape = shape,
            colors = colors,
        ) { content() }

        ButtonShapeStyle.TEXT -> TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && !loading,
            shape = shape,
            colors = colors,
        ) { content() }
    }
}
