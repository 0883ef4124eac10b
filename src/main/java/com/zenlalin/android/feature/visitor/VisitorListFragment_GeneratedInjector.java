/*
 * Declares the injection entry point that supplies a VisitorListFragment's dependencies.
 */
package com.zenlalin.android.feature.visitor;

public interface VisitorListFragment_GeneratedInjector {
  void injectVisitorListFragment(VisitorListFragment visitorListFragment);
}
