/*
 * Hook through which the dependency graph fills WidgetDesignFragment's injected members.
 */
package com.zenlalin.android.feature.widget.design;

public interface WidgetDesignFragment_GeneratedInjector {
  void injectWidgetDesignFragment(WidgetDesignFragment fragment);
}
