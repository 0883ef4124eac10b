/*
 * Injects the uiEffectProcessor field of a BaseMviComposeFragment, the fragment counterpart of the
 * compose dialog injector, with the same flow. A provider is held from construction, injectMembers
 * fetches one processor per call, and injectUiEffectProcessor assigns it. The generic bounds tie
 * the fragment's view model to its state and action types but are not used in the body.
 */
package com.zenlalin.android.common.ui.fragment;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel;
import com.zenlalin.android.common.ui.viewmodel.UiAction;
import com.zenlalin.android.common.ui.viewmodel.UiState;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMviComposeFragment_MembersInjector<T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> implements MembersInjector<BaseMviComposeFragment<T, S, A>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMviComposeFragment_MembersInjector(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> MembersInjector<BaseMviComposeFragment<T, S, A>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMviComposeFragment_MembersInjector<T, S, A>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMviComposeFragment<T, S, A> instance) {
    // The processor is fetched at injection time, not when this injector is built, so a provider
    // that fails throws only here.
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  @InjectedFieldSignature("com.zenlalin.android.common.ui.fragment.BaseMviComposeFragment.uiEffectProcessor")
  public static <T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> void injectUiEffectProcessor(
      BaseMviComposeFragment<T, S, A> instance, UiEffectProcessor uiEffectProcessor) {
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
