/*
 * Binds three analytics and rating implementations to the interfaces their consumers depend on,
 * all in the singleton component.
 */
package com.zenlalin.android.core.di.util

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.analytics.tracker.AnalyticsTracker
import com.zenlalin.android.core.domain.analytics.tracker.MixPanelFacade
import com.zenlalin.android.core.domain.rating.AppRatingController
import com.zenlalin.android.core.domain.rating.IAppRatingController

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilModuleBinds {

    /**
     * Anything tracking through AnalyticsTracker reaches MixPanelFacade, which presumably uses the
     * MixpanelAPI provided in UtilModule.
     */
    @Binds
    abstract fun provideMixPanelAnalyticsTracker(mixPanelFacade: MixPanelFacade): AnalyticsTracker

    /**
     * The interface lives in the common UI package while the implementation lives in core, so UI
     * code can depend on IAnalyticsCollector alone.
     */
    @Binds
    abstract fun provideAnalyticsCollector(analyticsCollector: AnalyticsCollector): IAnalyticsCollector

    /**
     * Consumers of IAppRatingController get AppRatingController, and its scope is set by that
     * class.
     */
    @Binds
    abstract fun provideAppRatingController(appRatingController: AppRatingController): IAppRatingController
}
