/*
 * Declares an empty marker interface, so implementers share only the type.
 */
package com.zenlalin.android.webservice.rest.data

interface WSEvent
