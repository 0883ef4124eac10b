/*
 * Injects the UiEffectProcessor into a BaseMviComposeBottomSheet, storing the provider at
 * construction and reading from it once per injectMembers call before assigning the result through
 * the static setter.
 */
package com.zenlalin.android.common.ui.bottomsheet;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel;
import com.zenlalin.android.common.ui.viewmodel.UiAction;
import com.zenlalin.android.common.ui.viewmodel.UiState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the view-binding injectors, this one has no VB parameter, so only the view model, state
 * and action types must match the target sheet.
 */
public final class BaseMviComposeBottomSheet_MembersInjector<T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> implements MembersInjector<BaseMviComposeBottomSheet<T, S, A>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMviComposeBottomSheet_MembersInjector(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> MembersInjector<BaseMviComposeBottomSheet<T, S, A>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMviComposeBottomSheet_MembersInjector<T, S, A>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMviComposeBottomSheet<T, S, A> instance) {
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  public static <T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> void injectUiEffectProcessor(
      BaseMviComposeBottomSheet<T, S, A> instance, UiEffectProcessor uiEffectProcessor) {
    // The sheet's field must be reachable from this package for this assignment to compile; null
    // is accepted and stored as is.
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
