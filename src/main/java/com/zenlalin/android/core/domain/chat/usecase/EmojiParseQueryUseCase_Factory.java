/*
 * Supplies EmojiParseQueryUseCase, which takes no dependencies, so the factory holds no state and
 * is shared as a single instance.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import dagger.internal.Factory;

public final class EmojiParseQueryUseCase_Factory implements Factory<EmojiParseQueryUseCase> {
  @Override
  public EmojiParseQueryUseCase get() {
    return newInstance();
  }

  public static EmojiParseQueryUseCase_Factory create() {
    // The holder class is initialised by the JVM only when INSTANCE is first read here, once even
    // under concurrent calls, so every create returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmojiParseQueryUseCase newInstance() {
    return new EmojiParseQueryUseCase();
  }

  private static final class InstanceHolder {
    private static final EmojiParseQueryUseCase_Factory INSTANCE = new EmojiParseQueryUseCase_Factory();
  }
}
