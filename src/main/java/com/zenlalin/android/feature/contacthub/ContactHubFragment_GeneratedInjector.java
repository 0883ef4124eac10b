package com.zenlalin.android.feature.contacthub;

/**
 * Adds Hilt injection support to
 * {@link com.zenlalin.android.feature.contacthub.ContactHubFragment}.
 */
public interface ContactHubFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment from the component that implements this
   * interface.
   */
  void injectContactHubFragment(ContactHubFragment contactHubFragment);
}
