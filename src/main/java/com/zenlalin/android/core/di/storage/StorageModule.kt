/*
 * Supplies one app-wide SharedPreferences file, opened from the application context and kept for
 * the life of the singleton component.
 */
package com.zenlalin.android.core.di.storage

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    @Provides
    @Singleton
    @JvmName("provideSharedPreferences\$core_productionRelease")
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Any code opening "RetailPosPrefs" directly sees the same data. MODE_PRIVATE limits
        // access to this app.
        return context.getSharedPreferences("RetailPosPrefs", Context.MODE_PRIVATE)
    }
}
