/*
 * Holds two singleton composable lambdas. The first has an empty body and draws nothing. The
 * second draws a blue500 circular progress indicator.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

internal object ComposableSingletonsLazyColumnCellKt {
  /**
   * The body is empty, so invoking this lambda emits no UI.
   */
  internal val lambda_1: ComposableLambda = composableLambdaInstance(
      -949879577, false,
      @Composable {

      }
  )

  internal val lambda_2: ComposableLambda = composableLambdaInstance(
      106956205, false,
      @Composable {
        // Padding comes before size in the chain, so the 24dp indicator sits inside a 56dp square
        // (16 + 24 + 16).
        CircularProgressIndicator(
            modifier = Modifier.padding(16.dp).size(24.dp),
            strokeWidth = 4.dp,
            color = MaterialTheme.colors.blue500
        )
      }
  )
}
