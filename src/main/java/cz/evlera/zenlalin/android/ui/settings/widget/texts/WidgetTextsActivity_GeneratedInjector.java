/*
 * Lets the Hilt component inject dependencies into a WidgetTextsActivity instance.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.texts;

public interface WidgetTextsActivity_GeneratedInjector {
  void injectWidgetTextsActivity(WidgetTextsActivity unsafeCastInput0);
}
