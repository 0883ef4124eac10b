/*
 * Hook through which the dependency graph fills WidgetRootFragment's injected members.
 */
package com.zenlalin.android.feature.widget.root;

public interface WidgetRootFragment_GeneratedInjector {
  void injectWidgetRootFragment(WidgetRootFragment fragment);
}
