/*
 * Provides EmailIntegrationStatusResponseToEmailIntegrationStatus objects to Dagger. The factory
 * needs no dependencies, so one shared instance serves every request, and each get() call yields a
 * freshly constructed converter.
 */
package com.zenlalin.android.core.mapper.conversations.channel;

import dagger.internal.Factory;

public final class EmailIntegrationStatusResponseToEmailIntegrationStatus_Factory implements Factory<EmailIntegrationStatusResponseToEmailIntegrationStatus> {
  /**
   * Delegates to newInstance so that Dagger's path and direct static callers build the object the
   * same way.
   */
  @Override
  public EmailIntegrationStatusResponseToEmailIntegrationStatus get() {
    return newInstance();
  }

  public static EmailIntegrationStatusResponseToEmailIntegrationStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailIntegrationStatusResponseToEmailIntegrationStatus newInstance() {
    return new EmailIntegrationStatusResponseToEmailIntegrationStatus();
  }

  /**
   * Initialized lazily by the JVM the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final EmailIntegrationStatusResponseToEmailIntegrationStatus_Factory INSTANCE = new EmailIntegrationStatusResponseToEmailIntegrationStatus_Factory();
  }
}
