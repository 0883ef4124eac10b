/*
 * Creates ChatMessageResponseToChatMessagePayloadMapper objects for injection; a single factory
 * from create() serves all callers, and each get() returns a freshly constructed mapper.
 */
package com.zenlalin.android.core.mapper.chat;

import dagger.internal.Factory;

public final class ChatMessageResponseToChatMessagePayloadMapper_Factory implements Factory<ChatMessageResponseToChatMessagePayloadMapper> {
  @Override
  public ChatMessageResponseToChatMessagePayloadMapper get() {
    return newInstance();
  }

  public static ChatMessageResponseToChatMessagePayloadMapper_Factory create() {
    // Always the same object, kept in the holder below.
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageResponseToChatMessagePayloadMapper newInstance() {
    return new ChatMessageResponseToChatMessagePayloadMapper();
  }

  /**
   * The JVM initializes this class lazily and once, which makes INSTANCE creation thread-safe
   * without locks.
   */
  private static final class InstanceHolder {
    private static final ChatMessageResponseToChatMessagePayloadMapper_Factory INSTANCE = new ChatMessageResponseToChatMessagePayloadMapper_Factory();
  }
}
