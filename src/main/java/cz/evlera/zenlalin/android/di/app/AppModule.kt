/*
 * Supplies two app-wide Android objects built from the application context, the ContentResolver
 * and the internet ConnectionObserver. Both are singletons, so every consumer shares one instance.
 */
package cz.evlera.zenlalin.android.di.app

import android.content.ContentResolver
import android.content.Context

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.noconnection.internet.InternetConnectionObserver

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
internal object AppModule {

    @Singleton
    @Provides
    internal fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
        return context.contentResolver
    }

    /**
     * UtilModule's GlobalConnectionObserver receives this same instance as its connectionObserver.
     */
    @Singleton
    @Provides
    internal fun provideConnectionObserver(@ApplicationContext context: Context): ConnectionObserver {
        return InternetConnectionObserver(context)
    }

}
