/*
 * Declares the screen's only action, Start, which loads the preference list.
 */
package com.zenlalin.android.feature.devtools.preferences.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface AppSharedPreferencesUiAction : UiAction {

    object Start : AppSharedPreferencesUiAction
}
