/*
 * Supplies GetChatAvailableChannelsUseCase, which has no constructor dependencies, through one
 * shared stateless factory.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import dagger.internal.Factory;

public final class GetChatAvailableChannelsUseCase_Factory implements Factory<GetChatAvailableChannelsUseCase> {
  @Override
  public GetChatAvailableChannelsUseCase get() {
    return newInstance();
  }

  public static GetChatAvailableChannelsUseCase_Factory create() {
    // INSTANCE is created lazily by class initialisation of the holder on first access, so all
    // callers receive the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GetChatAvailableChannelsUseCase newInstance() {
    return new GetChatAvailableChannelsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetChatAvailableChannelsUseCase_Factory INSTANCE = new GetChatAvailableChannelsUseCase_Factory();
  }
}
