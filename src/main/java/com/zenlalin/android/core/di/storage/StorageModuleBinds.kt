/*
 * Exposes PreferencesStorage under the FastStorage interface in the singleton component.
 */
package com.zenlalin.android.core.di.storage

import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.prefmanager.PreferencesStorage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StorageModuleBinds {

    /**
     * Callers depending on FastStorage get PreferencesStorage, which must be injectable on its
     * own.
     */
    @Binds
    abstract fun providePrefManager(preferencesStorage: PreferencesStorage): FastStorage
}
