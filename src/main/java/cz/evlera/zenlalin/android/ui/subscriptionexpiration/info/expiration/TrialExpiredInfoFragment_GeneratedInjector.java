/*
 * Declares the method Dagger calls to inject dependencies into a given TrialExpiredInfoFragment.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration;

public interface TrialExpiredInfoFragment_GeneratedInjector {
  void injectTrialExpiredInfoFragment(TrialExpiredInfoFragment trialExpiredInfoFragment);
}
