/*
 * Hook through which the dependency graph fills WidgetTextsFragment's injected members.
 */
package com.zenlalin.android.feature.widget.texts;

public interface WidgetTextsFragment_GeneratedInjector {
  void injectWidgetTextsFragment(WidgetTextsFragment fragment);
}
