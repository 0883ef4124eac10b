/*
 * Declares the method through which Hilt injects dependencies into a VisitorProfileActivity.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile;

public interface VisitorProfileActivity_GeneratedInjector {
  void injectVisitorProfileActivity(VisitorProfileActivity visitorProfileActivity);
}
