/*
 * Declares one void method that takes a BugScreenShotFragment for injection.
 */
package com.zenlalin.android.feature.bugreport.screenshot;

public interface BugScreenShotFragment_GeneratedInjector {
  void injectBugScreenShotFragment(BugScreenShotFragment bugScreenShotFragment);
}
