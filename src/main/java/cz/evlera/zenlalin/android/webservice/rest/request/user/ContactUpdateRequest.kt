/*
 * Contact update body whose four fields may each be null, and each is marked SerializeNulls.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.user

import com.zenlalin.android.webservice.rest.util.SerializeNulls

data class ContactUpdateRequest(
        @SerializeNulls val name: String?,
        @SerializeNulls val email: String?,
        @SerializeNulls val note: String?,
        @SerializeNulls val phone: String?
)
