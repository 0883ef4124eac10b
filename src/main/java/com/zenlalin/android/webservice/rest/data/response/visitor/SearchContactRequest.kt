/*
 * Forms a contact search body from a page size, sort fields, query groups and an optional after
 * list of the same type as ContactBatchResponse.after.
 */
package com.zenlalin.android.webservice.rest.data.response.visitor

data class SearchContactRequest(
    val size: Int,
    val sort: List<Sort>,
    val query: List<Query>,
    val after: List<String>?
) {
    data class Query(
        val op: String = "or",
        val value: List<Value>
    ) {
        data class Value(
            val name: String,
            val value: String,
            val op: String = "contains"
        )

        companion object {
            /**
             * Builds one or-group, so a contact matches if its name matches the text or its email
             * or phone contains it.
             */
            fun searchQuery(searchValue: String) = listOf(
                Query(
                    value = listOf(
                        Value("name", searchValue, op = "match"),
                        Value("email", searchValue),
                        Value("phone", searchValue)
                    )
                )
            )
        }
    }

    data class Sort(
        val field: String,
        val order: String
    ) {
        companion object {
            fun default(): Sort {
                // Puts the most recently updated contacts first.
                return Sort("updatedAt", "desc")
            }
        }

    }
}
