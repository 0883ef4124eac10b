/*
 * Declares the single method through which a FacebookPagesActivity instance receives its injected
 * dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages;

public interface FacebookPagesActivity_GeneratedInjector {
  void injectFacebookPagesActivity(FacebookPagesActivity facebookPagesActivity);
}
