/*
 * Hosts the main navigation screen: it ties a NavHostFragment's controller to the bottom
 * navigation bar and mirrors MainViewModel LiveData into badges, visibility flags and a
 * staging-only environment and socket indicator. Each destination change is reported back through
 * setCurrentDestination, and the view model's streams drive the Black Friday strip, the expiration
 * upsell sheet and the in-app review prompt. One-off UI effects toggle the progress bar, handle
 * logout and open billing. Key presses are rebroadcast locally. Back presses go to the top
 * fragment when it implements IOBackPressed.
 */
package com.zenlalin.android.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.play.core.review.ReviewManager
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setTopBottomInsets
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.uiffect.OpenBillingWebUiEffect
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.blackfriday.BlackFridayStrip
import com.zenlalin.android.feature.databinding.ActivityMainBinding
import com.zenlalin.android.feature.subscription.billingweb.BillingWebActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import com.zenlalin.android.common.ui.R as UiR
import com.zenlalin.android.core.R as CoreR

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Hilt injects this. Only the showRatingDialog observer uses it, to request and then launch
     * the in-app review flow.
     */
    @Inject
    lateinit var reviewManager: ReviewManager

    public override val viewModel: MainViewModel by viewModels()
    /**
     * Lazy, so the layout is inflated on first access rather than at construction, when
     * layoutInflater is not yet usable.
     */
    public override val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavController()
        setTopBottomInsets(binding.appStatusContainer)
    }

    override fun initSplash() {
        installSplashScreen()
    }

    private fun setupNavController() {
        val navController = getNavController()
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.setCurrentDestination(destination.id)
            // The label stays hidden on the welcome and app start screens even when the flag is
            // on. The == true check treats a null flag as false. For example, a true flag on
            // appStartFragment still hides it.
            binding.serverEnvironmentTextView.isVisible = viewModel.showServerEnvironment.value == true && !(
                destination.id == R.id.welcomeFragment ||
                    destination.id == R.id.appStartFragment
                )

            if (destination.id == R.id.welcomeFragment) {
                // Clearing the activity's store calls onCleared on every ViewModel held there and
                // drops them, so later lookups create fresh instances.
                viewModelStore.clear()
            }
        }
        // Reselecting the current tab pops back to that tab's root instead of navigating again.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            val destinationId = item.itemId
            val destination = navController.findDestination(destinationId)
            when (destination) {
                is NavGraph -> {
                    // For a nested graph, the menu id is the graph's id, which is not itself a
                    // back stack entry. Popping to the graph's start destination with inclusive
                    // false keeps that root screen.
                    val startDestinationId = destination.findStartDestination().id
                    navController.popBackStack(startDestinationId, false)
                }
                else -> {
                    // A plain destination is popped to directly. It is kept because inclusive is
                    // false.
                    navController.popBackStack(destinationId, false)
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest abandons the previous value's handling when a new one arrives, and
            // each setContent replaces the composed strip.
            viewModel.blackFridayStripEndMillis.collectLatest { millisTillEnd ->
                binding.blackFridayStipComposeView.setContent {
                    // A non-positive remaining time composes no strip. For example, 0 shows
                    // nothing, while 5000 shows the countdown strip.
                    if (millisTillEnd > 0) {
                        BlackFridayStrip(
                            millisTillEnd = millisTillEnd,
                            onClick = {
                                viewModel.onBlackFridayClicked()
                            },
                        )
                    } else {
                        // With no strip shown, the insets are applied to the nav host instead.
                        setTopBottomInsets(binding.navHostFragment)
                    }
                }
            }
        }
    }

    private fun getNavController(): NavController {
        // The as-cast requires the navHostFragment container to hold a NavHostFragment that is
        // already attached.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }

    override fun initView() {
        setupToolbar()
    }

    override fun bindViewModel() {
        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.apply {
            showBottomNavigation.observeLiveData(this@MainActivity) { show ->
                binding.bottomNavigation.isVisible = show
                // The bottom bar and the Black Friday strip always share one visibility.
                binding.blackFridayStipComposeView.isVisible = show
            }
            showServerEnvironment.observeLiveData(this@MainActivity) { show ->
                binding.serverEnvironmentTextView.isVisible = show
            }
            smartHubBadgeDataLiveData.observeLiveData(this@MainActivity) { numberOfNotifications ->
                val badge = binding.bottomNavigation.getOrCreateBadge(CoreR.id.navigation_smarthub)
                badge.backgroundColor = ContextCompat.getColor(
                    this@MainActivity,
                    UiR.color.red_600_constant,
                )
                // The count is written only when positive. At zero the badge is hidden and keeps
                // its last number.
                if (numberOfNotifications > 0) {
                    badge.number = numberOfNotifications
                }
                badge.setVisible(numberOfNotifications > 0, false)
            }
            unreadConversationsCount.observeLiveData(this@MainActivity) { unreadCount ->
                val badge = binding.bottomNavigation.getOrCreateBadge(CoreR.id.navigation_conversations)
                badge.backgroundColor = ContextCompat.getColor(
                    this@MainActivity,
                    UiR.color.red_600_constant,
                )
                // Unlike the smart hub badge, the number is written even at zero, where the badge
                // is then hidden.
                badge.number = unreadCount
                badge.setVisible(unreadCount > 0, false)
            }
            showAlertDot.observeLiveData(this@MainActivity) { showAlertDot ->
                val badge = binding.bottomNavigation.getOrCreateBadge(CoreR.id.navigation_settings)
                badge.backgroundColor = ContextCompat.getColor(
                    this@MainActivity,
                    UiR.color.red_600_constant,
                )
                // No number is set here, so this badge shows as a plain dot.
                badge.isVisible = showAlertDot
            }
            // Only staging builds observe the environment name and colour and show the socket
            // connection indicator.
            if (isStagingFlavor()) {
                serverEnvironment.observeLiveData(this@MainActivity) { environment ->
                    binding.serverEnvironmentTextView.setText(environment.presentableName)
                    binding.serverEnvironmentTextView.backgroundTintList = ContextCompat.getColorStateList(
                        this@MainActivity,
                        environment.color,
                    )
                }
                // The indicator is made visible only here. It is tinted green while connected and
                // red otherwise.
                binding.socketConnectBadge.isVisible = true
                socketConnected.observeLiveData(this@MainActivity) { isConnected ->
                    val color = if (isConnected) {
                        UiR.color.green_500
                    } else {
                        UiR.color.red_500
                    }
                    binding.socketConnectBadge.backgroundTintList = ContextCompat.getColorStateList(
                        this@MainActivity,
                        color,
                    )
                }
            }
            // The emitted value is destructured into the blocked flag and the package that
            // expired.
            openSubscriptionExpiration.observeLiveData(this@MainActivity) { (isBlocked, subscriptionPackage) ->
                openSubscriptionUpsell(isBlocked, subscriptionPackage)
            }
            showRatingDialog.observeLiveData(this@MainActivity) {
                try {
                    // requestReviewFlow is asynchronous. Only a successful task yields a
                    // ReviewInfo to launch with, and failures are logged. The surrounding catch
                    // covers exceptions thrown while starting the request.
                    reviewManager.requestReviewFlow()
                        .addOnCompleteListener { request ->
                            if (request.isSuccessful) {
                                val reviewInfo = request.result
                                reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)
                            }
                        }
                        .addOnFailureListener {
                            Timber.e(it)
                        }
                } catch (throwable: Exception) {
                    Timber.e(throwable)
                }
            }
        }
    }

    private fun openSubscriptionUpsell(isBlocked: Boolean, subscriptionPackage: SubscriptionPackageType) {
        // A non-blocked emission does nothing.
        if (isBlocked) {
            try {
                // Throws if the upsell is not on the back stack yet.
                getNavController().getBackStackEntry(R.id.subscriptionUpsellBottomSheetFragment)
            } catch (e: Exception) {
                // Reaching here means the sheet is not on the back stack, so it is pushed once.
                // When it is already open, repeated emissions add nothing.
                getNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(
                        source = SubscriptionUpsellSource.Expiration(subscriptionPackage),
                    ),
                )
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar shows only for Loading. Every other effect hides it, including effects
        // handled nowhere below.
        showProgressBar(uiEffect is UiEffect.Loading)
        when (uiEffect) {
            is MainViewModel.LogoutUserUiEffect -> {
                // The token-expired toast is optional. Navigation to app start with
                // navigatedFromLogout set always happens.
                if (uiEffect.showTokenExpiredMessage) {
                    toast(UiR.string.error_token_expired)
                }
                getNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToAppStartFragment(navigatedFromLogout = true),
                )
            }
            is OpenBillingWebUiEffect -> {
                // The billing web flow runs in a separate activity built from the effect's DTO.
                startActivity(
                    BillingWebActivity.newIntent(
                        context = this,
                        billingWebFlowDto = uiEffect.billingWebFlowDto,
                    ),
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        // This activity may receive a new intent while already running, and that intent is passed
        // to the nav controller as a deep link.
        navController.handleDeepLink(intent)
    }

    // Forwards key presses to local receivers as media button broadcasts.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event may be null. A broadcast goes out for every key, and default key handling
        // still runs and decides the return value.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent(Intent.ACTION_MEDIA_BUTTON)
                    .putExtra(Intent.EXTRA_KEY_EVENT, event),
            )
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The badge on the openConversationsFragment menu item is removed before the activity
        // pauses.
        binding.bottomNavigation.removeBadge(R.id.openConversationsFragment)
        super.onPause()
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // The first child of the nav host's fragment manager is treated as the top fragment. It is
        // null if the host is absent.
        val topFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()

        if (topFragment is IOBackPressed) {
            // A fragment implementing IOBackPressed fully owns the press, and the default back
            // handling is not called.
            topFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
