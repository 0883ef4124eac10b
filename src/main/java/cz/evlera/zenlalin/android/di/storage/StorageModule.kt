/*
 * Provides the app's single injected SharedPreferences, opened in private mode so only this app
 * can read it.
 */
package cz.evlera.zenlalin.android.di.storage

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
internal object StorageModule {

    /**
     * Changing the file-name string would open a different, empty preferences file.
     */
    @Singleton
    @Provides
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("RetailPosPrefs", Context.MODE_PRIVATE)

}
