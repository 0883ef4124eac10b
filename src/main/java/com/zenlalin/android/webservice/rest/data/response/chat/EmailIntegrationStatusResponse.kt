/*
 * Carries an email integration's state; email and deletedAt may be null, but active may not.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

data class EmailIntegrationStatusResponse(val email: String?,
                                          val deletedAt: String?,
                                          val active: Boolean)
