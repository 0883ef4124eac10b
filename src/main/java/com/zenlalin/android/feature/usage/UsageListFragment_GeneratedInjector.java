/*
 * Declares the injection entry point that supplies a UsageListFragment's dependencies.
 */
package com.zenlalin.android.feature.usage;

public interface UsageListFragment_GeneratedInjector {
  void injectUsageListFragment(UsageListFragment usageListFragment);
}
