/*
 * Sets the UiEffectProcessor field of a BaseMviActivity by pulling one value from a stored
 * provider each time injectMembers runs; the static setter can also assign the field directly.
 */
package com.zenlalin.android.common.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel;
import com.zenlalin.android.common.ui.viewmodel.UiAction;
import com.zenlalin.android.common.ui.viewmodel.UiState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four type parameters only mirror those of BaseMviActivity so the injector fits any binding,
 * view model, state and action combination; they play no part at run time.
 */
public final class BaseMviActivity_MembersInjector<VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> implements MembersInjector<BaseMviActivity<VB, T, S, A>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMviActivity_MembersInjector(Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> MembersInjector<BaseMviActivity<VB, T, S, A>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMviActivity_MembersInjector<VB, T, S, A>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMviActivity<VB, T, S, A> instance) {
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> void injectUiEffectProcessor(
      BaseMviActivity<VB, T, S, A> instance, UiEffectProcessor uiEffectProcessor) {
    // Direct field write: the field must stay accessible from this package, and a null processor
    // is stored without complaint.
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
