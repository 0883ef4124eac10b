/*
 * Builds WebSocketCommunicatorContainer objects for Dagger in two stages: first construction with
 * an Android Context, then member injection of twelve more dependencies through
 * WebSocketCommunicatorContainer_MembersInjector. The thirteen providers are stored when the
 * factory is made. Each get call creates the container, sets every member from a fresh provider
 * read, and only then returns it. Code that builds the container through newInstance alone gets
 * only the Context.
 */
package com.zenlalin.android.core.domain.websocket;

import android.content.Context;

import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay;
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser;
import com.zenlalin.android.firebase.domain.FirebaseInstanceProvider;
import com.zenlalin.android.webservice.rest.domain.LogoutRelay;
import com.zenlalin.android.webservice.rest.domain.TokenHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketCommunicatorContainer_Factory implements Factory<WebSocketCommunicatorContainer> {
  /**
   * The Context is the only constructor argument; every other provider here feeds a member
   * injection in get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<WSEventParser> eventParserProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FirebaseInstanceProvider> firebaseInstanceProvider;

  private final Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<LogoutRelay> logoutRelayProvider;

  private final Provider<TokenHandler> tokenHandlerProvider;

  /**
   * Storing providers rather than values defers every dependency until get, so creating this
   * factory requests nothing.
   */
  public WebSocketCommunicatorContainer_Factory(Provider<Context> contextProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<LogoutRelay> logoutRelayProvider, Provider<TokenHandler> tokenHandlerProvider) {
    this.contextProvider = contextProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.messageRelayProvider = messageRelayProvider;
    this.eventParserProvider = eventParserProvider;
    this.moshiProvider = moshiProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.inAppOnboardingMessageRelayProvider = inAppOnboardingMessageRelayProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.logoutRelayProvider = logoutRelayProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public WebSocketCommunicatorContainer get() {
    // The container is constructed first with only the Context, so its constructor runs before any
    // injected member is set and cannot rely on those members.
    WebSocketCommunicatorContainer instance = newInstance(contextProvider.get());
    // The twelve injections run in a fixed order, and each reads its provider just before use. If
    // one provider throws, the partly filled instance is dropped because get never returns it.
    WebSocketCommunicatorContainer_MembersInjector.injectUserUseCase(instance, userUseCaseProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectAppConfigUseCase(instance, appConfigUseCaseProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectMessageRelay(instance, messageRelayProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectEventParser(instance, eventParserProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectMoshi(instance, moshiProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectFirebaseInstanceProvider(instance, firebaseInstanceProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectInAppOnboardingMessageRelay(instance, inAppOnboardingMessageRelayProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectInAppOnboardingModerator(instance, inAppOnboardingModeratorProvider.get());
    // FastStorage and RestFastStorage come from separate providers and are injected as two
    // distinct members.
    WebSocketCommunicatorContainer_MembersInjector.injectFastStorage(instance, fastStorageProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectRestFastStorage(instance, restFastStorageProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectLogoutRelay(instance, logoutRelayProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectTokenHandler(instance, tokenHandlerProvider.get());
    // The caller receives the container only after all twelve members are set, so get returns only
    // fully injected objects.
    return instance;
  }

  /**
   * Takes the same thirteen providers in constructor order, with Context first and TokenHandler
   * last. Swapping two arguments fails to compile because each Provider has a different type
   * parameter.
   */
  public static WebSocketCommunicatorContainer_Factory create(Provider<Context> contextProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<LogoutRelay> logoutRelayProvider, Provider<TokenHandler> tokenHandlerProvider) {
    return new WebSocketCommunicatorContainer_Factory(contextProvider, userUseCaseProvider, appConfigUseCaseProvider, messageRelayProvider, eventParserProvider, moshiProvider, firebaseInstanceProvider, inAppOnboardingMessageRelayProvider, inAppOnboardingModeratorProvider, fastStorageProvider, restFastStorageProvider, logoutRelayProvider, tokenHandlerProvider);
  }

  /**
   * Only constructs the container with the Context and calls no member injector, so a container
   * made here has none of the twelve members this factory would set.
   */
  public static WebSocketCommunicatorContainer newInstance(Context context) {
    return new WebSocketCommunicatorContainer(context);
  }
}
