/*
 * Defines the welcome screen's two user intents: plain login, or login carrying an optional
 * instant login.
 */
package com.zenlalin.android.feature.login.welcome.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.login.InstantLogin

sealed interface WelcomeUiAction : UiAction {
    object Login : WelcomeUiAction

    data class UseInstantLogin(val instantLogin: InstantLogin?) : WelcomeUiAction
}
