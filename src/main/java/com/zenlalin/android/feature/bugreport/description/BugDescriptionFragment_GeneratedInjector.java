/*
 * Declares one void method that takes a BugDescriptionFragment for injection.
 */
package com.zenlalin.android.feature.bugreport.description;

public interface BugDescriptionFragment_GeneratedInjector {
  void injectBugDescriptionFragment(BugDescriptionFragment bugDescriptionFragment);
}
