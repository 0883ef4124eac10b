/*
 * Makes ConversationDraftCleanerWorkScheduler from a single Context provider. get resolves the
 * provider and passes the Context to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package com.zenlalin.android.core.domain.analytics.scheduler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDraftCleanerWorkScheduler_Factory implements Factory<ConversationDraftCleanerWorkScheduler> {
  private final Provider<Context> contextProvider;

  public ConversationDraftCleanerWorkScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationDraftCleanerWorkScheduler get() {
    // The Context is fetched when get runs, not when the factory is built, so creating the factory
    // never touches the Context binding.
    return newInstance(contextProvider.get());
  }

  public static ConversationDraftCleanerWorkScheduler_Factory create(
      Provider<Context> contextProvider) {
    return new ConversationDraftCleanerWorkScheduler_Factory(contextProvider);
  }

  public static ConversationDraftCleanerWorkScheduler newInstance(Context context) {
    return new ConversationDraftCleanerWorkScheduler(context);
  }
}
