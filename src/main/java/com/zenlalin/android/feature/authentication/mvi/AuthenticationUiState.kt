/*
 * Screen state holding only the authentication cause; the activity's render hook does nothing with
 * it.
 */
package com.zenlalin.android.feature.authentication.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.authentication.AuthenticationCause

data class AuthenticationUiState(
    val cause: AuthenticationCause
) : UiState
