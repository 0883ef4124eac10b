/*
 * Supplies KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper objects through
 * Dagger's Factory contract: create() returns one shared factory, and get() delegates to
 * newInstance(), which builds a mapper with no arguments.
 */
package com.zenlalin.android.core.mapper.authentication;

import dagger.internal.Factory;

public final class KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper_Factory implements Factory<KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper> {
  @Override
  public KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper get() {
    // Each call yields a new mapper, because no result is cached here.
    return newInstance();
  }

  public static KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper newInstance() {
    return new KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper();
  }

  /**
   * The holder is initialized on first access, so INSTANCE is built lazily and once, with JVM
   * class initialization serializing concurrent callers.
   */
  private static final class InstanceHolder {
    private static final KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper_Factory INSTANCE = new KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper_Factory();
  }
}
