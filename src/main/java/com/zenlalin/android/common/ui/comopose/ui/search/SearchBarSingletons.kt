/*
 * Holds one wrapped instance each of SearchBarLambda1 and SearchBarLambda2, built once when the
 * object loads and then reused.
 */
package com.zenlalin.android.common.ui.comopose.ui.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsSearchBarKt {
  /**
   * Each instance gets its own int key and passes false as the tracked argument.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
          composableLambdaInstance(-1289592795, false, SearchBarLambda1) as Function2<Composer,
                  Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
          composableLambdaInstance(2020450045, false, SearchBarLambda2) as Function2<Composer,
                  Int, Unit>
}
