package com.zenlalin.android.feature.contactproperty.list;

/**
 * Injection entry point for {@link ContactPropertyListFragment}.
 */
public interface ContactPropertyListFragment_GeneratedInjector {
  /**
   * Each fragment type gets its own entry point, and the parameter type must be exactly
   * ContactPropertyListFragment.
   */
  void injectContactPropertyListFragment(ContactPropertyListFragment contactPropertyListFragment);
}
