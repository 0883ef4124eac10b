/*
 * Declares an empty marker type for the actions listed by IChatbotMainInteractionsInAppContract.
 */
package com.zenlalin.android.webservice.rest.data.contract

interface IChatbotAction
