package cz.evlera.zenlalin.android.ui.settings.chatbot

/**
 * Provide signal after back pressed
 */
interface IOBackPressed {
  /**
   * Returns Unit, so an implementer cannot report whether it consumed the press.
   */
  fun onBackPressed()
}
