/*
 * Generic list response; total is its own field and is not computed from items, and after may be
 * null.
 */
package com.zenlalin.android.webservice.rest.data.response.common

data class Items<A>(val total: Int, val items: List<A>, val after: Long?)
