/*
 * Declares the hook that fills a WidgetColorActivity with its injected dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color;

public interface WidgetColorActivity_GeneratedInjector {
  void injectWidgetColorActivity(WidgetColorActivity widgetColorActivity);
}
