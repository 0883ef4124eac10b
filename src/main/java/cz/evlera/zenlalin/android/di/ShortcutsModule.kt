/*
 * Lets Dagger satisfy IShortcutRepository with ShortcutRepository, which must itself be
 * injectable; this binding adds no scope of its own.
 */
package cz.evlera.zenlalin.android.di

import cz.evlera.zenlalin.android.repository.shortcuts.IShortcutRepository
import cz.evlera.zenlalin.android.repository.shortcuts.ShortcutRepository

import dagger.Binds
import dagger.Module

@Module
abstract class ShortcutsModule {

    @Binds
    abstract fun provideShortcutsRepository(shortcutsRepository: ShortcutRepository): IShortcutRepository
}
