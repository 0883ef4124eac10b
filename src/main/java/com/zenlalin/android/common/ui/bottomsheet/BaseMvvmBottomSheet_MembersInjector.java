/*
 * Gives a BaseMvvmBottomSheet its UiEffectProcessor by reading the stored provider on each
 * injectMembers call and assigning the value through the public static setter.
 */
package com.zenlalin.android.common.ui.bottomsheet;

import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.effect.UiEffectProcessor;
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Takes only a binding type and a BaseViewModel subtype, with no state or action parameters,
 * matching the two-parameter target class.
 */
public final class BaseMvvmBottomSheet_MembersInjector<VB extends ViewBinding, T extends BaseViewModel> implements MembersInjector<BaseMvvmBottomSheet<VB, T>> {
  private final Provider<UiEffectProcessor> uiEffectProcessorProvider;

  public BaseMvvmBottomSheet_MembersInjector(Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    this.uiEffectProcessorProvider = uiEffectProcessorProvider;
  }

  public static <VB extends ViewBinding, T extends BaseViewModel> MembersInjector<BaseMvvmBottomSheet<VB, T>> create(
      Provider<UiEffectProcessor> uiEffectProcessorProvider) {
    return new BaseMvvmBottomSheet_MembersInjector<VB, T>(uiEffectProcessorProvider);
  }

  @Override
  public void injectMembers(BaseMvvmBottomSheet<VB, T> instance) {
    // If the provider throws, the exception leaves injectMembers and the field keeps its previous
    // value.
    injectUiEffectProcessor(instance, uiEffectProcessorProvider.get());
  }

  public static <VB extends ViewBinding, T extends BaseViewModel> void injectUiEffectProcessor(
      BaseMvvmBottomSheet<VB, T> instance, UiEffectProcessor uiEffectProcessor) {
    instance.uiEffectProcessor = uiEffectProcessor;
  }
}
