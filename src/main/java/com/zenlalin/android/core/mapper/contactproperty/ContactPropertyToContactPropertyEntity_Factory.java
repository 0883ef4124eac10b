/*
 * Supplies ContactPropertyToContactPropertyEntity to dependency injection; one shared factory
 * object serves all callers, while each get() builds a new mapper.
 */
package com.zenlalin.android.core.mapper.contactproperty;

import dagger.internal.Factory;

public final class ContactPropertyToContactPropertyEntity_Factory implements Factory<ContactPropertyToContactPropertyEntity> {
  @Override
  public ContactPropertyToContactPropertyEntity get() {
    return newInstance();
  }

  public static ContactPropertyToContactPropertyEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry that skips the factory, for callers that construct the mapper directly.
   */
  public static ContactPropertyToContactPropertyEntity newInstance() {
    return new ContactPropertyToContactPropertyEntity();
  }

  private static final class InstanceHolder {
    private static final ContactPropertyToContactPropertyEntity_Factory INSTANCE = new ContactPropertyToContactPropertyEntity_Factory();
  }
}
