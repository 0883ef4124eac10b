/*
 * Maps the RemoteConfigProvider interface to FirebaseRemoteConfigProvider, so anything injecting
 * the interface receives that implementation without a hand-written factory method.
 */
package cz.evlera.zenlalin.android.di.webservice

import cz.evlera.zenlalin.android.webservice.firebase.FirebaseRemoteConfigProvider
import cz.evlera.zenlalin.android.webservice.firebase.RemoteConfigProvider

import dagger.Binds
import dagger.Module

@Module
abstract class RemoteConfigModule {

    @Binds
    abstract fun provideRemoteConfigProvider(remoteConfigProvider: FirebaseRemoteConfigProvider): RemoteConfigProvider

}
