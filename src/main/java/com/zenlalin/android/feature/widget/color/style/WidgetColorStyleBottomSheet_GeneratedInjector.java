/*
 * Hook through which the dependency graph fills WidgetColorStyleBottomSheet's injected members.
 */
package com.zenlalin.android.feature.widget.color.style;

public interface WidgetColorStyleBottomSheet_GeneratedInjector {
  void injectWidgetColorStyleBottomSheet(WidgetColorStyleBottomSheet fragment);
}
