/*
 * Null-tolerant readers for org.json objects that return a fallback or an empty result instead of
 * throwing.
 */
package com.zenlalin.android.core.util.extensions

import org.json.JSONObject

fun JSONObject.optNullableString(name: String, fallback: String? = null): String? {
    // A missing name and an explicit JSON null both produce the fallback.
    return if (this.has(name) && !this.isNull(name)) {
        this.getString(name)
    } else {
        fallback
    }
}

fun JSONObject.optMap(name: String): Map<String, Any?> {
    return try {
        val objectMap = mutableMapOf<String, Any?>()

        val attrJsonObj = optJSONObject(name)
        if (attrJsonObj != null) {
            val keys = attrJsonObj.keys()
            if (keys != null) {
                while (keys.hasNext()) {
                    val key = keys.next()
                    // JSONObject.NULL and the literal string "null" both become Kotlin null.
                    // Nested objects and arrays are kept as JSON types.
                    objectMap[key] = if (attrJsonObj.get(key).toString() == "null") {
                        null
                    } else {
                        attrJsonObj.get(key)
                    }
                }
            }
        }
        objectMap
    } catch (e: Exception) {
        emptyMap()
    }
}
