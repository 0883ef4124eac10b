package com.zenlalin.android.app

import android.app.Application
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Android starts the manifest's content providers before Application.onCreate; Robolectric starts none. This
 * starts the one the application's start needs (Firebase's) where Application.onCreate begins.
 */
@Implements(Application::class)
class ProvidersFirstShadowApplication : ShadowApplication() {

    @Implementation
    protected fun onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlalin.android.firebaseinitprovider")
    }
}
