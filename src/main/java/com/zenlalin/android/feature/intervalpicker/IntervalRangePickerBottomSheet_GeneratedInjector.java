package com.zenlalin.android.feature.intervalpicker;

/**
 * Declares the one method through which dependencies are injected into an
 * IntervalRangePickerBottomSheet.
 */
public interface IntervalRangePickerBottomSheet_GeneratedInjector {
  void injectIntervalRangePickerBottomSheet(IntervalRangePickerBottomSheet intervalRangePickerBottomSheet);
}
