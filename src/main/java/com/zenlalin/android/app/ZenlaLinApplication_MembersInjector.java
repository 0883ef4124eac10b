/*
 * Fills seven dependency fields of an existing ZenlaLinApplication under Dagger's MembersInjector
 * contract. The constructor or the create factory stores one javax.inject.Provider per dependency,
 * and nothing is resolved at that point. When injectMembers runs, it calls get() on each provider
 * in turn and passes the result to a matching static setter, which assigns one field of the
 * instance. The setters are public and static, so a single field can also be set without going
 * through the providers.
 */
package com.zenlalin.android.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.zenlalin.android.core.data.notification.ChannelCreator;
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer;
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler;
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicationCoordinator;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.util.notification.CustomerIoWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can serve several application instances;
 * each injectMembers call asks every provider for a value again.
 */
public final class ZenlaLinApplication_MembersInjector implements MembersInjector<ZenlaLinApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ChannelCreator> channelCreatorProvider;

  private final Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider;

  private final Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider;

  private final Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider;

  private final Provider<CustomerIoWrapper> customerIoWrapperProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails later, with a NullPointerException when injectMembers reaches it.
   */
  public ZenlaLinApplication_MembersInjector(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChannelCreator> channelCreatorProvider,
      Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider,
      Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider,
      Provider<CustomerIoWrapper> customerIoWrapperProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.channelCreatorProvider = channelCreatorProvider;
    this.webSocketCommunicationCoordinatorProvider = webSocketCommunicationCoordinatorProvider;
    this.visitorEngagementUsageHandlerProvider = visitorEngagementUsageHandlerProvider;
    this.blackFridayCountDownContainerProvider = blackFridayCountDownContainerProvider;
    this.customerIoWrapperProvider = customerIoWrapperProvider;
  }

  /**
   * Forwards its seven providers, in the same order, to the constructor; since every provider has
   * a different type argument, swapping two of them will not compile.
   */
  public static MembersInjector<ZenlaLinApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChannelCreator> channelCreatorProvider,
      Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider,
      Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider,
      Provider<CustomerIoWrapper> customerIoWrapperProvider) {
    return new ZenlaLinApplication_MembersInjector(workerFactoryProvider, fastStorageProvider, channelCreatorProvider, webSocketCommunicationCoordinatorProvider, visitorEngagementUsageHandlerProvider, blackFridayCountDownContainerProvider, customerIoWrapperProvider);
  }

  @Override
  public void injectMembers(ZenlaLinApplication instance) {
    // Fields are set one at a time in this order; if a provider's get() throws, later fields stay
    // unset while earlier ones keep their new values.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectFastStorage(instance, fastStorageProvider.get());
    injectChannelCreator(instance, channelCreatorProvider.get());
    injectWebSocketCommunicationCoordinator(instance, webSocketCommunicationCoordinatorProvider.get());
    injectVisitorEngagementUsageHandler(instance, visitorEngagementUsageHandlerProvider.get());
    injectBlackFridayCountDownContainer(instance, blackFridayCountDownContainerProvider.get());
    injectCustomerIoWrapper(instance, customerIoWrapperProvider.get());
  }

  /**
   * Writes the field directly, so the field on ZenlaLinApplication must stay visible to this
   * package; making it private stops this class from compiling. No null check is made, so a null
   * argument is stored as null.
   */
  public static void injectWorkerFactory(ZenlaLinApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectFastStorage(ZenlaLinApplication instance, FastStorage fastStorage) {
    instance.fastStorage = fastStorage;
  }

  public static void injectChannelCreator(ZenlaLinApplication instance,
      ChannelCreator channelCreator) {
    instance.channelCreator = channelCreator;
  }

  public static void injectWebSocketCommunicationCoordinator(ZenlaLinApplication instance,
      WebSocketCommunicationCoordinator webSocketCommunicationCoordinator) {
    instance.webSocketCommunicationCoordinator = webSocketCommunicationCoordinator;
  }

  public static void injectVisitorEngagementUsageHandler(ZenlaLinApplication instance,
      VisitorEngagementUsageHandler visitorEngagementUsageHandler) {
    instance.visitorEngagementUsageHandler = visitorEngagementUsageHandler;
  }

  public static void injectBlackFridayCountDownContainer(ZenlaLinApplication instance,
      BlackFridayCountDownContainer blackFridayCountDownContainer) {
    instance.blackFridayCountDownContainer = blackFridayCountDownContainer;
  }

  public static void injectCustomerIoWrapper(ZenlaLinApplication instance,
      CustomerIoWrapper customerIoWrapper) {
    // Last of the seven setters; injecting a further dependency here takes a new provider field,
    // constructor and create parameter, a call in injectMembers and a setter like this one.
    instance.customerIoWrapper = customerIoWrapper;
  }
}
