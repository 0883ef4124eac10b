package com.zenlalin.android.feature.login.staginglogin;

/**
 * Declares the one method through which dependencies are injected into a
 * StagingLoginBottomSheetFragment.
 */
public interface StagingLoginBottomSheetFragment_GeneratedInjector {
  void injectStagingLoginBottomSheetFragment(StagingLoginBottomSheetFragment stagingLoginBottomSheetFragment);
}
