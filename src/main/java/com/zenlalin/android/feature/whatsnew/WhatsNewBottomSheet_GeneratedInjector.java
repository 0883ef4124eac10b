/*
 * Declares the one method through which Hilt injects a WhatsNewBottomSheet.
 */
package com.zenlalin.android.feature.whatsnew;

public interface WhatsNewBottomSheet_GeneratedInjector {
  void injectWhatsNewBottomSheet(WhatsNewBottomSheet whatsNewBottomSheet);
}
