package com.zenlalin.android.common.ui.comopose.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

/**
 * Text in the body style (bodyLarge) and the main text colour.
 */
@Composable
fun BodyOneText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colors.grey900,
    )
}
