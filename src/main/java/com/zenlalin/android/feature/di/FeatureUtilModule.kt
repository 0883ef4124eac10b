/*
 * Registers an app-wide Hilt provider for ReviewManager, built from the application context rather
 * than from any activity.
 */
package com.zenlalin.android.feature.di

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal class FeatureUtilModule {

    @Provides
    @JvmName("provideReviewManager\$feature_productionRelease")
    internal fun provideReviewManager(@ApplicationContext context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
