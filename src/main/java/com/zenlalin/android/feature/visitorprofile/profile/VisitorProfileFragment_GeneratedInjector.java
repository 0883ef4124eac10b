/*
 * Declares the one method through which Hilt injects dependencies into a VisitorProfileFragment.
 */
package com.zenlalin.android.feature.visitorprofile.profile;

public interface VisitorProfileFragment_GeneratedInjector {
  void injectVisitorProfileFragment(VisitorProfileFragment visitorProfileFragment);
}
