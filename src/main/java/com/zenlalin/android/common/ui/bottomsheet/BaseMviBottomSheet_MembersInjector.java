/*
 * Supplies a BaseMviBottomSheet with its UiEffectProcessor: the provider passed to create or the
 * constructor is held, and each injectMembers call takes a fresh get() result and hands it to the
 * static setter.
 */
package com.zenlalin.android.common.ui.bottomsheet;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel;
import com.zenlalin.android.common.ui.viewmodel.UiAction;
import com.zenlalin.android.common.ui.viewmodel.UiState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same four type bounds as BaseMviBottomSheet, with T tied to S and A through BaseMviViewModel<S,
 * A>; they exist only for type checking.
 */
public final class BaseMviBottomSheet_MembersInjector<VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> implements MembersInjector<BaseMviBottomSheet<VB, T, S, A>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMviBottomSheet_MembersInjector(Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> MembersInjector<BaseMviBottomSheet<VB, T, S, A>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMviBottomSheet_MembersInjector<VB, T, S, A>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMviBottomSheet<VB, T, S, A> instance) {
    // Calling get() here rather than in the constructor defers resolving the processor until a
    // sheet is actually injected.
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> void injectUiEffectProcessor(
      BaseMviBottomSheet<VB, T, S, A> instance, UiEffectProcessor uiEffectProcessor) {
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
