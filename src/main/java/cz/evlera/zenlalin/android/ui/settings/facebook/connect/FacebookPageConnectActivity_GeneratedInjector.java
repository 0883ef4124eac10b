/*
 * Declares the single method through which a FacebookPageConnectActivity instance receives its
 * injected dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.connect;

public interface FacebookPageConnectActivity_GeneratedInjector {
  void injectFacebookPageConnectActivity(FacebookPageConnectActivity facebookPageConnectActivity);
}
