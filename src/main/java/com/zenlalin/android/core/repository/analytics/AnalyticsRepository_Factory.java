/*
 * Assembles AnalyticsRepository from eight dependencies: the fast REST storage, three web services
 * for general analytics, notification analytics and feature usage, the three matching DAOs, and
 * the DataMapperFacade. Each dependency sits behind a Provider field until get() runs, so the
 * factory can be created before any of those objects exist. get() resolves the providers in field
 * order and forwards the results to newInstance, the single call site of the repository
 * constructor.
 */
package com.zenlalin.android.core.repository.analytics;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.AnalyticsDao;
import com.zenlalin.android.database.dao.FeatureUsageDao;
import com.zenlalin.android.database.dao.NotificationAnalyticsDao;
import com.zenlalin.android.webservice.rest.api.AnalyticsWebService;
import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService;
import com.zenlalin.android.webservice.rest.api.NotificationAnalyticsWebservice;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<AnalyticsWebService> analyticsWebServiceProvider;

  private final Provider<NotificationAnalyticsWebservice> notificationAnalyticsWebserviceProvider;

  private final Provider<FeatureUsageWebService> featureUsageWebServiceProvider;

  /**
   * The three DAO providers are listed in the same order as the three web service providers above:
   * general analytics, notification analytics, then feature usage.
   */
  private final Provider<AnalyticsDao> analyticsDaoProvider;

  private final Provider<NotificationAnalyticsDao> notificationAnalyticsDaoProvider;

  private final Provider<FeatureUsageDao> featureUsageDaoProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  public AnalyticsRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<AnalyticsWebService> analyticsWebServiceProvider,
      Provider<NotificationAnalyticsWebservice> notificationAnalyticsWebserviceProvider,
      Provider<FeatureUsageWebService> featureUsageWebServiceProvider,
      Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<NotificationAnalyticsDao> notificationAnalyticsDaoProvider,
      Provider<FeatureUsageDao> featureUsageDaoProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.analyticsWebServiceProvider = analyticsWebServiceProvider;
    this.notificationAnalyticsWebserviceProvider = notificationAnalyticsWebserviceProvider;
    this.featureUsageWebServiceProvider = featureUsageWebServiceProvider;
    this.analyticsDaoProvider = analyticsDaoProvider;
    this.notificationAnalyticsDaoProvider = notificationAnalyticsDaoProvider;
    this.featureUsageDaoProvider = featureUsageDaoProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // The eight providers are resolved left to right, and each result must sit at the index of the
    // matching constructor parameter. Because all eight parameter types differ, passing them in
    // the wrong order fails to compile rather than silently mixing dependencies.
    return newInstance(fastStorageProvider.get(), analyticsWebServiceProvider.get(), notificationAnalyticsWebserviceProvider.get(), featureUsageWebServiceProvider.get(), analyticsDaoProvider.get(), notificationAnalyticsDaoProvider.get(), featureUsageDaoProvider.get(), dataMapperFacadeProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only stores the providers and resolves
   * none of them, so it is cheap to call while the graph is being set up.
   */
  public static AnalyticsRepository_Factory create(
      Provider<RestFastStorage> fastStorageProvider,
      Provider<AnalyticsWebService> analyticsWebServiceProvider,
      Provider<NotificationAnalyticsWebservice> notificationAnalyticsWebserviceProvider,
      Provider<FeatureUsageWebService> featureUsageWebServiceProvider,
      Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<NotificationAnalyticsDao> notificationAnalyticsDaoProvider,
      Provider<FeatureUsageDao> featureUsageDaoProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    return new AnalyticsRepository_Factory(fastStorageProvider, analyticsWebServiceProvider, notificationAnalyticsWebserviceProvider, featureUsageWebServiceProvider, analyticsDaoProvider, notificationAnalyticsDaoProvider, featureUsageDaoProvider, dataMapperFacadeProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a repository can be built directly without
   * Providers. A new AnalyticsRepository is returned on every call.
   */
  public static AnalyticsRepository newInstance(RestFastStorage fastStorage,
      AnalyticsWebService analyticsWebService,
      NotificationAnalyticsWebservice notificationAnalyticsWebservice,
      FeatureUsageWebService featureUsageWebService, AnalyticsDao analyticsDao,
      NotificationAnalyticsDao notificationAnalyticsDao, FeatureUsageDao featureUsageDao,
      DataMapperFacade dataMapperFacade) {
    return new AnalyticsRepository(fastStorage, analyticsWebService, notificationAnalyticsWebservice, featureUsageWebService, analyticsDao, notificationAnalyticsDao, featureUsageDao, dataMapperFacade);
  }
}
