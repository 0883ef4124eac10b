/*
 * Binds FirebaseRemoteConfigProvider as the RemoteConfigProvider that Dagger injects; @Binds needs
 * only this abstract signature, with no method body.
 */
package com.zenlalin.android.firebase.di

import com.zenlalin.android.firebase.domain.FirebaseRemoteConfigProvider
import com.zenlalin.android.firebase.domain.RemoteConfigProvider
import dagger.Binds
import dagger.Module

@Module
abstract class RemoteConfigModule {

    @Binds
    abstract fun provideRemoteConfigProvider(
        remoteConfigProvider: FirebaseRemoteConfigProvider,
    ): RemoteConfigProvider
}
