/*
 * Supplies RatingResponseToConversationRatingMapper to dependency injection; it needs no inputs,
 * and both conversation mapper factories in this package take this mapper through providers.
 */
package com.zenlalin.android.core.mapper.conversations;

import dagger.internal.Factory;

public final class RatingResponseToConversationRatingMapper_Factory implements Factory<RatingResponseToConversationRatingMapper> {
  @Override
  public RatingResponseToConversationRatingMapper get() {
    return newInstance();
  }

  public static RatingResponseToConversationRatingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingResponseToConversationRatingMapper newInstance() {
    return new RatingResponseToConversationRatingMapper();
  }

  /**
   * INSTANCE is built once, when create() first reaches it.
   */
  private static final class InstanceHolder {
    private static final RatingResponseToConversationRatingMapper_Factory INSTANCE = new RatingResponseToConversationRatingMapper_Factory();
  }
}
