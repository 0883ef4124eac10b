/*
 * Draws a round close button that calls the given click handler. A 32dp circle in the theme's cell
 * background color holds a 16dp close icon, with an 8dp gap after its end edge.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun BottomSheetCancelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes first, so the 8dp end gap lies outside the circle. The background follows the
    // size, so the circle is exactly 32dp across.
    IconButton(
        onClick,
        modifier
            .padding(end = 8.dp)
            .background(MaterialTheme.colors.cellBackground, CircleShape)
            .size(32.dp),
    ) {
        // The empty content description means screen readers announce no label for the icon
        // itself.
        Icon(
            ImageVector.vectorResource(id = R.drawable.ic_new_close),
            "",
            Modifier
                .size(16.dp)
                .clip(CircleShape)
        )
    }


}
