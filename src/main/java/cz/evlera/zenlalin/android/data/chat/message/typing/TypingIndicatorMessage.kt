/*
 * An empty DisplayMessage type with no fields or behaviour of its own.
 */
package cz.evlera.zenlalin.android.data.chat.message.typing

import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage

internal class TypingIndicatorMessage : DisplayMessage
