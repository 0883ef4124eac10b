/*
 * Lists the two scopes to which an in-app update applies.
 */
package com.zenlalin.android.core.data.appupdate

enum class InAppUpdateScope {
    CHATBOT, GENERAL
}
