/*
 * Declares injection of dependencies into a LanguageSearchActivity.
 */
package cz.evlera.zenlalin.android.ui.settings.general.language;

public interface LanguageSearchActivity_GeneratedInjector {
  void injectLanguageSearchActivity(LanguageSearchActivity languageSearchActivity);
}
