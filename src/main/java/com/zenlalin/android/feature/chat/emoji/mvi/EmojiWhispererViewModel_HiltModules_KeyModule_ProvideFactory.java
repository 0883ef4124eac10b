/*
 * Provides the key-set entry for EmojiWhispererViewModel as a Factory<Boolean>. Both get() and
 * provide() return KeyModule.provide(), which is always true.
 */
package com.zenlalin.android.feature.chat.emoji.mvi;

import dagger.internal.Factory;

public final class EmojiWhispererViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmojiWhispererViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmojiWhispererViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time create() touches this class, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final EmojiWhispererViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmojiWhispererViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
