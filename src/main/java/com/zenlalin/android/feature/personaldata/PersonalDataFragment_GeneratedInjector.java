/*
 * Declares the hook a component uses to inject PersonalDataFragment's dependencies.
 */
package com.zenlalin.android.feature.personaldata;

public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
