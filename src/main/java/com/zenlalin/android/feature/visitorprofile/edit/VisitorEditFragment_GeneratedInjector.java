/*
 * Declares the method through which a VisitorEditFragment receives its injected dependencies.
 */
package com.zenlalin.android.feature.visitorprofile.edit;

public interface VisitorEditFragment_GeneratedInjector {
  void injectVisitorEditFragment(VisitorEditFragment visitorEditFragment);
}
