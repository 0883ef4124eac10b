/*
 * Fills the pushNotificationFactory field of a ChatNotificationFromUndoReceiver that already
 * exists. create wraps the provider. injectMembers then fetches a PushNotificationFactory and
 * delegates to the static injectPushNotificationFactory, which writes the field directly.
 */
package com.zenlalin.android.core.domain.notification.receivers;

import com.zenlalin.android.core.domain.notification.PushNotificationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatNotificationFromUndoReceiver_MembersInjector implements MembersInjector<ChatNotificationFromUndoReceiver> {
  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  public ChatNotificationFromUndoReceiver_MembersInjector(
      Provider<PushNotificationFactory> pushNotificationFactoryProvider) {
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
  }

  public static MembersInjector<ChatNotificationFromUndoReceiver> create(
      Provider<PushNotificationFactory> pushNotificationFactoryProvider) {
    return new ChatNotificationFromUndoReceiver_MembersInjector(pushNotificationFactoryProvider);
  }

  @Override
  public void injectMembers(ChatNotificationFromUndoReceiver instance) {
    injectPushNotificationFactory(instance, pushNotificationFactoryProvider.get());
  }

  public static void injectPushNotificationFactory(ChatNotificationFromUndoReceiver instance,
      PushNotificationFactory pushNotificationFactory) {
    // The field is assigned directly, so it cannot be private in the receiver. It holds this value
    // only after injectMembers or this setter has run.
    instance.pushNotificationFactory = pushNotificationFactory;
  }
}
