/*
 * Declares one method that injects dependencies into a LanguageSearchBottomSheet.
 */
package com.zenlalin.android.feature.generalsettings.language;

public interface LanguageSearchBottomSheet_GeneratedInjector {
  void injectLanguageSearchBottomSheet(LanguageSearchBottomSheet languageSearchBottomSheet);
}
