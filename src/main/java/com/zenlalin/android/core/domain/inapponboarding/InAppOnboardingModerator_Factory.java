/*
 * Supplies InAppOnboardingModerator objects built from an InAppOnboardingMessageRelay, a
 * FastStorage and an Android Context. get() queries the three providers in that order and passes
 * the results straight to the moderator's constructor. A fresh moderator therefore comes out of
 * every call.
 */
package com.zenlalin.android.core.domain.inapponboarding;

import android.content.Context;

import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppOnboardingModerator_Factory implements Factory<InAppOnboardingModerator> {
  /**
   * The provider is typed to InAppOnboardingMessageRelay, not the MessageRelay taken by
   * ResolvedConversationEventListener_Factory, so the two consumers are wired to different relay
   * types.
   */
  private final Provider<InAppOnboardingMessageRelay> messageRelayProvider;

  private final Provider<FastStorage> fastStorageProvider;

  /**
   * Which Context the moderator receives is decided by this provider's binding; nothing here
   * narrows it.
   */
  private final Provider<Context> contextProvider;

  public InAppOnboardingModerator_Factory(
      Provider<InAppOnboardingMessageRelay> messageRelayProvider,
      Provider<FastStorage> fastStorageProvider, Provider<Context> contextProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppOnboardingModerator get() {
    return newInstance(messageRelayProvider.get(), fastStorageProvider.get(), contextProvider.get());
  }

  public static InAppOnboardingModerator_Factory create(
      Provider<InAppOnboardingMessageRelay> messageRelayProvider,
      Provider<FastStorage> fastStorageProvider, Provider<Context> contextProvider) {
    return new InAppOnboardingModerator_Factory(messageRelayProvider, fastStorageProvider, contextProvider);
  }

  public static InAppOnboardingModerator newInstance(InAppOnboardingMessageRelay messageRelay,
      FastStorage fastStorage, Context context) {
    // Parameter order matches the InAppOnboardingModerator constructor; the three types differ, so
    // a swap would not compile.
    return new InAppOnboardingModerator(messageRelay, fastStorage, context);
  }
}
