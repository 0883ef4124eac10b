/*
 * Hosts the notification settings screens in one navigation graph whose start screen the caller
 * chooses. onCreate inflates the notifications graph and replaces its start destination with the
 * ID passed in the intent, falling back to the root screen. Only then does it hand the graph to
 * the NavController. Back presses go first to the displayed fragment if it implements
 * IOBackPressed; otherwise default handling applies.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationMainActivity : Hilt_NotificationMainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_main)

        // Fails fast if the layout has no navigation host, since nothing below can work without a
        // controller.
        val navController = supportFragmentManager.findFragmentById(R.id.navHostFragment)?.findNavController()
                ?: throw IllegalStateException("NavController must be present")

        val startFragment = intent.getIntExtra(KEY_START_FRAGMENT, R.id.notificationRootFragment)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_notifications)
        // This must happen before the graph is assigned to the controller, because assigning a
        // graph navigates to its start destination.
        graph.setStartDestination(startFragment)

        navController.graph = graph
    }

    override fun onBackPressed() {
        // The nav host's child fragment manager holds the displayed destination. If no fragment is
        // present yet, null falls through to the default back handling.
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
                ?.childFragmentManager?.fragments?.firstOrNull()

        if (fragment is IOBackPressed) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        private const val KEY_START_FRAGMENT = "key.start.fragment"

        /**
         * startDestination must be a destination ID inside navigation_notifications.
         */
        fun newIntent(context: Context, @IdRes startDestination: Int = R.id.notificationRootFragment): Intent {
            val intent = Intent(context, NotificationMainActivity::class.java)
            intent.putExtra(KEY_START_FRAGMENT, startDestination)
            return intent
        }
    }
}
