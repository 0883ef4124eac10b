/*
 * Declares an empty marker interface that requires no members from implementers.
 */
package com.zenlalin.android.core.data.chat.message

interface DisplayMessage
