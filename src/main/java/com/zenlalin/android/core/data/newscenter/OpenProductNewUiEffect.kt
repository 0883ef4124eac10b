/*
 * Module-internal UiEffect that carries a single ProductNews item.
 */
package com.zenlalin.android.core.data.newscenter

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.productnews.ProductNews

internal data class OpenProductNewUiEffect(
    val productNews: ProductNews,
) : UiEffect()
