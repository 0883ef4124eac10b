package com.zenlalin.android.common.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.zenlalin.android.common.ui.extension.setComposeContent

/**
 * A screen whose whole content is the composable Compose(), shown in a ComposeView inside
 * ZenlalinTheme.
 */
interface ComposeScreen {

    @Composable
    fun Compose()

    fun setupComposeView(context: Context): View = ComposeView(context).apply {
        setComposeContent { Compose() }
    }
}
