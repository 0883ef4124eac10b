/*
 * Binds the app-update and common repository interfaces to their implementations so they can be
 * injected.
 */
package cz.evlera.zenlalin.android.di.app

import cz.evlera.zenlalin.android.repository.appupdate.AppUpdateRepository
import cz.evlera.zenlalin.android.repository.appupdate.IAppUpdateRepository
import cz.evlera.zenlalin.android.repository.noconnection.CommonRepository
import cz.evlera.zenlalin.android.repository.noconnection.ICommonRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class AppModuleBinds {

    @Binds
    abstract fun provideAppUpdateRepository(appUpdateRepository: AppUpdateRepository): IAppUpdateRepository

    /**
     * Whatever the method is named, Dagger keys this binding on ICommonRepository, so requests for
     * that interface receive CommonRepository.
     */
    @Binds
    abstract fun provideServerStatusRepository(commonRepository: CommonRepository): ICommonRepository

}
