/*
 * Makes Dagger supply VisitorRepository wherever IVisitorRepository is injected; the
 * implementation must be injectable and decides its own scope.
 */
package cz.evlera.zenlalin.android.di

import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository
import cz.evlera.zenlalin.android.repository.visitor.VisitorRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class VisitorModule {

    @Binds
    abstract fun provideVisitorRepository(visitorRepository: VisitorRepository): IVisitorRepository
}
