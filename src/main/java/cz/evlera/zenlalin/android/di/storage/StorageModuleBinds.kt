/*
 * Every FastStorage request is served by PreferencesStorage, which Dagger must be able to
 * construct.
 */
package cz.evlera.zenlalin.android.di.storage

import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.prefmanager.PreferencesStorage

import dagger.Binds
import dagger.Module

@Module
internal abstract class StorageModuleBinds {

    @Binds
    abstract fun providePrefManager(preferencesStorage: PreferencesStorage): FastStorage

}
