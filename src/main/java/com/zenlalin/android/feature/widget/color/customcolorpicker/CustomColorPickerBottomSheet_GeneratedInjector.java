/*
 * Declares the one method through which Hilt injects dependencies into a
 * CustomColorPickerBottomSheet.
 */
package com.zenlalin.android.feature.widget.color.customcolorpicker;

public interface CustomColorPickerBottomSheet_GeneratedInjector {
  void injectCustomColorPickerBottomSheet(
      CustomColorPickerBottomSheet customColorPickerBottomSheet);
}
