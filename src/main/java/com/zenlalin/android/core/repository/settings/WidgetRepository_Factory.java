/*
 * Builds WidgetRepository objects for Dagger with the most inputs of these factories: the widget
 * web service, the user repository interface, the fast REST storage, the data mapper facade and a
 * WidgetTranslatesComparator. The constructor and create only store the five providers. get()
 * reads each one once, in that order, and newInstance passes the values to the WidgetRepository
 * constructor.
 */
package com.zenlalin.android.core.repository.settings;

import com.zenlalin.android.core.domain.widget.WidgetTranslatesComparator;
import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.core.repository.user.IUserRepository;
import com.zenlalin.android.webservice.rest.api.WidgetWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  private final Provider<WidgetWebService> widgetWebServiceProvider;

  /**
   * Typed by the IUserRepository interface, so the widget repository receives whichever
   * implementation the graph binds to it.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<WidgetTranslatesComparator> widgetTranslatesComparatorProvider;

  public WidgetRepository_Factory(Provider<WidgetWebService> widgetWebServiceProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<WidgetTranslatesComparator> widgetTranslatesComparatorProvider) {
    this.widgetWebServiceProvider = widgetWebServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.widgetTranslatesComparatorProvider = widgetTranslatesComparatorProvider;
  }

  /**
   * Makes five provider lookups per call, left to right. If any lookup fails, the exception
   * propagates before the repository is built; each successful call returns a new
   * WidgetRepository.
   */
  @Override
  public WidgetRepository get() {
    return newInstance(widgetWebServiceProvider.get(), userRepositoryProvider.get(), fastStorageProvider.get(), mapperFacadeProvider.get(), widgetTranslatesComparatorProvider.get());
  }

  public static WidgetRepository_Factory create(Provider<WidgetWebService> widgetWebServiceProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<WidgetTranslatesComparator> widgetTranslatesComparatorProvider) {
    return new WidgetRepository_Factory(widgetWebServiceProvider, userRepositoryProvider, fastStorageProvider, mapperFacadeProvider, widgetTranslatesComparatorProvider);
  }

  /**
   * Parameter order must follow the WidgetRepository constructor. get() relies on this by passing
   * its values in the same sequence.
   */
  public static WidgetRepository newInstance(WidgetWebService widgetWebService, IUserRepository userRepository, RestFastStorage fastStorage, DataMapperFacade mapperFacade, WidgetTranslatesComparator widgetTranslatesComparator) {
    return new WidgetRepository(widgetWebService, userRepository, fastStorage, mapperFacade, widgetTranslatesComparator);
  }
}
