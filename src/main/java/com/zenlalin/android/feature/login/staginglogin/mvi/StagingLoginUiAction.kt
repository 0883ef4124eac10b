/*
 * Lists the inputs the staging login screen sends its view model: screen start, choosing an
 * environment, and choosing a login.
 */
package com.zenlalin.android.feature.login.staginglogin.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.login.InstantLogin

sealed interface StagingLoginUiAction : UiAction {
    object Start : StagingLoginUiAction
    data class EnvironmentSelected(val environment: String) : StagingLoginUiAction
    data class InstantLoginSelected(val instantLogin: InstantLogin?) : StagingLoginUiAction
}
