/*
 * Holds one trigger condition: a name, an operator string and a value that may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest

import com.zenlalin.android.webservice.rest.util.SerializeNulls

internal data class ChatbotConditionContract(val name: String, val op: String,
                                             @field:SerializeNulls val value: Int?)
