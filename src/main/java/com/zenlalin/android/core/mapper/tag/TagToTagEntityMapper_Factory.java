/*
 * Dagger factory for TagToTagEntityMapper, which takes no constructor arguments. create() returns
 * a single shared factory, and get() builds a fresh mapper through newInstance().
 */
package com.zenlalin.android.core.mapper.tag;

import dagger.internal.Factory;

public final class TagToTagEntityMapper_Factory implements Factory<TagToTagEntityMapper> {
  @Override
  public TagToTagEntityMapper get() {
    return newInstance();
  }

  public static TagToTagEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagToTagEntityMapper newInstance() {
    return new TagToTagEntityMapper();
  }

  /**
   * The JVM initialises this holder once, on first access.
   */
  private static final class InstanceHolder {
    private static final TagToTagEntityMapper_Factory INSTANCE = new TagToTagEntityMapper_Factory();
  }
}
