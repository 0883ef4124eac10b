/*
 * Fills the dependency fields of an already built WebSocketCommunicatorContainer through Dagger's
 * MembersInjector contract. The constructor, or create, stores twelve providers. Later,
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes straight into the container's field. Because the setters assign the fields directly from
 * this package, those fields cannot be private or final. The static setters can also be called on
 * their own to set a single field without touching any provider.
 */
package com.zenlalin.android.core.domain.websocket;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one injector can serve any number of containers, and each
 * injectMembers call invokes get() again on every provider.
 */
public final class WebSocketCommunicatorContainer_MembersInjector implements MembersInjector<WebSocketCommunicatorContainer> {
  /**
   * Each provider field is fixed at construction and read only inside injectMembers, so a null
   * provider is not caught here; it fails with a NullPointerException only when injection reaches
   * it.
   */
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
   * Stores the providers without calling get(), so building the injector creates no dependency;
   * creation waits until injectMembers runs.
   */
  public WebSocketCommunicatorContainer_MembersInjector(Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MessageRelay> messageRelayProvider, Provider<WSEventParser> eventParserProvider,
      Provider<Moshi> moshiProvider, Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<LogoutRelay> logoutRelayProvider, Provider<TokenHandler> tokenHandlerProvider) {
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

  /**
   * Static entry point that forwards its arguments to the constructor unchanged, in the same
   * positional order.
   */
  public static MembersInjector<WebSocketCommunicatorContainer> create(
      Provider<UserUseCase> userUseCaseProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MessageRelay> messageRelayProvider, Provider<WSEventParser> eventParserProvider,
      Provider<Moshi> moshiProvider, Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<LogoutRelay> logoutRelayProvider, Provider<TokenHandler> tokenHandlerProvider) {
    return new WebSocketCommunicatorContainer_MembersInjector(userUseCaseProvider, appConfigUseCaseProvider, messageRelayProvider, eventParserProvider, moshiProvider, firebaseInstanceProvider, inAppOnboardingMessageRelayProvider, inAppOnboardingModeratorProvider, fastStorageProvider, restFastStorageProvider, logoutRelayProvider, tokenHandlerProvider);
  }

  /**
   * Resolves and assigns the fields one at a time, in the order listed. Each get() runs just
   * before its setter, so if a provider throws, the fields set above it keep their new values and
   * the ones below keep whatever they held before.
   */
  @Override
  public void injectMembers(WebSocketCommunicatorContainer instance) {
    // Example: if this provider's get() always returns the same UserUseCase, two containers
    // injected by this injector share that object; if it builds a new object per call, each
    // container gets its own.
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectAppConfigUseCase(instance, appConfigUseCaseProvider.get());
    injectMessageRelay(instance, messageRelayProvider.get());
    injectEventParser(instance, eventParserProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectFirebaseInstanceProvider(instance, firebaseInstanceProvider.get());
    injectInAppOnboardingMessageRelay(instance, inAppOnboardingMessageRelayProvider.get());
    injectInAppOnboardingModerator(instance, inAppOnboardingModeratorProvider.get());
    injectFastStorage(instance, fastStorageProvider.get());
    injectRestFastStorage(instance, restFastStorageProvider.get());
    injectLogoutRelay(instance, logoutRelayProvider.get());
    injectTokenHandler(instance, tokenHandlerProvider.get());
  }

  /**
   * Writes the value straight into the field with no null check, overwriting any earlier
   * reference; calling it again replaces the value.
   */
  public static void injectUserUseCase(WebSocketCommunicatorContainer instance,
      UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectAppConfigUseCase(WebSocketCommunicatorContainer instance,
      AppConfigUseCase appConfigUseCase) {
    instance.appConfigUseCase = appConfigUseCase;
  }

  public static void injectMessageRelay(WebSocketCommunicatorContainer instance,
      MessageRelay messageRelay) {
    instance.messageRelay = messageRelay;
  }

  public static void injectEventParser(WebSocketCommunicatorContainer instance,
      WSEventParser eventParser) {
    instance.eventParser = eventParser;
  }

  /**
   * Same direct write; the container receives the Moshi object itself, with whatever adapters it
   * was built with.
   */
  public static void injectMoshi(WebSocketCommunicatorContainer instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectFirebaseInstanceProvider(WebSocketCommunicatorContainer instance,
      FirebaseInstanceProvider firebaseInstanceProvider) {
    instance.firebaseInstanceProvider = firebaseInstanceProvider;
  }

  public static void injectInAppOnboardingMessageRelay(WebSocketCommunicatorContainer instance,
      InAppOnboardingMessageRelay inAppOnboardingMessageRelay) {
    instance.inAppOnboardingMessageRelay = inAppOnboardingMessageRelay;
  }

  public static void injectInAppOnboardingModerator(WebSocketCommunicatorContainer instance,
      InAppOnboardingModerator inAppOnboardingModerator) {
    instance.inAppOnboardingModerator = inAppOnboardingModerator;
  }

  public static void injectFastStorage(WebSocketCommunicatorContainer instance,
      FastStorage fastStorage) {
    instance.fastStorage = fastStorage;
  }

  public static void injectRestFastStorage(WebSocketCommunicatorContainer instance,
      RestFastStorage restFastStorage) {
    instance.restFastStorage = restFastStorage;
  }

  public static void injectLogoutRelay(WebSocketCommunicatorContainer instance,
      LogoutRelay logoutRelay) {
    instance.logoutRelay = logoutRelay;
  }

  public static void injectTokenHandler(WebSocketCommunicatorContainer instance,
      TokenHandler tokenHandler) {
    // This is the last field injectMembers sets, so once it returns, all twelve fields have been
    // written for that call.
    instance.tokenHandler = tokenHandler;
  }
}
