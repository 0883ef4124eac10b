/*
 * Creates ReportRepository objects for Dagger from providers of the fast REST storage, the report
 * web service and the data mapper facade. Unlike the other factories here, storage comes first,
 * and that order is kept through the constructor, create, get() and newInstance.
 */
package com.zenlalin.android.core.repository.report;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.ReportWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<ReportWebService> reportWebServiceProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public ReportRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<ReportWebService> reportWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.reportWebServiceProvider = reportWebServiceProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  /**
   * Each call resolves all three providers once, storage then web service then mapper, and returns
   * a new repository.
   */
  @Override
  public ReportRepository get() {
    return newInstance(fastStorageProvider.get(), reportWebServiceProvider.get(), mapperFacadeProvider.get());
  }

  public static ReportRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<ReportWebService> reportWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    return new ReportRepository_Factory(fastStorageProvider, reportWebServiceProvider, mapperFacadeProvider);
  }

  /**
   * Builds the repository straight from already resolved values without touching any provider.
   * get() is the only caller shown.
   */
  public static ReportRepository newInstance(RestFastStorage fastStorage, ReportWebService reportWebService, DataMapperFacade mapperFacade) {
    return new ReportRepository(fastStorage, reportWebService, mapperFacade);
  }
}
