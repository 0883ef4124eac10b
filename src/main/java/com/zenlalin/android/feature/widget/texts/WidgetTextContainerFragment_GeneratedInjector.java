/*
 * Hook through which the dependency graph fills WidgetTextContainerFragment's injected members.
 */
package com.zenlalin.android.feature.widget.texts;

public interface WidgetTextContainerFragment_GeneratedInjector {
  void injectWidgetTextContainerFragment(WidgetTextContainerFragment fragment);
}
