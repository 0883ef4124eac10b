/*
 * Settings root UI state: item flags plus whether chat code is installed.
 */
package com.zenlalin.android.core.data.settings

import com.zenlalin.android.common.ui.viewmodel.UiState

data class SettingsRootUiState(
    val viewsEnabled: SettingsItemsEnabled,
    val isChatCodeInstalled: Boolean,
) : UiState
