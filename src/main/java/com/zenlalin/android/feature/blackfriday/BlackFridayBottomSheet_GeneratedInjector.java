/*
 * Declares the method through which Hilt injects dependencies into a BlackFridayBottomSheet.
 */
package com.zenlalin.android.feature.blackfriday;

public interface BlackFridayBottomSheet_GeneratedInjector {
  void injectBlackFridayBottomSheet(BlackFridayBottomSheet blackFridayBottomSheet);
}
