/*
 * Fills the injectable fields of an existing WebSocketService rather than constructing a new one.
 * It holds eight providers, one per dependency. injectMembers resolves each provider and writes
 * the value through a matching static inject method that assigns the field directly. Because these
 * assignments reach into the service, its fields must be visible within this package. The static
 * methods can also be called one at a time to set a single field.
 */
package cz.evlera.zenlalin.android.webservice.websocket.service;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider;
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSocketService_MembersInjector implements MembersInjector<WebSocketService> {
  /**
   * Each provider is final and fixed at construction. The injector keeps no other state, so it can
   * be reused for many service instances.
   */
  private final Provider<UserContainer> userContainerProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<WSEventParser> eventParserProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Unlike the other fields, this name matches the injected type: it is the provider of a
   * FirebaseInstanceProvider, not a Firebase instance.
   */
  private final Provider<FirebaseInstanceProvider> firebaseInstanceProvider;

  private final Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public WebSocketService_MembersInjector(Provider<UserContainer> userContainerProvider,
      Provider<MessageRelay> messageRelayProvider, Provider<WSEventParser> eventParserProvider,
      Provider<Moshi> moshiProvider, Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.userContainerProvider = userContainerProvider;
    this.messageRelayProvider = messageRelayProvider;
    this.eventParserProvider = eventParserProvider;
    this.moshiProvider = moshiProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.inAppOnboardingMessageRelayProvider = inAppOnboardingMessageRelayProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, with the same parameter order as the
   * constructor.
   */
  public static MembersInjector<WebSocketService> create(
      Provider<UserContainer> userContainerProvider, Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new WebSocketService_MembersInjector(userContainerProvider, messageRelayProvider, eventParserProvider, moshiProvider, firebaseInstanceProvider, inAppOnboardingMessageRelayProvider, inAppOnboardingModeratorProvider, fastStorageProvider);
  }

  @Override
  public void injectMembers(WebSocketService instance) {
    // Fields are written in this fixed order, each from a fresh provider call. If a provider
    // throws, the fields before it are already assigned and the fields after it stay unset.
    injectUserContainer(instance, userContainerProvider.get());
    injectMessageRelay(instance, messageRelayProvider.get());
    injectEventParser(instance, eventParserProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectFirebaseInstanceProvider(instance, firebaseInstanceProvider.get());
    injectInAppOnboardingMessageRelay(instance, inAppOnboardingMessageRelayProvider.get());
    injectInAppOnboardingModerator(instance, inAppOnboardingModeratorProvider.get());
    // This method simply overwrites the fields. Whether a later call on the same service shares
    // these objects depends on each provider's scope.
    injectFastStorage(instance, fastStorageProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument leaves the field null.
   */
  public static void injectUserContainer(WebSocketService instance, UserContainer userContainer) {
    instance.userContainer = userContainer;
  }

  public static void injectMessageRelay(WebSocketService instance, MessageRelay messageRelay) {
    instance.messageRelay = messageRelay;
  }

  public static void injectEventParser(WebSocketService instance, WSEventParser eventParser) {
    instance.eventParser = eventParser;
  }

  public static void injectMoshi(WebSocketService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectFirebaseInstanceProvider(WebSocketService instance,
      FirebaseInstanceProvider firebaseInstanceProvider) {
    // Receives the resolved FirebaseInstanceProvider object, not a javax Provider, even though the
    // field and the injector's provider field share a name.
    instance.firebaseInstanceProvider = firebaseInstanceProvider;
  }

  public static void injectInAppOnboardingMessageRelay(WebSocketService instance,
      InAppOnboardingMessageRelay inAppOnboardingMessageRelay) {
    instance.inAppOnboardingMessageRelay = inAppOnboardingMessageRelay;
  }

  public static void injectInAppOnboardingModerator(WebSocketService instance,
      InAppOnboardingModerator inAppOnboardingModerator) {
    instance.inAppOnboardingModerator = inAppOnboardingModerator;
  }

  public static void injectFastStorage(WebSocketService instance, FastStorage fastStorage) {
    // This is the last field set by injectMembers. Code that relies on all eight fields should run
    // only after injectMembers returns.
    instance.fastStorage = fastStorage;
  }
}
