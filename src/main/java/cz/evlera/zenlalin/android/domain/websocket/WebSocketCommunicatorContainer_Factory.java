/*
 * Builds WebSocketCommunicatorContainer objects in two phases. The constructor receives only an
 * Android Context. The other eight dependencies are then written straight into its fields through
 * the static setters of WebSocketCommunicatorContainer_MembersInjector. The factory keeps nine
 * providers, one per dependency, set once in its constructor. Each get call creates the instance,
 * then resolves and assigns the user container, message relay, event parser, Moshi, Firebase
 * provider, onboarding relay, onboarding moderator and FastStorage in that order before returning
 * it.
 */
package cz.evlera.zenlalin.android.domain.websocket;

import android.content.Context;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider;
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketCommunicatorContainer_Factory implements Factory<WebSocketCommunicatorContainer> {
  private final Provider<Context> contextProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<WSEventParser> eventParserProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider whose
   * get yields the FirebaseInstanceProvider object itself.
   */
  private final Provider<FirebaseInstanceProvider> firebaseInstanceProvider;

  private final Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public WebSocketCommunicatorContainer_Factory(Provider<Context> contextProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.contextProvider = contextProvider;
    this.userContainerProvider = userContainerProvider;
    this.messageRelayProvider = messageRelayProvider;
    this.eventParserProvider = eventParserProvider;
    this.moshiProvider = moshiProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.inAppOnboardingMessageRelayProvider = inAppOnboardingMessageRelayProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public WebSocketCommunicatorContainer get() {
    // Only the Context goes through the constructor, so the constructor body runs before any of
    // the fields below are assigned and cannot rely on them.
    WebSocketCommunicatorContainer instance = newInstance(contextProvider.get());
    // Field injection happens here through the injector's static setters, without building an
    // injector object. The instance is handed out only after all eight assignments finish.
    WebSocketCommunicatorContainer_MembersInjector.injectUserContainer(instance, userContainerProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectMessageRelay(instance, messageRelayProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectEventParser(instance, eventParserProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectMoshi(instance, moshiProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectFirebaseInstanceProvider(instance, firebaseInstanceProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectInAppOnboardingMessageRelay(instance, inAppOnboardingMessageRelayProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectInAppOnboardingModerator(instance, inAppOnboardingModeratorProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectFastStorage(instance, fastStorageProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the given providers; nothing is resolved until get runs.
   */
  public static WebSocketCommunicatorContainer_Factory create(Provider<Context> contextProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<MessageRelay> messageRelayProvider,
      Provider<WSEventParser> eventParserProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new WebSocketCommunicatorContainer_Factory(contextProvider, userContainerProvider, messageRelayProvider, eventParserProvider, moshiProvider, firebaseInstanceProvider, inAppOnboardingMessageRelayProvider, inAppOnboardingModeratorProvider, fastStorageProvider);
  }

  /**
   * Creates a bare instance with only the Context set. A caller that uses this directly must fill
   * the remaining fields itself, for example through
   * WebSocketCommunicatorContainer_MembersInjector.
   */
  public static WebSocketCommunicatorContainer newInstance(Context context) {
    return new WebSocketCommunicatorContainer(context);
  }
}
