/*
 * Renders a SearchBar with an empty value, placeholder text and empty callbacks, as the composable
 * body that lambda_1 wraps.
 */
package com.zenlalin.android.common.ui.comopose.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation

internal object SearchBarLambda1 : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    sourceInformation(p1, "C100@3919L151:SearchBar.kt#h5h95")
    // Nothing changed since the last composition: reuse the previous result
    if ((p2 and 3) == 2 && p1.skipping) {
      // Skipping needs p2's low two bits to equal 2 (p2 = 6 gives 6 and 3 = 2) and the Composer to
      // allow it.
      p1.skipToGroupEnd()
      return
    }
    (@Composable { SearchBar(
            value = "",
            placeholderText = "Placeholder",
            onValueChange = {

            },
            onClearText = {

            }, ) } as Function2<Composer, Int, Unit>).invoke(p1, p2)
  }
}
