/*
 * Declares the actions the Facebook root screen can send; Start begins the channel setup check.
 */
package com.zenlalin.android.feature.facebook.root.mvi

import androidx.compose.runtime.Immutable
import com.zenlalin.android.common.ui.viewmodel.UiAction

@Immutable
sealed interface FacebookRootUiAction : UiAction {

    data object Start : FacebookRootUiAction
}
