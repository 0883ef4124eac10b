/*
 * Holds the preference rows the screen shows; each update replaces the whole state object.
 */
package com.zenlalin.android.feature.devtools.preferences.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.feature.devtools.preferences.SharedPreferencesKeyValue

data class AppSharedPreferencesUiState(
    val prefsValues: List<SharedPreferencesKeyValue>,
) : UiState
