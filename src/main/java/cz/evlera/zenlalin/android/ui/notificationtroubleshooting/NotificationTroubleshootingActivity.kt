/*
 * Screen that lists notification problems and opens the matching settings screen for each one.
 * BaseActivity gets its view model class and layout from constructor defaults, and this class
 * fills in initView and bindViewModel. The view model's state fills two problem rows, status puts
 * them into loading, and a separate state drives the test-notification row. The menu's run-again
 * item asks the view model to start troubleshooting again.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem
import cz.evlera.zenlalin.android.domain.notification.NotificationIntentSettingsFactory
import cz.evlera.zenlalin.android.ui.notificationtroubleshooting.item.TroubleshootingItemView
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import cz.evlera.zenlalin.android.util.ui.activity.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationTroubleshootingActivity(
    override val vmClassToken: Class<NotificationTroubleshootingViewModel> = NotificationTroubleshootingViewModel::class.java,
    @LayoutRes override val layoutId: Int = R.layout.activity_notification_troubleshooting
): BaseActivity<NotificationTroubleshootingViewModel>() {

    /**
     * It is lazy so applicationContext is first read on a click, after the activity is attached,
     * and not during construction.
     */
    private val notificationIntentSettingsFactory by lazy {
        NotificationIntentSettingsFactory(applicationContext)
    }

    override fun initView() {
        setupToolbar(getString(R.string.settings_notification_troubleshooting_title), true)

        // The event is logged before the localized help page opens.
        findViewById<LinearLayout>(R.id.troubleshootGuideButton).setOnClickListener {
            viewModel.eventOccurred("settings.troubleshooting.guide.clicked")
            openWebUrlWithLocalePrefix("help/notifications-troubleshooting-android/")
        }
    }

    override fun bindViewModel() {
        viewModel.state.observe(this, Observer {
            // Both rows share one callback, which turns the clicked problem into an Intent and
            // starts it at once.
            val troubleshootClicked: (TroubleshootingProblem) -> Unit = { setting ->
                notificationIntentSettingsFactory.get(setting).let(::startActivity)
            }

            // The spread passes the list as varargs, so an empty list passes no problems at all.
            findViewById<TroubleshootingItemView>(R.id.zenlalinSettingsTroubleshooting)
                .setup(troubleshootClicked, *it.zenlalinSettingsProblems.toTypedArray())
            findViewById<TroubleshootingItemView>(R.id.deviceSettingsTroubleshooting)
                .setup(troubleshootClicked, *it.deviceProblems.toTypedArray())
        })

        // Only Loading is handled. Any other status leaves the rows as the last state update set
        // them.
        viewModel.status.observe(this, Observer {
            when (it) {
                is Loading -> {
                    findViewById<TroubleshootingItemView>(R.id.zenlalinSettingsTroubleshooting).setLoading()
                    findViewById<TroubleshootingItemView>(R.id.deviceSettingsTroubleshooting).setLoading()
                }
            }
        })

        viewModel.troubleShootingNotificationState.observe(this, Observer { state ->
            if (state != null) {
                // A null state does nothing. SUCCESS calls setup with an empty callback and no
                // problems, FAILED and LOADING set the matching row state, and any other value is
                // ignored.
                when (state) {
                    TroubleShootingNotificationState.SUCCESS -> {
                        findViewById<TroubleshootingItemView>(R.id.testNotificationTroubleshooting).setup({ })
                    }
                    TroubleShootingNotificationState.FAILED -> {
                        findViewById<TroubleshootingItemView>(R.id.testNotificationTroubleshooting).setFailed()
                    }
                    TroubleShootingNotificationState.LOADING -> {
                        findViewById<TroubleshootingItemView>(R.id.testNotificationTroubleshooting).setLoading()
                    }
                    else -> Unit
                }
            } else Unit
        })
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        menuInflater.inflate(R.menu.menu_troubleshooting, menu)
        return true
    }

    /**
     * Returning true consumes run-again. Any other item id is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_run_again -> {
            viewModel.startTroubleshooting()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds an Intent for this screen, which the caller must start.
         */
        fun newIntent(context: Context) = Intent(context, NotificationTroubleshootingActivity::class.java)
    }
}
