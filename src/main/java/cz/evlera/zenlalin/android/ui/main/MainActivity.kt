/*
 * Hosts four tabs in a pager driven by the bottom navigation bar and routes incoming deep links.
 * On first creation and on each new intent, openIntentTarget asks DeepLinkDirectionFactory for an
 * activity to start and then drops the deep-link extras. initView maps menu ids to pager positions
 * and opens the chats tab. bindViewModel mirrors view-model counts into navigation badges.
 * onResume triggers view-model refreshes, and UI effects toggle the progress bar, reveal the
 * content or redirect on authentication errors.
 */
package cz.evlera.zenlalin.android.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.DeepLink
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.common.deeplink.DeepLinkDirectionFactory
import cz.evlera.zenlalin.android.domain.common.deeplink.DeepLinkParser
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationsFragment
import cz.evlera.zenlalin.android.ui.settings.SettingsRootFragment
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubFragment
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationActivity
import cz.evlera.zenlalin.android.ui.visitor.VisitorListFragment
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*

@AndroidEntryPoint
class MainActivity(
    override val vmClassToken: Class<MainViewModel> = MainViewModel::class.java,
    override val layoutId: Int? = R.layout.activity_main
) : BaseMvvmActivity<MainViewModel>() {

    @Inject
    lateinit var deepLinkDirectionFactory: DeepLinkDirectionFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a fresh start handles the launch intent. After recreation from saved state, the
        // deep link is not opened again.
        if (savedInstanceState == null) {
            val intent = intent
            openIntentTarget(intent)
        }
    }

    override fun initView() {
        setupToolbar()

        // A limit of 3 on a 4-page pager keeps every page retained, so switching tabs does not
        // rebuild them.
        container.setOffscreenPageLimit(4 - 1)
        container.adapter = Adapter(supportFragmentManager)
        // Each of the four menu ids maps to a pager position, and any other id throws. Returning
        // true marks the tapped item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val position = when (item.itemId) {
                R.id.smartHub -> POSITION_SMART_HUB
                R.id.chats -> POSITION_OPEN_CONVERSATIONS
                R.id.visitors -> POSITION_VISITORS
                R.id.settings -> POSITION_SETTINGS
                else -> throw RuntimeException("Unsupported tab clicked")
            }
            container.setCurrentItem(position, true)
            true
        }
        // Setting the selected id runs the listener above, so the pager starts at position 1.
        bottomNavigation.selectedItemId = R.id.chats

        // Staging builds show the selected server environment as a colored label.
        if (isStagingFlavor()) {
            serverEnvironmentTextView.text = viewModel.serverEnvironmentHandler.getEnvironmentSelection()
            serverEnvironmentTextView.setBackgroundResource(viewModel.serverEnvironmentHandler.getColor())
            serverEnvironmentTextView.isVisible = true
        }
    }

    override fun bindViewModel() {
        viewModel.productNewsUnReadCount.observe(this, { unreadProductNewsCount ->
            bottomNavigation.getOrCreateBadge(R.id.smartHub).also { badge ->
                badge.backgroundColor = ContextCompat.getColor(this, R.color.danger_600)
                badge.number = unreadProductNewsCount
                // The badge is hidden when the count is zero. For example, 0 unread hides it and 3
                // shows "3".
                badge.setVisible(unreadProductNewsCount > 0, false)
            }
        })
        viewModel.unreadConversationsCount.observe(this, {
            bottomNavigation.getOrCreateBadge(R.id.chats).also { badge ->
                badge.backgroundColor = ContextCompat.getColor(this, R.color.danger_600)
                badge.number = it
                badge.setVisible(it > 0, false)
            }
        })
        viewModel.showAlertDot.observe(this, { showAlertDot ->
            bottomNavigation.getOrCreateBadge(R.id.settings).also { badge ->
                badge.backgroundColor = ContextCompat.getColor(this, R.color.danger_600)
                // The settings badge carries no number and acts as a plain dot toggled by the
                // boolean.
                badge.isVisible = showAlertDot
            }
        })
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar is visible only while the effect is Loading. Any other effect hides it.
        showProgressBar(uiEffect is UiEffect.Loading)

        // Effects not listed here only hide the progress bar.
        when (uiEffect) {
            AuthenticationErrorUiEffect -> {
                startActivity(SubscriptionExpirationActivity.newIntent(this))
            }
            UiEffect.Ready -> {
                container.isVisible = true
                bottomNavigation.isEnabled = true
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openIntentTarget(intent)
    }

    override fun onPause() {
        // The chats badge is dropped on pause. getOrCreateBadge creates it again when
        // unreadConversationsCount next emits.
        bottomNavigation.removeBadge(R.id.chats)
        super.onPause()
    }

    private fun openIntentTarget(intent: Intent) {
        // A null result means the intent has no target, so nothing is started.
        deepLinkDirectionFactory.get(intent, this)?.let {
            startActivity(it)
        }
        // Consumed deep link extras are dropped so they are not handled again
        intent.removeExtra("chatId")
        intent.removeExtra("visitorId")
        intent.removeExtra(KEY_CHATBOT_DEEP_LINK)
        intent.removeExtra(KEY_AUTH_FORM_DEEP_LINK)
    }

    // Gives callers outside the activity the view model held by the base class.
    fun provideViewModel(): MainViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // These calls run on every resume, so returning to the screen refreshes the badge sources
        // and calls verifyUser again.
        viewModel.checkNotificationEnabled()
        viewModel.fetchProductNewsUnreadCount()
        viewModel.verifyUser()
    }

    private inner class Adapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val tabsCount = 4

        /**
         * Positions must match those used by the navigation listener. The adapter calls getItem
         * only for pages it has not yet created.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            POSITION_SMART_HUB -> SmartHubFragment.newInstance()
            POSITION_OPEN_CONVERSATIONS -> OpenConversationsFragment.newInstance()
            POSITION_VISITORS -> VisitorListFragment.newInstance()
            POSITION_SETTINGS -> SettingsRootFragment.newInstance()
            else -> throw RuntimeException("Unsupported tab requested")
        }

        /**
         * A count of 4 matches positions 0 to 3 and the off-screen limit of 4 - 1.
         */
        override fun getCount(): Int = tabsCount
    }

    fun openSmarthub() {
        // Switches to the smart hub through the same listener path as a tap on that tab.
        bottomNavigation.selectedItemId = R.id.smartHub
    }

    companion object {
        private const val POSITION_SMART_HUB = 0
        private const val POSITION_OPEN_CONVERSATIONS = 1
        private const val POSITION_VISITORS = 2
        private const val POSITION_SETTINGS = 3

        const val KEY_CHATBOT_DEEP_LINK = "key.chatbot.deep.link"
        const val KEY_AUTH_FORM_DEEP_LINK = "key.auth.form.deep.link"

        fun newIntent(context: Context, extras: Bundle?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // A null bundle yields an intent with no extras.
            extras?.let { intent.putExtras(extras) }
            return intent
        }

        fun newIntent(context: Context, previousIntent: Intent) = Intent(context, MainActivity::class.java).apply {
            this.putExtras(getExtrasFromIntent(previousIntent))
        }

        /**
         * Turns the old intent's URL path into extras while keeping its existing ones. For
         * example, a path parsed as DeepLink.Conversation adds chatId with its conversationId, and
         * FaqChatbot sets KEY_CHATBOT_DEEP_LINK to true. Other results add nothing.
         */
        private fun getExtrasFromIntent(oldIntent: Intent): Bundle {
            val extras = oldIntent.extras ?: Bundle()

            when (val deepLink = DeepLinkParser.getDeepLinkFromUrl(oldIntent.data?.path)) {
                DeepLink.FaqChatbot -> {
                    extras.putBoolean(KEY_CHATBOT_DEEP_LINK, true)
                }
                DeepLink.AuthForm -> {
                    extras.putBoolean(KEY_AUTH_FORM_DEEP_LINK, true)
                }
                is DeepLink.Conversation -> {
                    extras.putString(
                        "chatId",
                        deepLink.conversationId
                    )
                }
            }

            return extras
        }
    }
}
