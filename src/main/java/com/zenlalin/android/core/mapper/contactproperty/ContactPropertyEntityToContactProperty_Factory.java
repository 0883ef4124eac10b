/*
 * Supplies ContactPropertyEntityToContactProperty to dependency injection; having no dependencies,
 * it shares one factory object, and each get() builds a new mapper.
 */
package com.zenlalin.android.core.mapper.contactproperty;

import dagger.internal.Factory;

public final class ContactPropertyEntityToContactProperty_Factory implements Factory<ContactPropertyEntityToContactProperty> {
  @Override
  public ContactPropertyEntityToContactProperty get() {
    return newInstance();
  }

  public static ContactPropertyEntityToContactProperty_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactPropertyEntityToContactProperty newInstance() {
    return new ContactPropertyEntityToContactProperty();
  }

  /**
   * JVM class initialization creates INSTANCE once, on create()'s first read, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ContactPropertyEntityToContactProperty_Factory INSTANCE = new ContactPropertyEntityToContactProperty_Factory();
  }
}
