/*
 * Renders a SearchBar holding long text with an empty placeholder and empty callbacks, as the
 * composable body that lambda_2 wraps.
 */
package com.zenlalin.android.common.ui.comopose.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation

internal object SearchBarLambda2 : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    sourceInformation(p1, "C113@4207L159:SearchBar.kt#h5h95")
    // Nothing changed since the last composition: reuse the previous result
    if ((p2 and 3) == 2 && p1.skipping) {
      // With p2 = 3, 3 and 3 gives 3, not 2, so the SearchBar is drawn again even when the
      // Composer allows skipping.
      p1.skipToGroupEnd()
      return
    }
    (@Composable { SearchBar(
            value = "Long Text Long Text",
            placeholderText = "",
            onValueChange = {

            },
            onClearText = {

            }, ) } as Function2<Composer, Int, Unit>).invoke(p1, p2)
  }
}
