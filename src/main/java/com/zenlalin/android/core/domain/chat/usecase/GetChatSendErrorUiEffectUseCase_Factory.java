/*
 * Supplies GetChatSendErrorUiEffectUseCase, which needs no dependencies, so a single stateless
 * factory instance serves every caller.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import dagger.internal.Factory;

public final class GetChatSendErrorUiEffectUseCase_Factory implements Factory<GetChatSendErrorUiEffectUseCase> {
  @Override
  public GetChatSendErrorUiEffectUseCase get() {
    return newInstance();
  }

  public static GetChatSendErrorUiEffectUseCase_Factory create() {
    // The nested holder delays creating the factory until this first read. JVM class
    // initialisation makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static GetChatSendErrorUiEffectUseCase newInstance() {
    return new GetChatSendErrorUiEffectUseCase();
  }

  private static final class InstanceHolder {
    private static final GetChatSendErrorUiEffectUseCase_Factory INSTANCE = new GetChatSendErrorUiEffectUseCase_Factory();
  }
}
