/*
 * Builds AppConfigRepository instances. The factory holds eight javax.inject providers, one for
 * each constructor argument. get() asks each provider for a value and passes the values to
 * newInstance, which calls the AppConfigRepository constructor. create is a static route to the
 * same constructor. The factory keeps no state other than the providers, so each get() returns a
 * newly built repository.
 */
package com.zenlalin.android.core.repository.appconfig;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.core.repository.settings.IWidgetRepository;
import com.zenlalin.android.database.dao.AppConfigDao;
import com.zenlalin.android.database.dao.FileUploadRulesDao;
import com.zenlalin.android.webservice.rest.api.CommonWebService;
import com.zenlalin.android.webservice.rest.api.SubscriptionWebService;
import com.zenlalin.android.webservice.rest.api.UserWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<CommonWebService> commonWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<FileUploadRulesDao> fileUploadRulesDaoProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  /**
   * This provider supplies a UserWebService, which is passed as the sixth constructor argument
   * under the name userRepository.
   */
  private final Provider<UserWebService> userRepositoryProvider;

  private final Provider<SubscriptionWebService> subscriptionWebServiceProvider;

  private final Provider<IWidgetRepository> widgetRepositoryProvider;

  /**
   * Only stores the providers and does not call them or check them for null, so a null provider
   * shows up as a NullPointerException only when get() runs.
   */
  public AppConfigRepository_Factory(Provider<CommonWebService> commonWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<FileUploadRulesDao> fileUploadRulesDaoProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider, Provider<UserWebService> userRepositoryProvider, Provider<SubscriptionWebService> subscriptionWebServiceProvider, Provider<IWidgetRepository> widgetRepositoryProvider) {
    this.commonWebServiceProvider = commonWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.fileUploadRulesDaoProvider = fileUploadRulesDaoProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionWebServiceProvider = subscriptionWebServiceProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the later providers are not read and no repository is created.
    return newInstance(commonWebServiceProvider.get(), fastStorageProvider.get(), appConfigDaoProvider.get(), fileUploadRulesDaoProvider.get(), dataMapperFacadeProvider.get(), userRepositoryProvider.get(), subscriptionWebServiceProvider.get(), widgetRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call and does the same wiring as the public constructor.
   */
  public static AppConfigRepository_Factory create(
      Provider<CommonWebService> commonWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<FileUploadRulesDao> fileUploadRulesDaoProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider, Provider<UserWebService> userRepositoryProvider, Provider<SubscriptionWebService> subscriptionWebServiceProvider, Provider<IWidgetRepository> widgetRepositoryProvider) {
    return new AppConfigRepository_Factory(commonWebServiceProvider, fastStorageProvider, appConfigDaoProvider, fileUploadRulesDaoProvider, dataMapperFacadeProvider, userRepositoryProvider, subscriptionWebServiceProvider, widgetRepositoryProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build the repository without providers.
   * get() also goes through this method, so a change to the constructor call here affects both
   * routes.
   */
  public static AppConfigRepository newInstance(CommonWebService commonWebService,
      RestFastStorage fastStorage, AppConfigDao appConfigDao,
      FileUploadRulesDao fileUploadRulesDao, DataMapperFacade dataMapperFacade, UserWebService userRepository, SubscriptionWebService subscriptionWebService, IWidgetRepository widgetRepository) {
    return new AppConfigRepository(commonWebService, fastStorage, appConfigDao, fileUploadRulesDao, dataMapperFacade, userRepository, subscriptionWebService, widgetRepository);
  }
}
