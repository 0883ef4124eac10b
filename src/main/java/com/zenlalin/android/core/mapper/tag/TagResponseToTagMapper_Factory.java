/*
 * Supplies TagResponseToTagMapper objects to Dagger. create() hands out one lazily built shared
 * factory, and both get() and newInstance() produce a new mapper per call.
 */
package com.zenlalin.android.core.mapper.tag;

import dagger.internal.Factory;

public final class TagResponseToTagMapper_Factory implements Factory<TagResponseToTagMapper> {
  @Override
  public TagResponseToTagMapper get() {
    return newInstance();
  }

  public static TagResponseToTagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds the mapper without going through the factory.
   */
  public static TagResponseToTagMapper newInstance() {
    return new TagResponseToTagMapper();
  }

  private static final class InstanceHolder {
    private static final TagResponseToTagMapper_Factory INSTANCE = new TagResponseToTagMapper_Factory();
  }
}
