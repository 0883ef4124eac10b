/*
 * Holds the staging login screen's state: the environment keys, the chosen key and its base URL,
 * that key's logins, and the full login set.
 */
package com.zenlalin.android.feature.login.staginglogin.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.login.EnvironmentsLogin
import com.zenlalin.android.core.data.login.InstantLogin

data class StagingLoginUiState(
    val environments: List<String>,
    val selectedEnvironment: String,
    val selectedEnvironmentUrl: String,
    val logins: List<InstantLogin>,
    val environmentsLogin: EnvironmentsLogin
) : UiState
