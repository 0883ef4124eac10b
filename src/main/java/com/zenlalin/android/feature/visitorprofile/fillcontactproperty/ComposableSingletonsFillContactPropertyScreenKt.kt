/*
 * Holds a reusable composable lambda that renders a boolean as a localized yes or no label. The
 * label uses the theme's medium spacing, black color and bodyLarge text style.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

/**
 * True picks general_yes and false picks general_no. The padding applies equally on all four
 * sides.
 */
internal val yesNoText: @Composable (isYes: Boolean) -> Unit = @Composable { isYes ->
    Text(
        text = stringResource(if (isYes) R.string.general_yes else R.string.general_no),
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        color = MaterialTheme.colors.black,
        style = MaterialTheme.typography.bodyLarge)
}
