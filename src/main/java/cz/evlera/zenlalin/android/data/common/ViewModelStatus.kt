/*
 * Abstract base that every status class and object here extends; it is not sealed, so a when over
 * it needs an else branch.
 */
package cz.evlera.zenlalin.android.data.common

abstract class ViewModelStatus
