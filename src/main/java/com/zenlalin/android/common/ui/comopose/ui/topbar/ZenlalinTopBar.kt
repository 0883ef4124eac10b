/*
 * Builds a Material 3 top app bar with a styled title, a back-arrow icon button and a slot for
 * trailing actions, plus two composables that show it inside ZenlalinTheme for previewing. The
 * caller supplies the title text, the back-click handler and any action icons, and the bar fills
 * in colors and typography from MaterialTheme. The file-level opt-in is needed because TopAppBar
 * is marked experimental in Material 3.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zenlalin.android.common.ui.comopose.ui.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
/**
 * Top app bar with a title, a back navigation icon and optional actions.
 */
public fun ZenlalinTopBar(
  title: String,
  modifier: Modifier = Modifier,
  onNavigateBackClick: () -> Unit = {},
  actions: @Composable (RowScope.() -> Unit) = {},
  navigateBackIconTint: Color = MaterialTheme.colors.blue500
) {
  // Zero insets on every side mean the bar adds no padding for the status bar, so any system-bar
  // spacing has to come from the surrounding layout.
  val windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
  // Only the container color is overridden; every other bar color keeps the Material 3 default.
  val topAppBarColors = TopAppBarDefaults.smallTopAppBarColors(
    containerColor = MaterialTheme.colors.white
  )

  TopAppBar(
    title = {
      Text(
        text = title,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colors.grey900
      )
    },
    modifier = modifier,
    navigationIcon = {
      IconButton(onClick = onNavigateBackClick) {
        Icon(
          painter = painterResource(R.drawable.ic_base_arrow_back),
          contentDescription = "",
          tint = navigateBackIconTint
        )
      }
    },
    actions = actions,
    windowInsets = windowInsets,
    colors = topAppBarColors
  )
}

/**
 * Shows the bare bar with an empty title and an empty actions slot, so only the back arrow is
 * drawn.
 */
@Composable
public fun ZenlalinTopBarWithBackArrowPreview(darkTheme: Boolean = false) {
  // Passes darkTheme to ZenlalinTheme so the bar can be previewed in either theme variant.
  ZenlalinTheme(darkTheme) {
    ZenlalinTopBar(
      title = "",
      modifier = Modifier,
      onNavigateBackClick = {},
      actions = {}
    )
  }
}

/**
 * Same as the bare preview but with one trailing icon button, to check how an action lays out
 * beside the back arrow.
 */
@Composable
public fun ZenlalinTopBarWithBackArrowAndActionPreview(darkTheme: Boolean = false) {
  ZenlalinTheme(darkTheme) {
    ZenlalinTopBar(
      title = "",
      modifier = Modifier,
      onNavigateBackClick = {},
      actions = {
        IconButton(onClick = {}) {
          // The grey900 tint matches the title text, not the blue500 default used for the back
          // arrow.
          Icon(
            painter = painterResource(R.drawable.ic_base_more),
            contentDescription = "Settings",
            tint = MaterialTheme.colors.grey900
          )
        }
      }
    )
  }
}
