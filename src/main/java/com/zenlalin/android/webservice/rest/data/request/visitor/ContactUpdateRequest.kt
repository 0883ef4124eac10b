/*
 * Holds a contact's nullable name, email, note and phone, each annotated SerializeNulls on its
 * backing Java field.
 */
package com.zenlalin.android.webservice.rest.data.request.visitor

import com.zenlalin.android.webservice.rest.util.SerializeNulls

data class ContactUpdateRequest(
  @field:SerializeNulls
  val name: String?,
  @field:SerializeNulls
  val email: String?,
  @field:SerializeNulls
  val note: String?,
  @field:SerializeNulls
  val phone: String?
)
