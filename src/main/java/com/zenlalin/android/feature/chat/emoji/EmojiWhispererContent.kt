/*
 * Shows a scrollable list of emoji suggestions taken from the UI state, each row pairing the emoji
 * glyph with its shortcode. Tapping a row sends an OnEmojiClicked action carrying that emoji
 * through the supplied dispatch callback. The preview feeds ten sample emojis through the same
 * content in the app theme.
 */
package com.zenlalin.android.feature.chat.emoji

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererUiAction
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererUiState

@Composable
fun EmojiWhispererContent(
    state: EmojiWhispererUiState,
    dispatchUiAction: (EmojiWhispererUiAction) -> Unit,
) {
    // Caps the list height; longer suggestion lists scroll inside this limit.
    val maxHeight = 200.dp
    // Horizontal padding comes before clip and background, so the inset stays outside the surface,
    // and the two-argument shape rounds only the top corners.
    LazyColumn(
        contentPadding = PaddingValues(vertical = MaterialTheme.spacing.medium),
        modifier = Modifier
            .heightIn(max = maxHeight)
            .padding(horizontal = MaterialTheme.spacing.medium)
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(16.dp, 16.dp)
            )
    ) {
        // Lazy list keys must be unique, so two emojis with the same shortcode in state.emojis
        // would make the list throw.
        items(
            state.emojis,
            key = { it.shortcode }) { emoji ->
            EmojiWhispererListItem(emoji) {
                // The row's emoji parameter is ignored here; the captured item is sent instead.
                dispatchUiAction(EmojiWhispererUiAction.OnEmojiClicked(emoji))
            }
        }
    }
}

@Composable
private fun EmojiWhispererListItem(
    emoji: Emoji,
    onClick: (emoji: Emoji) -> Unit
) {
    // Putting clickable before padding makes the padded area part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(emoji) }
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small
            )
    ) {
        Text(
            text = emoji.emojiString,
            modifier = Modifier.padding(end = MaterialTheme.spacing.small),
            style = MaterialTheme.typography.bodyMedium
        )
        // Long shortcodes are cut to a single line with an ellipsis.
        Text(
            text = emoji.shortcode,
            color = MaterialTheme.colors.black,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
fun EmojiWhispererContentPreview(
    isDarkTheme: Boolean = true
) {
    ZenlalinTheme(isDarkTheme) {
        // Shortcodes run from "#0" to "#9", which keeps the list keys distinct.
        val emojis = List(10) { i ->
                Emoji(
                    shortcode = "#$i",
                    emojiString = "😎"
                )
            }
        val state = EmojiWhispererUiState(
            query = "",
            emojis = emojis
        )
        EmojiWhispererContent(
            state,
            dispatchUiAction = {}
        )
    }
}
