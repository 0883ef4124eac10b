/*
 * Declares the method through which Hilt injects dependencies into a
 * VisitorProfileWrapperFragment.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile;

public interface VisitorProfileWrapperFragment_GeneratedInjector {
  void injectVisitorProfileWrapperFragment(VisitorProfileWrapperFragment visitorProfileWrapperFragment);
}
