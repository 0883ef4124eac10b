/*
 * Gives Dagger a way to build ChatbotTriggerToChatbotTriggerContractMapper; each get yields a new
 * mapper from its no-argument constructor, and create shares one factory.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.trigger;

import dagger.internal.Factory;

public final class ChatbotTriggerToChatbotTriggerContractMapper_Factory implements Factory<ChatbotTriggerToChatbotTriggerContractMapper> {
  @Override
  public ChatbotTriggerToChatbotTriggerContractMapper get() {
    return newInstance();
  }

  public static ChatbotTriggerToChatbotTriggerContractMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can build the mapper without holding a factory object.
   */
  public static ChatbotTriggerToChatbotTriggerContractMapper newInstance() {
    return new ChatbotTriggerToChatbotTriggerContractMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotTriggerToChatbotTriggerContractMapper_Factory INSTANCE = new ChatbotTriggerToChatbotTriggerContractMapper_Factory();
  }
}
