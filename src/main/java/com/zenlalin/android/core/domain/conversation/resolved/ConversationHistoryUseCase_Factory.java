/*
 * Supplies ConversationHistoryUseCase instances that need no dependencies. It does so through one
 * shared factory object, which a lazily initialised holder class keeps.
 */
package com.zenlalin.android.core.domain.conversation.resolved;

import dagger.internal.Factory;

public final class ConversationHistoryUseCase_Factory implements Factory<ConversationHistoryUseCase> {
  @Override
  public ConversationHistoryUseCase get() {
    return newInstance();
  }

  public static ConversationHistoryUseCase_Factory create() {
    // Every call returns the same factory, created when InstanceHolder is first loaded by the JVM,
    // while get() still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static ConversationHistoryUseCase newInstance() {
    return new ConversationHistoryUseCase();
  }

  private static final class InstanceHolder {
    private static final ConversationHistoryUseCase_Factory INSTANCE = new ConversationHistoryUseCase_Factory();
  }
}
