/*
 * Supplies the uiEffectProcessor of a BaseMviDialog once the dialog object exists. The view
 * binding, view model, state and action type parameters are carried along without being used. A
 * provider is captured at construction; injectMembers draws a processor from it and hands it to
 * injectUiEffectProcessor, the single place that writes the field.
 */
package com.zenlalin.android.common.ui.dialog;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel;
import com.zenlalin.android.common.ui.viewmodel.UiAction;
import com.zenlalin.android.common.ui.viewmodel.UiState;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMviDialog_MembersInjector<VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> implements MembersInjector<BaseMviDialog<VB, T, S, A>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMviDialog_MembersInjector(Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> MembersInjector<BaseMviDialog<VB, T, S, A>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMviDialog_MembersInjector<VB, T, S, A>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMviDialog<VB, T, S, A> instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  @InjectedFieldSignature("com.zenlalin.android.common.ui.dialog.BaseMviDialog.uiEffectProcessor")
  public static <VB extends ViewBinding, T extends BaseMviViewModel<S, A>, S extends UiState, A extends UiAction> void injectUiEffectProcessor(
      BaseMviDialog<VB, T, S, A> instance, UiEffectProcessor uiEffectProcessor) {
    // Null is not rejected here; the field simply takes whatever value is passed.
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
