/*
 * Declares the method through which Hilt injects dependencies into a VisitorProfileFragment.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile;

public interface VisitorProfileFragment_GeneratedInjector {
  void injectVisitorProfileFragment(VisitorProfileFragment visitorProfileFragment);
}
