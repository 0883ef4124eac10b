/*
 * Declares the one method through which Hilt injects a WidgetColorFragment.
 */
package com.zenlalin.android.feature.widget.color;

public interface WidgetColorFragment_GeneratedInjector {
  void injectWidgetColorFragment(WidgetColorFragment widgetColorFragment);
}
