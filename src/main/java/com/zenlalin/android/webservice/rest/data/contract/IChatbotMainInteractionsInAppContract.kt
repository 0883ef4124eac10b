/*
 * Requires implementers to expose an id and a list of IChatbotAction entries.
 */
package com.zenlalin.android.webservice.rest.data.contract

interface IChatbotMainInteractionsInAppContract {
    val id: String
    val actions: List<IChatbotAction>
}
