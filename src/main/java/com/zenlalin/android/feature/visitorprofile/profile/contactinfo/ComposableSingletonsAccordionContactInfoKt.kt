/*
 * Holds two composable lambdas: one draws nothing, the other draws ContactInfoEmpty with an empty
 * callback.
 */
package com.zenlalin.android.feature.visitorprofile.profile.contactinfo

import androidx.compose.runtime.Composable

public object ComposableSingletonsAccordionContactInfoKt {
  internal val lambda_1: @Composable () -> Unit = {}

  internal val lambda_2: @Composable () -> Unit = {
    ContactInfoEmpty({})
  }
}
