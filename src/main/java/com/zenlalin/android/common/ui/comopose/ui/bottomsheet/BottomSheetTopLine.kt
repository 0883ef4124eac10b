/*
 * Draws a small rounded bar in the theme's grey400 color, the kind used as a drag handle at the
 * top of a sheet.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun BottomSheetTopLine(modifier: Modifier = Modifier) {
    // The box takes 48 by 16dp in total. Top padding of the small spacing comes before the
    // background, so the visible bar is 16dp minus that spacing tall, and its corner radius equals
    // the same spacing.
    Box(
        modifier
            .size(48.dp, 16.dp)
            .padding(top = MaterialTheme.spacing.small)
            .background(
                MaterialTheme.colors.grey400,
                RoundedCornerShape(MaterialTheme.spacing.small)
            )
    )
}
