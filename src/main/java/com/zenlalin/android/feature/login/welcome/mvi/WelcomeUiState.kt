/*
 * Declares a state type with no fields, so it carries no screen data.
 */
package com.zenlalin.android.feature.login.welcome.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState

class WelcomeUiState : UiState
