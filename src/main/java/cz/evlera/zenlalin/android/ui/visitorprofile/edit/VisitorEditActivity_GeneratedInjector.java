/*
 * Declares the method through which Hilt injects dependencies into a VisitorEditActivity.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit;

public interface VisitorEditActivity_GeneratedInjector {
  void injectVisitorEditActivity(VisitorEditActivity visitorEditActivity);
}
