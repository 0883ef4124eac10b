/*
 * Holds a billing subscription reply whose only field, the unpaid invoice id, may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class BillingSubscriptionResponse(
    val unpaidInvoiceId: String?
)
