/*
 * Declares the method a component implements to inject a FakeDoorBuilderBottomSheet.
 */
package com.zenlalin.android.feature.aichatbot;

public interface FakeDoorBuilderBottomSheet_GeneratedInjector {
  void injectFakeDoorBuilderBottomSheet(FakeDoorBuilderBottomSheet fakeDoorBuilderBottomSheet);
}
