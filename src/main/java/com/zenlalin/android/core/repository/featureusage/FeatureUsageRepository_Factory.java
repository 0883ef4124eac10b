/*
 * Builds FeatureUsageRepository instances for Dagger from providers of the REST fast storage and
 * the feature usage web service. The constructor and create keep the providers unresolved. get()
 * reads both and passes them to newInstance, which calls the repository constructor.
 */
package com.zenlalin.android.core.repository.featureusage;

import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUsageRepository_Factory implements Factory<FeatureUsageRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<FeatureUsageWebService> featureUsageWebServiceProvider;

  public FeatureUsageRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<FeatureUsageWebService> featureUsageWebServiceProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.featureUsageWebServiceProvider = featureUsageWebServiceProvider;
  }

  @Override
  public FeatureUsageRepository get() {
    // Each call resolves storage, then the web service, and returns a new repository. Whether
    // those two objects are reused across calls depends on how their providers are scoped.
    return newInstance(fastStorageProvider.get(), featureUsageWebServiceProvider.get());
  }

  public static FeatureUsageRepository_Factory create(
      Provider<RestFastStorage> fastStorageProvider,
      Provider<FeatureUsageWebService> featureUsageWebServiceProvider) {
    return new FeatureUsageRepository_Factory(fastStorageProvider, featureUsageWebServiceProvider);
  }

  public static FeatureUsageRepository newInstance(RestFastStorage fastStorage,
      FeatureUsageWebService featureUsageWebService) {
    return new FeatureUsageRepository(fastStorage, featureUsageWebService);
  }
}
