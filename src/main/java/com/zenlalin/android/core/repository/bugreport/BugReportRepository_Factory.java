/*
 * Builds BugReportRepository instances from RestFastStorage, a DataMapperFacade and a
 * BugReportWebService. The three dependencies are held as javax.inject providers. get() reads one
 * value from each and passes them, in that order, through newInstance to the constructor, so each
 * call returns a new repository.
 */
package com.zenlalin.android.core.repository.bugreport;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.BugReportWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugReportRepository_Factory implements Factory<BugReportRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  private final Provider<BugReportWebService> bugReportWebServiceProvider;

  /**
   * Stores the providers as given. No provider is called or null-checked until get().
   */
  public BugReportRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider,
      Provider<BugReportWebService> bugReportWebServiceProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
    this.bugReportWebServiceProvider = bugReportWebServiceProvider;
  }

  @Override
  public BugReportRepository get() {
    // A provider that throws ends the call before the constructor runs, so no partly built
    // repository is returned.
    return newInstance(fastStorageProvider.get(), dataMapperFacadeProvider.get(), bugReportWebServiceProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor.
   */
  public static BugReportRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider,
      Provider<BugReportWebService> bugReportWebServiceProvider) {
    return new BugReportRepository_Factory(fastStorageProvider, dataMapperFacadeProvider, bugReportWebServiceProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the repository without providers.
   * get() also routes through this method.
   */
  public static BugReportRepository newInstance(RestFastStorage fastStorage,
      DataMapperFacade dataMapperFacade, BugReportWebService bugReportWebService) {
    return new BugReportRepository(fastStorage, dataMapperFacade, bugReportWebService);
  }
}
