/*
 * Populates five fields of a ChatNotificationReplyBroadcastReceiver: the PushNotificationFactory,
 * an IAnalyticsCollector, the ChatNotificationSendUseCase, the PushNotificationUseCase and the
 * ShortcutsUseCase. The constructor and create only store one provider per field. injectMembers
 * pulls one value from each provider and hands it to the matching static setter, which assigns the
 * receiver's field directly. These fields receive their values only once injectMembers has run on
 * the receiver.
 */
package com.zenlalin.android.core.domain.notification.receivers;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chat.usecase.ChatNotificationSendUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationFactory;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatNotificationReplyBroadcastReceiver_MembersInjector implements MembersInjector<ChatNotificationReplyBroadcastReceiver> {
  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatNotificationSendUseCase> chatNotificationSendUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public ChatNotificationReplyBroadcastReceiver_MembersInjector(
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatNotificationSendUseCase> chatNotificationSendUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    // Providers are stored rather than resolved, so no dependency is requested until injectMembers
    // is called.
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatNotificationSendUseCaseProvider = chatNotificationSendUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  public static MembersInjector<ChatNotificationReplyBroadcastReceiver> create(
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatNotificationSendUseCase> chatNotificationSendUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ChatNotificationReplyBroadcastReceiver_MembersInjector(pushNotificationFactoryProvider, analyticsCollectorProvider, chatNotificationSendUseCaseProvider, pushNotificationUseCaseProvider, shortcutsUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatNotificationReplyBroadcastReceiver instance) {
    // Fields are assigned one at a time in this fixed order. If a provider throws partway, the
    // earlier fields are already set and the later ones keep their previous values.
    injectPushNotificationFactory(instance, pushNotificationFactoryProvider.get());
    injectAnalyticsCollector(instance, analyticsCollectorProvider.get());
    injectChatNotificationSendUseCase(instance, chatNotificationSendUseCaseProvider.get());
    injectPushNotificationUseCase(instance, pushNotificationUseCaseProvider.get());
    injectShortcutsUseCase(instance, shortcutsUseCaseProvider.get());
  }

  /**
   * Each static setter can be called on its own, for instance to replace a single dependency in a
   * test without going through the providers.
   */
  public static void injectPushNotificationFactory(
      ChatNotificationReplyBroadcastReceiver instance,
      PushNotificationFactory pushNotificationFactory) {
    instance.pushNotificationFactory = pushNotificationFactory;
  }

  public static void injectAnalyticsCollector(ChatNotificationReplyBroadcastReceiver instance,
      IAnalyticsCollector analyticsCollector) {
    instance.analyticsCollector = analyticsCollector;
  }

  public static void injectChatNotificationSendUseCase(
      ChatNotificationReplyBroadcastReceiver instance,
      ChatNotificationSendUseCase chatNotificationSendUseCase) {
    instance.chatNotificationSendUseCase = chatNotificationSendUseCase;
  }

  public static void injectPushNotificationUseCase(
      ChatNotificationReplyBroadcastReceiver instance,
      PushNotificationUseCase pushNotificationUseCase) {
    instance.pushNotificationUseCase = pushNotificationUseCase;
  }

  /**
   * Like the other setters, this writes the field without any check, so a null ShortcutsUseCase is
   * stored as null.
   */
  public static void injectShortcutsUseCase(ChatNotificationReplyBroadcastReceiver instance,
      ShortcutsUseCase shortcutsUseCase) {
    instance.shortcutsUseCase = shortcutsUseCase;
  }
}
