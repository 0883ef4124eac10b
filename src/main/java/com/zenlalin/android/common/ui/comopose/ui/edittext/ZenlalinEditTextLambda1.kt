/*
 * Holds a composable that draws the ic_info drawable tinted with the theme's grey600 colour.
 */
package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

/**
 * Kept as a lambda value so it can be passed directly as a composable slot.
 */
internal val ZenlalinEditTextLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = "",
        tint = MaterialTheme.colors.grey600,
    )
}
