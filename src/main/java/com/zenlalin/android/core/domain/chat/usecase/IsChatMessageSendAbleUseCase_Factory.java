/*
 * Supplies IsChatMessageSendAbleUseCase, which has no dependencies, via one shared factory.
 * ChatSendUseCase_Factory accepts it as a provider.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import dagger.internal.Factory;

public final class IsChatMessageSendAbleUseCase_Factory implements Factory<IsChatMessageSendAbleUseCase> {
  @Override
  public IsChatMessageSendAbleUseCase get() {
    return newInstance();
  }

  public static IsChatMessageSendAbleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsChatMessageSendAbleUseCase newInstance() {
    // Unlike the shared factory, the use case is not shared: every call constructs a new one.
    return new IsChatMessageSendAbleUseCase();
  }

  private static final class InstanceHolder {
    private static final IsChatMessageSendAbleUseCase_Factory INSTANCE = new IsChatMessageSendAbleUseCase_Factory();
  }
}
