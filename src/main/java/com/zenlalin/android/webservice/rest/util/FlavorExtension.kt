/*
 * Exposes a staging-flavor flag whose getter always returns false.
 */
package com.zenlalin.android.webservice.rest.util

internal val isStagingFlavor: Boolean
    get() = false
