/*
 * LinkEnabled with all six flags fixed to false, built without arguments.
 */
package cz.evlera.zenlalin.android.data.settings

class IrrelevantLinkEnabled : LinkEnabled(
    chatbox = false,
    shortcuts = false,
    chatbot = false,
    general = false,
    notifications = false,
    facebookIntegration = false,
)
