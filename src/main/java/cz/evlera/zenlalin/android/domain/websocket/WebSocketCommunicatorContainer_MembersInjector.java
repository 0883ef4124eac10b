/*
 * Fills the eight non-constructor dependencies of a WebSocketCommunicatorContainer by assigning
 * its fields directly. An injector holds one Provider per dependency. injectMembers resolves each
 * provider and passes the value to the matching static setter in a fixed order. The same static
 * setters are called directly by WebSocketCommunicatorContainer_Factory, so both paths write the
 * fields identically. Because the fields are assigned from another class, they must be visible
 * within this package and cannot be private.
 */
package cz.evlera.zenlalin.android.domain.websocket;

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

/**
 * Works on an instance that already exists and creates nothing, so the caller must first construct
 * the container with its Context.
 */
public final class WebSocketCommunicatorContainer_MembersInjector implements MembersInjector<WebSocketCommunicatorContainer> {
  private final Provider<UserContainer> userContainerProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<WSEventParser> eventParserProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FirebaseInstanceProvider> firebaseInstanceProvider;

  private final Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public WebSocketCommunicatorContainer_MembersInjector(
      Provider<UserContainer> userContainerProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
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
   * Returns a new injector typed as the MembersInjector interface; the stored providers are not
   * queried until injectMembers runs.
   */
  public static MembersInjector<WebSocketCommunicatorContainer> create(
      Provider<UserContainer> userContainerProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new WebSocketCommunicatorContainer_MembersInjector(userContainerProvider, messageRelayProvider, eventParserProvider, moshiProvider, firebaseInstanceProvider, inAppOnboardingMessageRelayProvider, inAppOnboardingModeratorProvider, fastStorageProvider);
  }

  @Override
  public void injectMembers(WebSocketCommunicatorContainer instance) {
    // Each setter writes a separate field, so the order does not change the result. It only fixes
    // the order in which providers are resolved, which matters if resolving one has side effects.
    injectUserContainer(instance, userContainerProvider.get());
    injectMessageRelay(instance, messageRelayProvider.get());
    injectEventParser(instance, eventParserProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectFirebaseInstanceProvider(instance, firebaseInstanceProvider.get());
    injectInAppOnboardingMessageRelay(instance, inAppOnboardingMessageRelayProvider.get());
    injectInAppOnboardingModerator(instance, inAppOnboardingModeratorProvider.get());
    injectFastStorage(instance, fastStorageProvider.get());
  }

  /**
   * Plain field assignment with no checks, used both by injectMembers and by
   * WebSocketCommunicatorContainer_Factory.get.
   */
  public static void injectUserContainer(WebSocketCommunicatorContainer instance,
      UserContainer userContainer) {
    instance.userContainer = userContainer;
  }

  public static void injectMessageRelay(WebSocketCommunicatorContainer instance,
      MessageRelay messageRelay) {
    instance.messageRelay = messageRelay;
  }

  public static void injectEventParser(WebSocketCommunicatorContainer instance,
      WSEventParser eventParser) {
    instance.eventParser = eventParser;
  }

  public static void injectMoshi(WebSocketCommunicatorContainer instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Named after the field rather than the provider; the argument is the resolved
   * FirebaseInstanceProvider object.
   */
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

  /**
   * This is the last of the eight setters. A new injectable field on the container needs a
   * matching setter, provider field, constructor parameter and injectMembers call here, and the
   * same additions in WebSocketCommunicatorContainer_Factory.
   */
  public static void injectFastStorage(WebSocketCommunicatorContainer instance,
      FastStorage fastStorage) {
    instance.fastStorage = fastStorage;
  }
}
