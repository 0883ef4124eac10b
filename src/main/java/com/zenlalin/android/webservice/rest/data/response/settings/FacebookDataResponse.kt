/*
 * Holds the list of Facebook pages under data, nested inside FacebookAccountResponse.
 */
package com.zenlalin.android.webservice.rest.data.response.settings

import androidx.annotation.Keep

@Keep
internal class FacebookDataResponse(val data: List<FacebookPageResponse>)
