/*
 * Provides ChatbotTriggerContractToChatbotTriggerMapper to Dagger; get delegates to newInstance,
 * producing a distinct mapper per call, while create returns one shared factory.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.trigger;

import dagger.internal.Factory;

public final class ChatbotTriggerContractToChatbotTriggerMapper_Factory implements Factory<ChatbotTriggerContractToChatbotTriggerMapper> {
  @Override
  public ChatbotTriggerContractToChatbotTriggerMapper get() {
    return newInstance();
  }

  /**
   * INSTANCE is built on first use of InstanceHolder, and create is the only place that touches
   * the holder, so it alone triggers allocating the factory.
   */
  public static ChatbotTriggerContractToChatbotTriggerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotTriggerContractToChatbotTriggerMapper newInstance() {
    return new ChatbotTriggerContractToChatbotTriggerMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotTriggerContractToChatbotTriggerMapper_Factory INSTANCE = new ChatbotTriggerContractToChatbotTriggerMapper_Factory();
  }
}
