/*
 * Shows a centered circular progress spinner in the theme's blue500 color, plus a preview of it.
 */
package com.zenlalin.android.common.ui.comopose.ui.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun ProgressLoader(modifier: Modifier = Modifier, size: Dp? =null){
    // A null size makes the box fill all available space, so the spinner sits in the middle of its
    // parent. A size such as 40.dp limits the box to 40 by 40 instead.
    Box(
        modifier =if (size != null) modifier.size(size) else modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = MaterialTheme.colors.blue500)
    }
}


/**
 * The preview keeps the default null size, so it shows the fill-parent variant inside
 * ZenlalinTheme.
 */
@Preview(showBackground = false)
@Composable
fun LoadingCirclePreview() {
    ZenlalinTheme {
        ProgressLoader()
    }
}
