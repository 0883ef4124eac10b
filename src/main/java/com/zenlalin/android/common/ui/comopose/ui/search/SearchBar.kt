/*
 * Renders a single-line search input on BasicTextField, with a decoration box that draws a rounded
 * row holding a search icon, a placeholder while the text is empty and a clear icon while it is
 * not. The field keeps no text state of its own. The caller supplies value, gets edits through
 * onValueChange and clear taps through onClearText, and must pass the new value back in. Both the
 * Done key and the clear icon hide the soft keyboard. Two previews show the empty and filled
 * states in light and dark themes.
 */
package com.zenlalin.android.common.ui.comopose.ui.search

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun SearchBar(
        value: String,
        placeholderText: String,
        modifier: Modifier = Modifier,
        onValueChange: (String) -> Unit,
        onClearText: () -> Unit,
) {
    // The controller can be null, so every use below is a safe call and hiding simply does nothing
    // then.
    val keyboardController = LocalSoftwareKeyboardController.current
    val textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colors.grey900)
    val cursorBrush = SolidColor(MaterialTheme.colors.grey700)
    // With ImeAction.Done, the action key only hides the keyboard through keyboardActions; nothing
    // is submitted.
    val keyboardOptions =
            KeyboardOptions(
                    imeAction = ImeAction.Done
            )
    val keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
    )
    // The caller's modifier comes first, then height 36dp and full width. maxLines = 1 keeps input
    // on one row.
    BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                    .height(36.dp)
                    .fillMaxWidth(),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = 1,
            cursorBrush = cursorBrush,
            decorationBox = {
                Row(
                        modifier = Modifier
                                .background(
                                        color = MaterialTheme.colors.cellBackground,
                                        shape = RoundedCornerShape(12.dp)
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
                            tint = MaterialTheme.colors.grey600,
                    )
                    // weight(1f) gives this box all width left between the two icons. The
                    // placeholder and the inner field share its top-start corner and overlap.
                    Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder is drawn before it(), so the inner field sits on top of
                        // it. It disappears once value has any character, for example "a".
                        if (value.isEmpty()) {
                            Text(
                                    text = placeholderText,
                                    color = MaterialTheme.colors.grey600,
                                    style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        // it() is the inner editable text supplied by BasicTextField. It must be
                        // called inside the decoration box, or no text or cursor appears.
                        it()
                    }
                    // This is the opposite condition of the placeholder check, so the clear icon
                    // and the placeholder never show together.
                    if (value.isNotEmpty()) {
                        Icon(
                                painter = painterResource(id = R.drawable.ic_cancel),
                                contentDescription = "",
                                modifier = Modifier
                                        .padding(MaterialTheme.spacing.small)
                                        .clickable {
                                            // Hiding the keyboard comes before onClearText.
                                            // Emptying the text is left to the caller, which must
                                            // set value to "" for the placeholder to return.
                                            keyboardController?.hide()
                                            onClearText()
                                        },
                                tint = MaterialTheme.colors.grey600
                        )
                    }
                }
            }
    )
}

/**
 * Each of the two annotations renders this preview once. The night uiMode makes
 * isSystemInDarkTheme return true, so the default darkTheme picks the dark palette.
 */
@Preview(showBackground = true, name = "Light")
@Preview(showBackground = true, name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SearchFieldPreviewPlaceholder(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // The control background given through the modifier fills behind the rounded
        // cellBackground row, so its rounded corners stand out.
        SearchBar(
                value = "",
                placeholderText = "Hledat",
                modifier = Modifier.background(MaterialTheme.colors.control),
                onValueChange = {},
                onClearText = {}
        )
    }
}

@Preview(showBackground = true, name = "Light")
@Preview(showBackground = true, name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SearchFieldPreviewWithValue(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // A non-empty value hides the placeholder and shows the clear icon.
        SearchBar(
                value = "Hladaný výraz",
                placeholderText = "Hledat",
                modifier = Modifier.background(MaterialTheme.colors.control),
                onValueChange = {},
                onClearText = {}
        )
    }
}
