/*
 * Holds a composable lambda that renders BookAnAppointmentContent with an empty callback.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment

import androidx.compose.runtime.Composable

@Suppress(
  "ktlint:standard:property-naming",
  "ktlint:standard:backing-property-naming",
)
private var `lambda-1`: @Composable () -> Unit = @Composable {
  BookAnAppointmentContent(
    {},
  )
}
