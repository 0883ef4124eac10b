/*
 * Creates OkHttpAnalyticsNotificationClient objects. The single stored provider is resolved on
 * each get() call, and the resulting interceptor goes through newInstance into the client
 * constructor. Every call returns a new client.
 */
package com.zenlalin.android.webservice.rest.retrofit.okhttp;

import com.zenlalin.android.webservice.rest.retrofit.interceptor.staging.AnalyticsNotificationHostUrlInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpAnalyticsNotificationClient_Factory implements Factory<OkHttpAnalyticsNotificationClient> {
  /**
   * This provider is typed to AnalyticsNotificationHostUrlInterceptor, which is the client's only
   * dependency here.
   */
  private final Provider<AnalyticsNotificationHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider;

  public OkHttpAnalyticsNotificationClient_Factory(
      Provider<AnalyticsNotificationHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider) {
    this.zenlaLinStagingHostUrlInterceptorProvider = zenlaLinStagingHostUrlInterceptorProvider;
  }

  @Override
  public OkHttpAnalyticsNotificationClient get() {
    // If the provider throws, no client is created and the exception leaves get().
    return newInstance(zenlaLinStagingHostUrlInterceptorProvider.get());
  }

  public static OkHttpAnalyticsNotificationClient_Factory create(
      Provider<AnalyticsNotificationHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider) {
    return new OkHttpAnalyticsNotificationClient_Factory(zenlaLinStagingHostUrlInterceptorProvider);
  }

  public static OkHttpAnalyticsNotificationClient newInstance(
      AnalyticsNotificationHostUrlInterceptor zenlaLinStagingHostUrlInterceptor) {
    // This is the only place in this class that calls the client constructor; get() delegates
    // here.
    return new OkHttpAnalyticsNotificationClient(zenlaLinStagingHostUrlInterceptor);
  }
}
