/*
 * Holds two LabelCell samples built once as singleton lambdas. Both use five words of placeholder
 * text, and the second also passes a no-op click handler and the action text "Action".
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

internal object ComposableSingletonsLabelCellKt {
  internal val lambda_1: ComposableLambda = composableLambdaInstance(
    1844641773, false,
    @Composable {
      val text = LoremIpsum(5).values.joinToString()
      LabelCell(
        text = text
      )
    }
  )

  internal val lambda_2: ComposableLambda = composableLambdaInstance(
    1751498929, false,
    @Composable {
      // onClick and actionText are supplied together, so this sample shows the label with its
      // action.
      val text = LoremIpsum(5).values.joinToString()
      LabelCell(
        text = text,
        onClick = {},
        actionText = "Action"
      )
    }
  )
}
