/*
 * Fills the uiEffectProcessor field of a BaseMvvmFragment, parameterised by its view binding and
 * BaseViewModel types. The provider passed to the constructor or create is queried in
 * injectMembers. The static injectUiEffectProcessor does the assignment, so a caller can set a
 * chosen processor without going through a provider.
 */
package com.zenlalin.android.common.ui.fragment;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMvvmFragment_MembersInjector<VB extends ViewBinding, T extends BaseViewModel> implements MembersInjector<BaseMvvmFragment<VB, T>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMvvmFragment_MembersInjector(Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseViewModel> MembersInjector<BaseMvvmFragment<VB, T>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMvvmFragment_MembersInjector<VB, T>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMvvmFragment<VB, T> instance) {
    // This runs once per instance passed in, and each call asks the provider again rather than
    // reusing an earlier result.
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  @InjectedFieldSignature("com.zenlalin.android.common.ui.fragment.BaseMvvmFragment.uiEffectProcessor")
  public static <VB extends ViewBinding, T extends BaseViewModel> void injectUiEffectProcessor(
      BaseMvvmFragment<VB, T> instance, UiEffectProcessor uiEffectProcessor) {
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
