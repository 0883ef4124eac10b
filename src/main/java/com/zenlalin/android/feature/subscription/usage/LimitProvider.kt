/*
 * Supplies the Int values 0 and 10 as Compose preview parameters.
 */
package com.zenlalin.android.feature.subscription.usage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class LimitProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int> = sequenceOf(0, 10)
}
