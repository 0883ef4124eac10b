/*
 * Outer response that holds the account's page data under the accounts field.
 */
package com.zenlalin.android.webservice.rest.data.response.settings

import androidx.annotation.Keep

@Keep
internal class FacebookAccountResponse(val accounts: FacebookDataResponse)
