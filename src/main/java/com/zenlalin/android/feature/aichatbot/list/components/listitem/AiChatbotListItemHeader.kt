/*
 * Draws the header row of a chatbot list item: the title and an active or inactive status line
 * stacked on the left, and an icon button on the right. It holds no state, so the status text and
 * color are worked out from isActive on every recomposition. The click is handed straight to the
 * caller through onIconClick.
 */
package com.zenlalin.android.feature.aichatbot.list.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors

/**
 * The chatbot's name with its active state, and the button that opens its options.
 */
@Composable
fun AiChatbotListItemHeader(
    title: String,
    isActive: Boolean,
    onIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon button leaves free, so a long
        // title wraps inside the column instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.zenlalinColors.grey900,
                style = MaterialTheme.typography.titleMedium,
            )
            // The label and its color both follow isActive: true gives the active string in
            // green600, and false gives the inactive string in grey600.
            Text(
                text = stringResource(
                    if (isActive) R.string.faq_chatbot_detail_state_active else R.string.faq_chatbot_detail_state_inactive
                ),
                color = if (isActive) MaterialTheme.zenlalinColors.green600 else MaterialTheme.zenlalinColors.grey600,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The button does nothing itself; whatever onIconClick does is the whole effect of a tap.
        IconButton(onClick = onIconClick) {
            Icon(
                painter = painterResource(R.drawable.ic_more_horizontal),
                contentDescription = null,
                tint = MaterialTheme.zenlalinColors.grey900,
            )
        }
    }
}
