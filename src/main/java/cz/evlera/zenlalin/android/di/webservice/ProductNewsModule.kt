/*
 * Tells Dagger to satisfy every request for IProductNewsRepository with ProductNewsRepository,
 * which the graph must itself be able to construct or obtain.
 */
package cz.evlera.zenlalin.android.di.webservice

import cz.evlera.zenlalin.android.repository.productnews.IProductNewsRepository
import cz.evlera.zenlalin.android.repository.productnews.ProductNewsRepository

import dagger.Binds
import dagger.Module

@Module
abstract class ProductNewsModule {

    @Binds
    abstract fun provideProductNewsRepository(productNewsRepository: ProductNewsRepository): IProductNewsRepository

}
