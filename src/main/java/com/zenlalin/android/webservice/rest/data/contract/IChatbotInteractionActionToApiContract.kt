/*
 * Requires implementers to expose a type string and a data payload typed by the marker interface.
 */
package com.zenlalin.android.webservice.rest.data.contract

interface IChatbotInteractionActionToApiContract {
    val type: String
    val data: IChatbotInteractionActionDataToApiContract
}
