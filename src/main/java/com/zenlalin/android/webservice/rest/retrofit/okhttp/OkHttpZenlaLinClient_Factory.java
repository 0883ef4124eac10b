/*
 * Assembles OkHttpZenlaLinClient from seven dependencies: an Android Context, RestFastStorage, and
 * five request collaborators. Those five are the staging host interceptor, the default-header and
 * accept-language interceptors, the token-expired authenticator and the token-almost-expired
 * interceptor. The constructor or create only stores the seven providers. get() pulls one value
 * from each, in declaration order, and forwards them to newInstance, which holds this class's only
 * call to the client constructor.
 */
package com.zenlalin.android.webservice.rest.retrofit.okhttp;

import android.content.Context;

import com.zenlalin.android.webservice.rest.retrofit.interceptor.AcceptLanguageInterceptor;
import com.zenlalin.android.webservice.rest.retrofit.interceptor.DefaultHeaderInterceptor;
import com.zenlalin.android.webservice.rest.retrofit.interceptor.TokenAlmostExpiredInterceptor;
import com.zenlalin.android.webservice.rest.retrofit.interceptor.TokenExpiredAuthenticator;
import com.zenlalin.android.webservice.rest.retrofit.interceptor.staging.ZenlaLinStagingHostUrlInterceptor;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpZenlaLinClient_Factory implements Factory<OkHttpZenlaLinClient> {
  /**
   * Context comes first in every signature here, and get() resolves it before any interceptor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ZenlaLinStagingHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider;

  private final Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private final Provider<TokenExpiredAuthenticator> tokenExpiredAuthenticatorProvider;

  private final Provider<TokenAlmostExpiredInterceptor> tokenAlmostExpiredInterceptorProvider;

  /**
   * Resolved last, after all the interceptors, and passed to the client as the seventh argument.
   */
  private final Provider<RestFastStorage> restFastStorageProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no Context,
   * interceptor or storage object.
   */
  public OkHttpZenlaLinClient_Factory(Provider<Context> contextProvider,
      Provider<ZenlaLinStagingHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider,
      Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<TokenExpiredAuthenticator> tokenExpiredAuthenticatorProvider,
      Provider<TokenAlmostExpiredInterceptor> tokenAlmostExpiredInterceptorProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    this.contextProvider = contextProvider;
    this.zenlaLinStagingHostUrlInterceptorProvider = zenlaLinStagingHostUrlInterceptorProvider;
    this.defaultHeaderInterceptorProvider = defaultHeaderInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.tokenExpiredAuthenticatorProvider = tokenExpiredAuthenticatorProvider;
    this.tokenAlmostExpiredInterceptorProvider = tokenAlmostExpiredInterceptorProvider;
    this.restFastStorageProvider = restFastStorageProvider;
  }

  @Override
  public OkHttpZenlaLinClient get() {
    // Arguments are evaluated left to right, so the providers run from context to storage. If one
    // throws, the earlier ones have already produced their values but no client is created. Every
    // successful call builds a new OkHttpZenlaLinClient.
    return newInstance(contextProvider.get(), zenlaLinStagingHostUrlInterceptorProvider.get(), defaultHeaderInterceptorProvider.get(), acceptLanguageInterceptorProvider.get(), tokenExpiredAuthenticatorProvider.get(), tokenAlmostExpiredInterceptorProvider.get(), restFastStorageProvider.get());
  }

  public static OkHttpZenlaLinClient_Factory create(Provider<Context> contextProvider,
      Provider<ZenlaLinStagingHostUrlInterceptor> zenlaLinStagingHostUrlInterceptorProvider,
      Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<TokenExpiredAuthenticator> tokenExpiredAuthenticatorProvider,
      Provider<TokenAlmostExpiredInterceptor> tokenAlmostExpiredInterceptorProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    // Equivalent to the constructor, with the same seven providers in the same order; like the
    // constructor, it resolves none of them.
    return new OkHttpZenlaLinClient_Factory(contextProvider, zenlaLinStagingHostUrlInterceptorProvider, defaultHeaderInterceptorProvider, acceptLanguageInterceptorProvider, tokenExpiredAuthenticatorProvider, tokenAlmostExpiredInterceptorProvider, restFastStorageProvider);
  }

  /**
   * All seven parameter types differ, so swapping two arguments fails to compile instead of wiring
   * the wrong object. The order must still match the OkHttpZenlaLinClient constructor.
   */
  public static OkHttpZenlaLinClient newInstance(Context context,
      ZenlaLinStagingHostUrlInterceptor zenlaLinStagingHostUrlInterceptor,
      DefaultHeaderInterceptor defaultHeaderInterceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      TokenExpiredAuthenticator tokenExpiredAuthenticator,
      TokenAlmostExpiredInterceptor tokenAlmostExpiredInterceptor,
      RestFastStorage restFastStorage) {
    // Each argument is passed through unchanged, in the order received; OkHttpZenlaLinClient
    // decides how they are used.
    return new OkHttpZenlaLinClient(context, zenlaLinStagingHostUrlInterceptor, defaultHeaderInterceptor, acceptLanguageInterceptor, tokenExpiredAuthenticator, tokenAlmostExpiredInterceptor, restFastStorage);
  }
}
