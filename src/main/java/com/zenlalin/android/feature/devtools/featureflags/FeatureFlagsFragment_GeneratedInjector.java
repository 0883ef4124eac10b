/*
 * Lets the component fill the injected members of a FeatureFlagsFragment.
 */
package com.zenlalin.android.feature.devtools.featureflags;

public interface FeatureFlagsFragment_GeneratedInjector {
  void injectFeatureFlagsFragment(FeatureFlagsFragment featureFlagsFragment);
}
