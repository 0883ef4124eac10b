/*
 * Draws a full-width sheet container with only its top corners rounded, filled with the theme's
 * bottom sheet color and padded above the keyboard and navigation bar. It reports its measured
 * height in pixels to a caller callback. The full-screen variant wraps the same container around a
 * Material 3 Scaffold, forwarding the top and bottom bars and handing the scaffold's inner padding
 * to its content.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun BottomSheet(content: @Composable () -> Unit, onSizeChanged: (height: Int) -> Unit = {}) {
    // The lower two corners stay square; the same shape is used for both the fill and the clip.
    val shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
    // The background is drawn before the inset paddings, so the sheet color also fills the area
    // behind the keyboard and navigation bar. The size callback sits inside those paddings, so the
    // height it reports leaves the insets out.
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bottomSheetBackground, shape)
            .clip(shape)
            .imePadding()
            .navigationBarsPadding()
            .onSizeChanged {
                // The height is in pixels and is reported after layout whenever the size changes,
                // including the first layout.
                onSizeChanged(it.height)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()

    }
}


@Composable
fun BottomSheetFullScreen(
    onSizeChanged: (height: Int) -> Unit,
    content: @Composable (paddingValues: PaddingValues) -> Unit,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
) {
    // The scaffold's inner padding is passed through to the content so it can stay clear of the
    // top and bottom bars.
    BottomSheet(onSizeChanged = onSizeChanged, content = {
        Scaffold(topBar = topBar, bottomBar = bottomBar) {
            content(it)

        }

    })
}
