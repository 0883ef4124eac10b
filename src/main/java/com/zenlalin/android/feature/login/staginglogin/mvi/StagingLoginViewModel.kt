/*
 * Drives the staging login screen. Start subscribes to the instant login source and builds the
 * whole state from each emission. Choosing an environment persists the key and filters logins from
 * the set already held in state. Choosing a login emits a one-off effect, and the screen state
 * stays as it was.
 */
package com.zenlalin.android.feature.login.staginglogin.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.core.domain.authentication.StagingInstantLoginUseCase
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase
import javax.inject.Inject

class StagingLoginViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val stagingInstantLoginUseCase: StagingInstantLoginUseCase,
    private val serverEnvironmentUseCase: ServerEnvironmentUseCase
) : BaseMviViewModel<StagingLoginUiState, StagingLoginUiAction>(analyticsCollector) {

    override fun handleAction(action: StagingLoginUiAction) {
        when (action) {
            is StagingLoginUiAction.Start -> {
                // Each emission rebuilds the whole state and reads the persisted environment key
                // twice; the !! throws if no key is stored.
                listen(stagingInstantLoginUseCase.getInstantLogins(), { environmentsLogin ->
                    setUiState(
                        StagingLoginUiState(
                            serverEnvironmentUseCase.getServerEnvironments(),
                            serverEnvironmentUseCase.getServerEnvironmentKey()!!,
                            serverEnvironmentUseCase.getServerEnvironmentBaseUrl(),
                            stagingInstantLoginUseCase.getLoginForEnvironment(
                                serverEnvironmentUseCase.getServerEnvironmentKey()!!,
                                environmentsLogin
                            ),
                            environmentsLogin
                        )
                    )
                }, {})
            }

            is StagingLoginUiAction.EnvironmentSelected -> {
                setUiStateScoped { val uiState = this
                    // Runs before the base URL is read, and that read takes no key argument, so
                    // the lookup happens after this selection is stored.
                    serverEnvironmentUseCase.persistEnvironmentSelection(action.environment)
                    // Filters from the login set kept in state and does not fetch again.
                    val loginForEnvironment = stagingInstantLoginUseCase.getLoginForEnvironment(
                        action.environment,
                        uiState.environmentsLogin
                    )
                    // The environment list and the full login set carry over unchanged.
                    uiState.copy(
                        selectedEnvironment = action.environment,
                        selectedEnvironmentUrl = serverEnvironmentUseCase.getServerEnvironmentBaseUrl(),
                        logins = loginForEnvironment
                    )
                }
            }

            is StagingLoginUiAction.InstantLoginSelected -> {
                // Sent as an effect instead of state, so the choice is not kept in the screen
                // state; a null login passes through unchanged.
                setUiEffect(
                    InstantLoginSelectedUiEffect(action.instantLogin)
                )
            }
        }
    }

    data class InstantLoginSelectedUiEffect(val instantLogin: InstantLogin?) : UiEffect()
}
