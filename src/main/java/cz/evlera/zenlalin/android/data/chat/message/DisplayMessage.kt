/*
 * Empty marker interface that CommunicationMessage extends; it declares no members.
 */
package cz.evlera.zenlalin.android.data.chat.message

interface DisplayMessage
