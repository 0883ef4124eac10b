/*
 * Hook through which the dependency graph fills WidgetTextPreviewFragment's injected members.
 */
package com.zenlalin.android.feature.widget.texts;

public interface WidgetTextPreviewFragment_GeneratedInjector {
  void injectWidgetTextPreviewFragment(WidgetTextPreviewFragment fragment);
}
