/*
 * Dagger factory for TagEntityToTagMapper. create() returns a shared factory kept in
 * InstanceHolder, and get() delegates to newInstance(), which constructs a new mapper each time.
 */
package com.zenlalin.android.core.mapper.tag;

import dagger.internal.Factory;

public final class TagEntityToTagMapper_Factory implements Factory<TagEntityToTagMapper> {
  @Override
  public TagEntityToTagMapper get() {
    return newInstance();
  }

  public static TagEntityToTagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagEntityToTagMapper newInstance() {
    return new TagEntityToTagMapper();
  }

  /**
   * Lazy holder: INSTANCE is created on first use of create().
   */
  private static final class InstanceHolder {
    private static final TagEntityToTagMapper_Factory INSTANCE = new TagEntityToTagMapper_Factory();
  }
}
