/*
 * Declares one method that injects dependencies into a given StagingLoginBottomSheetFragment.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin;

public interface StagingLoginBottomSheetFragment_GeneratedInjector {
  void injectStagingLoginBottomSheetFragment(StagingLoginBottomSheetFragment stagingLoginBottomSheetFragment);
}
