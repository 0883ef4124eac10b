/*
 * Dagger module that maps five repository interfaces to their concrete classes, so any injection
 * point asking for an interface receives the class Dagger already knows how to provide. The
 * methods are abstract and never run; Dagger reads only their parameter and return types.
 */
package com.zenlalin.android.core.di.app

import com.zenlalin.android.core.repository.addons.AddonsRepository
import com.zenlalin.android.core.repository.addons.IAddonsRepository
import com.zenlalin.android.core.repository.aiassistant.AiRepository
import com.zenlalin.android.core.repository.aiassistant.IAiRepository
import com.zenlalin.android.core.repository.facebook.FacebookRepository
import com.zenlalin.android.core.repository.facebook.IFacebookRepository
import com.zenlalin.android.core.repository.subscription.ISubscriptionRepository
import com.zenlalin.android.core.repository.subscription.SubscriptionRepository
import com.zenlalin.android.core.repository.survey.ISurveyRepository
import com.zenlalin.android.core.repository.survey.SurveyRepository

import dagger.Binds
import dagger.Module

/**
 * Binds the repository interfaces that no other module binds. Injectors request the interface
 * types; Dagger ignores these method names.
 */
@Module
internal abstract class AppModuleBinds {

    @Binds
    abstract fun provideAddonsRepository(addonsRepository: AddonsRepository): IAddonsRepository

    @Binds
    abstract fun provideAiRepository(aiRepository: AiRepository): IAiRepository

    @Binds
    abstract fun provideFacebookRepository(facebookRepository: FacebookRepository): IFacebookRepository

    @Binds
    abstract fun provideSubscriptionRepository(subscriptionRepository: SubscriptionRepository): ISubscriptionRepository

    @Binds
    abstract fun provideSurveyRepository(surveyRepository: SurveyRepository): ISurveyRepository
}
