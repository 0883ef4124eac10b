/*
 * Tells Hilt that any request for UiEffectProcessor in the app-level component is met by
 * CommonUiEffectProcessor; @Binds only maps the type.
 */
package com.zenlalin.android.feature.di

import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.feature.CommonUiEffectProcessor

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class FeatureUtilModuleBinds {

    @Binds
    abstract fun provideCommonUiEffectProcessor(commonUiEffectProcessor: CommonUiEffectProcessor): UiEffectProcessor
}
