/*
 * Declares the one method through which dependencies are injected into a
 * TimeZoneSearchBottomSheet.
 */
package com.zenlalin.android.feature.generalsettings.timezone;

public interface TimeZoneSearchBottomSheet_GeneratedInjector {
  void injectTimeZoneSearchBottomSheet(TimeZoneSearchBottomSheet timeZoneSearchBottomSheet);
}
