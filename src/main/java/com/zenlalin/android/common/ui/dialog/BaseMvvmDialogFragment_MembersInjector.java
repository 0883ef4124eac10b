/*
 * Writes a UiEffectProcessor into the uiEffectProcessor field of a BaseMvvmDialogFragment after
 * construction. Unlike the MVI injectors, it is keyed only on the view binding and BaseViewModel
 * types. The stored provider is read in injectMembers, and the static injectUiEffectProcessor
 * performs the assignment, so a processor obtained elsewhere can be set the same way.
 */
package com.zenlalin.android.common.ui.dialog;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMvvmDialogFragment_MembersInjector<VB extends ViewBinding, T extends BaseViewModel> implements MembersInjector<BaseMvvmDialogFragment<VB, T>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMvvmDialogFragment_MembersInjector(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    // The provider is not called here; nothing is fetched until injectMembers runs.
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseViewModel> MembersInjector<BaseMvvmDialogFragment<VB, T>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMvvmDialogFragment_MembersInjector<VB, T>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMvvmDialogFragment<VB, T> instance) {
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  @InjectedFieldSignature("com.zenlalin.android.common.ui.dialog.BaseMvvmDialogFragment.uiEffectProcessor")
  public static <VB extends ViewBinding, T extends BaseViewModel> void injectUiEffectProcessor(
      BaseMvvmDialogFragment<VB, T> instance, UiEffectProcessor uiEffectProcessor) {
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
