/*
 * Hands out the app's FirebaseRemoteConfig; the fetch flag defaults to false.
 */
package com.zenlalin.android.firebase.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface RemoteConfigProvider {
    fun provideRemoteConfig(shouldFetchImmediately: Boolean = false): FirebaseRemoteConfig
}
