/*
 * Produces ReportDetailsFactory objects for Dagger from a FastStorage provider and a
 * ReportLearnMoreFactory provider. Both providers are stored at construction. Each get call
 * fetches one value from each, FastStorage first, then hands them to newInstance, which invokes
 * the ReportDetailsFactory constructor and so returns a new instance every time.
 */
package com.zenlalin.android.core.domain.report;

import com.zenlalin.android.core.data.report.ReportLearnMoreFactory;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailsFactory_Factory implements Factory<ReportDetailsFactory> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ReportLearnMoreFactory> reportLearnMoreFactoryProvider;

  public ReportDetailsFactory_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<ReportLearnMoreFactory> reportLearnMoreFactoryProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.reportLearnMoreFactoryProvider = reportLearnMoreFactoryProvider;
  }

  @Override
  public ReportDetailsFactory get() {
    return newInstance(fastStorageProvider.get(), reportLearnMoreFactoryProvider.get());
  }

  public static ReportDetailsFactory_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<ReportLearnMoreFactory> reportLearnMoreFactoryProvider) {
    return new ReportDetailsFactory_Factory(fastStorageProvider, reportLearnMoreFactoryProvider);
  }

  /**
   * Direct constructor path with no providers involved; a caller can pass its own storage and
   * learn-more factory here.
   */
  public static ReportDetailsFactory newInstance(FastStorage fastStorage,
      ReportLearnMoreFactory reportLearnMoreFactory) {
    return new ReportDetailsFactory(fastStorage, reportLearnMoreFactory);
  }
}
