/*
 * Supplies ContactPropertyResponseToContactProperty to dependency injection through one shared
 * factory object that has no dependencies.
 */
package com.zenlalin.android.core.mapper.contactproperty;

import dagger.internal.Factory;

public final class ContactPropertyResponseToContactProperty_Factory implements Factory<ContactPropertyResponseToContactProperty> {
  @Override
  public ContactPropertyResponseToContactProperty get() {
    // Delegates to newInstance, so every call yields a distinct mapper; nothing is cached here.
    return newInstance();
  }

  public static ContactPropertyResponseToContactProperty_Factory create() {
    // Returns the same holder-created factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ContactPropertyResponseToContactProperty newInstance() {
    return new ContactPropertyResponseToContactProperty();
  }

  private static final class InstanceHolder {
    private static final ContactPropertyResponseToContactProperty_Factory INSTANCE = new ContactPropertyResponseToContactProperty_Factory();
  }
}
