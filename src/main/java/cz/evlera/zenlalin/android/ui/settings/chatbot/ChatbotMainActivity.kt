/*
 * Shows the chatbot settings layout and passes back presses to the nav host's first child fragment
 * when it implements IOBackPressed, otherwise using the default behaviour.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cz.evlera.zenlalin.android.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotMainActivity : Hilt_ChatbotMainActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ChatbotMainActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatbot_main)

    }

    override fun onBackPressed() {
        // Only the first child is checked; a missing nav host or an empty child list gives null,
        // so super handles the back press.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment)?.let { navHost ->
                navHost.childFragmentManager.fragments.firstOrNull()
            }
        if (fragment is IOBackPressed) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
