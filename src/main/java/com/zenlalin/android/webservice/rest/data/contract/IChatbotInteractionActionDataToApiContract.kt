/*
 * Declares an empty marker type for the data held by IChatbotInteractionActionToApiContract.
 */
package com.zenlalin.android.webservice.rest.data.contract

interface IChatbotInteractionActionDataToApiContract
