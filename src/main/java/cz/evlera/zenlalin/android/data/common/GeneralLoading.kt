/*
 * Stateless singleton used as a plain loading marker with no data.
 */
package cz.evlera.zenlalin.android.data.common

object GeneralLoading
