/*
 * Declares one void method that takes a BugCategoryFragment for injection.
 */
package com.zenlalin.android.feature.bugreport.category;

public interface BugCategoryFragment_GeneratedInjector {
  void injectBugCategoryFragment(BugCategoryFragment bugCategoryFragment);
}
