/*
 * Supplies ChatbotInteractionsResponseToChatbotActionsMapper objects to Dagger; every get call
 * goes through newInstance and constructs a new mapper, since the mapper takes no dependencies and
 * the factory keeps no state.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.interactions;

import dagger.internal.Factory;

public final class ChatbotInteractionsResponseToChatbotActionsMapper_Factory implements Factory<ChatbotInteractionsResponseToChatbotActionsMapper> {
  @Override
  public ChatbotInteractionsResponseToChatbotActionsMapper get() {
    return newInstance();
  }

  /**
   * Returns the same lazily built factory each time, because the factory holds nothing per caller.
   */
  public static ChatbotInteractionsResponseToChatbotActionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotInteractionsResponseToChatbotActionsMapper newInstance() {
    return new ChatbotInteractionsResponseToChatbotActionsMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotInteractionsResponseToChatbotActionsMapper_Factory INSTANCE = new ChatbotInteractionsResponseToChatbotActionsMapper_Factory();
  }
}
