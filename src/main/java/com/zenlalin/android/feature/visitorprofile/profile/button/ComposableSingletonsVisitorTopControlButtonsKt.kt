/*
 * Holds two fixed composable lambdas that call VisitorTopControlButtons with empty callbacks, so
 * the button row can be drawn with set inputs and no screen state.
 */
package com.zenlalin.android.feature.visitorprofile.profile.button

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection

/**
 * Preview content for [VisitorTopControlButtons].
 */
public object ComposableSingletonsVisitorTopControlButtonsKt {
  /**
   * Uses CONTACT_LIST with the boolean arguments true, false, true, false in order.
   */
  internal val lambda_1: @Composable () -> Unit = {
    VisitorTopControlButtons(
        VisitorProfileSourceDirection.CONTACT_LIST,
        true,
        {},
        {},
        false,
        {},
        true,
        {},
        false,
    )
  }

  /**
   * Uses OTHER and flips each boolean of lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = {
    VisitorTopControlButtons(
        VisitorProfileSourceDirection.OTHER,
        false,
        {},
        {},
        true,
        {},
        false,
        {},
        true,
    )
  }
}
