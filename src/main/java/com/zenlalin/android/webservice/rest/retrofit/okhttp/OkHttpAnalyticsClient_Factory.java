/*
 * Creates OkHttpAnalyticsClient objects from one provider. get() resolves the provider and passes
 * the interceptor to newInstance, which calls the client constructor, so every get() builds a new
 * client.
 */
package com.zenlalin.android.webservice.rest.retrofit.okhttp;

import com.zenlalin.android.webservice.rest.retrofit.interceptor.staging.AnalyticsStagingHostUrlInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpAnalyticsClient_Factory implements Factory<OkHttpAnalyticsClient> {
  /**
   * This provider is typed to AnalyticsStagingHostUrlInterceptor, the only dependency this client
   * is given.
   */
  private final Provider<AnalyticsStagingHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider;

  public OkHttpAnalyticsClient_Factory(
      Provider<AnalyticsStagingHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider) {
    this.zenlaLinStagingHostUrlInterceptorProvider = zenlaLinStagingHostUrlInterceptorProvider;
  }

  @Override
  public OkHttpAnalyticsClient get() {
    // Queried once per call, so each client receives whatever interceptor instance the binding
    // yields at that moment.
    return newInstance(zenlaLinStagingHostUrlInterceptorProvider.get());
  }

  public static OkHttpAnalyticsClient_Factory create(
      Provider<AnalyticsStagingHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider) {
    return new OkHttpAnalyticsClient_Factory(zenlaLinStagingHostUrlInterceptorProvider);
  }

  public static OkHttpAnalyticsClient newInstance(
      AnalyticsStagingHostUrlInterceptor zenlaLinStagingHostUrlInterceptor) {
    return new OkHttpAnalyticsClient(zenlaLinStagingHostUrlInterceptor);
  }
}
