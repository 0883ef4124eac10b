/*
 * Declares the hook through which Hilt injects dependencies into a given
 * BookAnAppointmentBottomSheet instance.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment;

public interface BookAnAppointmentBottomSheet_GeneratedInjector {
  void injectBookAnAppointmentBottomSheet(
      BookAnAppointmentBottomSheet bookAnAppointmentBottomSheet);
}
