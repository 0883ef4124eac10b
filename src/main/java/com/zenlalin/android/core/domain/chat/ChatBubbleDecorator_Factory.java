/*
 * Supplies ChatBubbleDecorator instances, which need no dependencies. create always returns one
 * shared factory held in InstanceHolder, while get still builds a new decorator on each call.
 */
package com.zenlalin.android.core.domain.chat;

import dagger.internal.Factory;

public final class ChatBubbleDecorator_Factory implements Factory<ChatBubbleDecorator> {
  @Override
  public ChatBubbleDecorator get() {
    return newInstance();
  }

  public static ChatBubbleDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatBubbleDecorator newInstance() {
    return new ChatBubbleDecorator();
  }

  /**
   * The holder class is initialized by the JVM only on first access, so the single factory is
   * created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChatBubbleDecorator_Factory INSTANCE = new ChatBubbleDecorator_Factory();
  }
}
