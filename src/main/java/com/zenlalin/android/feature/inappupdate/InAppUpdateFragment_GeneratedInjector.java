package com.zenlalin.android.feature.inappupdate;

/**
 * Declares the one method through which dependencies are injected into an InAppUpdateFragment.
 */
public interface InAppUpdateFragment_GeneratedInjector {
  void injectInAppUpdateFragment(InAppUpdateFragment inAppUpdateFragment);
}
