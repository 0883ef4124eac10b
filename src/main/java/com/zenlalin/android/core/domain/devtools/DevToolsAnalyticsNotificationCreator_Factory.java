/*
 * Creates DevToolsAnalyticsNotificationCreator objects from an Android Context and a
 * RestFastStorage. Both come from providers that are read only when get() is called, and each call
 * yields a new creator.
 */
package com.zenlalin.android.core.domain.devtools;

import android.content.Context;

import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsAnalyticsNotificationCreator_Factory implements Factory<DevToolsAnalyticsNotificationCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  public DevToolsAnalyticsNotificationCreator_Factory(Provider<Context> contextProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    // The providers are not checked for null here; a null one only surfaces as a
    // NullPointerException when get() dereferences it.
    this.contextProvider = contextProvider;
    this.restFastStorageProvider = restFastStorageProvider;
  }

  @Override
  public DevToolsAnalyticsNotificationCreator get() {
    return newInstance(contextProvider.get(), restFastStorageProvider.get());
  }

  public static DevToolsAnalyticsNotificationCreator_Factory create(
      Provider<Context> contextProvider, Provider<RestFastStorage> restFastStorageProvider) {
    return new DevToolsAnalyticsNotificationCreator_Factory(contextProvider, restFastStorageProvider);
  }

  public static DevToolsAnalyticsNotificationCreator newInstance(Context context,
      RestFastStorage restFastStorage) {
    // Callers of newInstance bypass the providers entirely and must supply the Context and storage
    // themselves.
    return new DevToolsAnalyticsNotificationCreator(context, restFastStorage);
  }
}
