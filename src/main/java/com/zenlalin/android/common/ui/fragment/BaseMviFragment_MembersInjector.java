/*
 * Assigns the uiEffectProcessor of a BaseMviFragment after the fragment has been created. The four
 * type parameters follow the fragment's binding, view model, state and action, and only constrain
 * which fragments this accepts. injectMembers reads one processor from the provider given at
 * construction and routes it through injectUiEffectProcessor, which writes the field.
 */
package com.zenlalin.android.common.ui.fragment;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel;
import com.zenlalin.android.common.ui.viewmodel.UiAction;
import com.zenlalin.android.common.ui.viewmodel.UiState;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMviFragment_MembersInjector<VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> implements MembersInjector<BaseMviFragment<VB, T, S, A>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMviFragment_MembersInjector(Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> MembersInjector<BaseMviFragment<VB, T, S, A>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMviFragment_MembersInjector<VB, T, S, A>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMviFragment<VB, T, S, A> instance) {
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method assigns.
   */
  @InjectedFieldSignature("com.zenlalin.android.common.ui.fragment.BaseMviFragment.uiEffectProcessor")
  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> void injectUiEffectProcessor(
      BaseMviFragment<VB, T, S, A> instance, UiEffectProcessor uiEffectProcessor) {
    // Any earlier value in the field is overwritten without a check.
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
