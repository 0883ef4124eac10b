/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The returned value is always true,
 * because only the class key entry in the key set matters.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select.mvi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelSelectViewModel_HiltModules.KeyModule.provide();
  }

  // Loaded only when create first reads INSTANCE, so the single stateless factory is created
  // lazily and then reused.
  private static final class InstanceHolder {
    private static final ChannelSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
