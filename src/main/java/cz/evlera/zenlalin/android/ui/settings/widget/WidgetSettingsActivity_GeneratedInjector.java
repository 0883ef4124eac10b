/*
 * Declares the hook that fills a WidgetSettingsActivity with its injected dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.widget;

public interface WidgetSettingsActivity_GeneratedInjector {
  void injectWidgetSettingsActivity(WidgetSettingsActivity widgetSettingsActivity);
}
