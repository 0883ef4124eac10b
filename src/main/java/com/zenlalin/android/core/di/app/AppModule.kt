package com.zenlalin.android.core.di.app

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver
import com.zenlalin.android.core.domain.noconnection.internet.InternetConnectionObserver

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * App-wide objects taken from the application context. The interface bindings of the app live in
 * [AppModuleBinds], which this module includes.
 */
@Module(includes = [AppModuleBinds::class])
internal object AppModule {

    /**
     * Taken from the application context, so one resolver serves the whole process.
     */
    @Singleton
    @Provides
    @JvmName("provideContentResolver\$core_productionRelease")
    internal fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
        return context.contentResolver
    }

    /**
     * One observer is shared by the app. It gets the application context, so it is not tied to any
     * activity's lifetime.
     */
    @Singleton
    @Provides
    @JvmName("provideConnectionObserver\$core_productionRelease")
    internal fun provideConnectionObserver(@ApplicationContext context: Context): ConnectionObserver {
        return InternetConnectionObserver(context)
    }

    /**
     * The application's resources, so strings and dimensions follow the app configuration rather
     * than an activity's.
     */
    @Provides
    @JvmName("provideResources\$core_productionRelease")
    internal fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    @Singleton
    @Provides
    @JvmName("provideAppUpdateManager\$core_productionRelease")
    internal fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }
}
