/*
 * Lets Dagger obtain ChatbotBuilderToChatbotInteractionsMapperMapper objects: get and newInstance
 * build a new mapper on every call, while create hands back one shared factory.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.interactions;

import dagger.internal.Factory;

public final class ChatbotBuilderToChatbotInteractionsMapperMapper_Factory implements Factory<ChatbotBuilderToChatbotInteractionsMapperMapper> {
  @Override
  public ChatbotBuilderToChatbotInteractionsMapperMapper get() {
    return newInstance();
  }

  public static ChatbotBuilderToChatbotInteractionsMapperMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotBuilderToChatbotInteractionsMapperMapper newInstance() {
    return new ChatbotBuilderToChatbotInteractionsMapperMapper();
  }

  /**
   * Nested holder defers building INSTANCE until create first touches it, and the JVM initializes
   * the class only once.
   */
  private static final class InstanceHolder {
    private static final ChatbotBuilderToChatbotInteractionsMapperMapper_Factory INSTANCE = new ChatbotBuilderToChatbotInteractionsMapperMapper_Factory();
  }
}
