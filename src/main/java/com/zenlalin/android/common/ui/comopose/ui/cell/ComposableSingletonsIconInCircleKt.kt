/*
 * Holds one IconInCircle sample, built once as a singleton lambda, showing a shopping-cart icon
 * tinted red500 on a white background.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

internal object ComposableSingletonsIconInCircleKt {
  internal val lambda_1: ComposableLambda = composableLambdaInstance(
    1071572289, false,
    @Composable {
      // The background is the fixed Color.White rather than a theme color, so it stays white under
      // any theme.
      IconInCircle(
        icon = painterResource(id = R.drawable.ic_shopping_cart),
        iconTint = MaterialTheme.colors.red500,
        backgroundColor = Color.White
      )
    }
  )
}
