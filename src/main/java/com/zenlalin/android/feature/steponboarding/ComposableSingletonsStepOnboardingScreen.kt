/*
 * Renders StepOnboardingScreen with a fixed Chatbot state, the value 0 and the "got it" button
 * text.
 */
package com.zenlalin.android.feature.steponboarding

import androidx.compose.runtime.Composable
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingUiState

internal object ComposableSingletonsStepOnboardingScreenKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    // Its dispatchAction lambda is empty, so taps on this screen change nothing.
    StepOnboardingScreen(
      uiState = StepOnboardingUiState(
        StepOnboardingType.Chatbot,
        0,
        R.string.chatbot_onboarding_button_got_it
      ),
      dispatchAction = {
      }
    )
  }
}
