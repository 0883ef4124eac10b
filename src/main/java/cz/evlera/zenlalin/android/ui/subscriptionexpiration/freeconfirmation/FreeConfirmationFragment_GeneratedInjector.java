/*
 * Declares the single method Dagger calls to inject dependencies into a given
 * FreeConfirmationFragment.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation;

public interface FreeConfirmationFragment_GeneratedInjector {
  void injectFreeConfirmationFragment(
      FreeConfirmationFragment freeConfirmationFragment);
}
