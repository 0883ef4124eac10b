/*
 * Binds the app-rating controller and the analytics collector and repository interfaces to their
 * implementations. These bindings add no scope, so each implementation's own class annotation
 * decides whether it is shared.
 */
package cz.evlera.zenlalin.android.di.util

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.rating.AppRatingController
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.repository.analytics.AnalyticsRepository
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class UtilModuleBinds {

    @Binds
    abstract fun provideAppRatingController(appRatingController: AppRatingController): IAppRatingController

    @Binds
    abstract fun provideAnalyticsCollector(analyticsCollector: AnalyticsCollector): IAnalyticsCollector

    @Binds
    abstract fun provideAnalyticsRepository(anaRepository: AnalyticsRepository): IAnalyticsRepository

}
