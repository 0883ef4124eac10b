/*
 * Drives the smart hub screen: a header, a promo banner, a setup-progress view and three
 * horizontal carousels for chatbot statistics, general statistics and academy articles. Clicks and
 * refreshes become SmartHubUiAction values sent to the view model. The view model answers through
 * onUiStateRender, which fills the lists and labels, and onUiEffectReceived, which toggles loading
 * and error views and handles navigation. Results from the interval picker come back through
 * fragment result listeners, and onResume sends Start each time the screen comes back to the
 * foreground.
 */
package com.zenlalin.android.feature.smarthub

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.skydoves.balloon.Balloon
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.homeheader.HomeHeader
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.comopose.ui.topbarbutton.TopBarButton
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.smarthub.SmarthubPromoBanner
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.blackfriday.BlackFridayPromotionBanner
import com.zenlalin.android.feature.databinding.FragmentSmartHubBinding
import com.zenlalin.android.feature.smarthub.academy.ZenlalinAcademyAdapter
import com.zenlalin.android.feature.smarthub.chatbot.StatisticsCallbackContract
import com.zenlalin.android.feature.smarthub.chatbot.adapter.StatisticCarouselAdapter
import com.zenlalin.android.feature.smarthub.mvi.SmartHubUiAction
import com.zenlalin.android.feature.smarthub.mvi.SmartHubUiState
import com.zenlalin.android.feature.smarthub.mvi.SmartHubViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.core.R as CoreR

@AndroidEntryPoint
class SmartHubFragment : Hilt_SmartHubFragment<FragmentSmartHubBinding, SmartHubViewModel, SmartHubUiState, SmartHubUiAction>(),
    StatisticsCallbackContract {
    /**
     * Scoped to the activity, so the same view model and its state are kept when this fragment's
     * view is destroyed and rebuilt, for example after returning from the interval picker.
     */
    override val viewModel: SmartHubViewModel by activityViewModels()

    override fun getViewBinding(container: ViewGroup?) = FragmentSmartHubBinding.inflate(layoutInflater, container, false)

    /**
     * The chatbot and general carousels use separate instances of the same adapter class, so each
     * keeps its own list. The fragment passes itself as the StatisticsCallbackContract for clicks
     * and hints. Being lazy properties of the fragment, the adapters are created once and reused
     * when the view is rebuilt.
     */
    private val chatbotAdapter by lazy { StatisticCarouselAdapter(this) }
    private val generalAdapter by lazy { StatisticCarouselAdapter(this) }
    private val academyAdapter by lazy { ZenlalinAcademyAdapter(this) }

    /**
     * Sets up the views once the view model is available: layout managers, adapters, click
     * listeners, the Compose header and banner, and the two interval result listeners.
     */
    override fun onViewModelReady() {
        binding.chatbotCarousel.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.chatbotCarousel.adapter = chatbotAdapter
        binding.generalCarousel.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.generalCarousel.adapter = generalAdapter
        binding.academyCarousel.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.academyCarousel.adapter = academyAdapter
        // Retrying from the error screen sends a plain Start(), while swipe refresh sends
        // Start(true). The refresh spinner is cleared only in onUiEffectReceived, once an effect
        // other than InnerLoading arrives.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(SmartHubUiAction.Start())
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.dispatch(SmartHubUiAction.Start(true))
        }
        binding.zenlalinSetupProgress.setOnClickListener {
            findNavController().navigateScreen(SmartHubFragmentDirections.actionSmarthubFragmentToZenlalinSetupFragment2())
        }
        binding.generalStatisticsTextView.setOnClickListener {
            viewModel.dispatch(SmartHubUiAction.OpenGeneralStatisticsIntervalSelection)
        }
        binding.chatbotStatisticsTextView.setOnClickListener {
            viewModel.dispatch(SmartHubUiAction.OpenChatbotStatisticsIntervalSelection)
        }
        composeHeader()
        composeBanner()
        // The general picker is opened without a result key and the chatbot picker with
        // "key.interval.result.2". This listener handles the general interval and the next one
        // handles the chatbot interval. A bundle without a SearchInterval under "key.interval" is
        // ignored.
        setFragmentResultListener("key.interval.result") { _, bundle ->
            val selectedInterval = bundle.getParcelable<SearchInterval>("key.interval") ?: return@setFragmentResultListener
            viewModel.dispatch(SmartHubUiAction.GeneralStatisticsIntervalSelected(selectedInterval))
        }
        setFragmentResultListener("key.interval.result.2") { _, bundle ->
            val selectedInterval = bundle.getParcelable<SearchInterval>("key.interval") ?: return@setFragmentResultListener
            viewModel.dispatch(SmartHubUiAction.ChatbotStatisticsIntervalSelected(selectedInterval))
        }
    }

    private fun composeHeader() {
        // Rebuilds the Compose header on every emission. The state is destructured by position
        // into picture, online flag, unread count and limited-access flag. A change in the order
        // of its components would pass the wrong values without any warning.
        viewModel.smarthubHeaderState.observe(viewLifecycleOwner) { (profilePicture, isAgentOnline, unreadProductNewsCount, isLimitedAccessAgent) ->
            binding.header.setComposeContent {
                HomeHeader(
                    userImageUrl = profilePicture,
                    isOnline = isAgentOnline,
                    titleText = stringResource(R.string.smart_hub_title),
                    onAvatarClick = { findNavController().navigateScreen(NavigationMainDirections.actionGlobalToAgent(), NavigationTransition.UP) },
                    trailing = {
                        TopBarButton(
                            onClick = { findNavController().navigateScreen(SmartHubFragmentDirections.actionSmarthubToUsageList()) },
                            iconRes = R.drawable.ic_performance,
                        )
                        if (!isLimitedAccessAgent) {
                            // The product news button is not shown to limited-access agents. With
                            // 3 unread items it shows a badge of 3 and plays the bell animation.
                            // With 0 unread the animation stays still.
                            TopBarButton(
                                onClick = { findNavController().navigateScreen(SmartHubFragmentDirections.actionSmarthubToProductNews()) },
                                badgeCount = unreadProductNewsCount,
                                lottiePlaying = unreadProductNewsCount > 0,
                                lottieRes = CoreR.raw.lottie_bell_ring,
                            )
                        }
                    }
                )
            }
        }
    }

    private fun composeBanner() {
        // Reads the banner state with collectAsState inside the composition, so changing the
        // banner updates this view without calling setComposeContent again. The None case draws
        // nothing.
        binding.smarthubBannerComposeView.setComposeContent {
            when (val banner = viewModel.promoBannerState.collectAsState().value) {
                is SmarthubPromoBanner.Integration -> PromoBanner(
                    title = stringResource(banner.textRes),
                    description = null,
                    buttonText = stringResource(banner.ctaRes),
                    textColor = MaterialTheme.colors.blue800,
                    buttonColor = MaterialTheme.colors.blue500,
                    buttonTextColor = MaterialTheme.colors.whiteConstant,
                    rightImage = painterResource(R.drawable.img_smarthub_integration_banner),
                    rightImageModifier = Modifier.height(110.dp),
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.small
                        )
                        .background(MaterialTheme.colors.blue200, RoundedCornerShape(16.dp)),
                    onCtaClick = { viewModel.dispatch(SmartHubUiAction.OnPromoBannerCtaClicked(banner)) },
                    onCancelClick = { viewModel.dispatch(SmartHubUiAction.OnSmarthubBannerCancelClick(banner)) },
                )

                is SmarthubPromoBanner.BlackFriday -> {
                    // Read only in the BlackFriday branch, so the countdown end time is collected
                    // only while that banner is the current one.
                    val endMillis = viewModel.blackFridayStripEndMillis.collectAsState().value
                    // Banner is shown only once the countdown end time is known
                    if (endMillis > 0L) {
                        // Dispatches the same CTA and cancel actions as the integration banner,
                        // passing the banner instance so the view model can tell which banner was
                        // used.
                        BlackFridayPromotionBanner(
                            banner = banner,
                            endTime = endMillis,
                            onCtaClick = { viewModel.dispatch(SmartHubUiAction.OnPromoBannerCtaClicked(banner)) },
                            onCancelClick = { viewModel.dispatch(SmartHubUiAction.OnSmarthubBannerCancelClick(banner)) },
                            modifier = Modifier
                                .padding(horizontal = MaterialTheme.spacing.medium)
                                .padding(top = MaterialTheme.spacing.medium),
                        )
                    }
                }

                SmarthubPromoBanner.None -> {}
            }
        }
    }

    /**
     * The chatbot section is visible only when the agent has full access and a chatbot exists. For
     * example, a limited agent with a created chatbot sees nothing there. The lists are still
     * submitted even while the section is hidden.
     */
    override fun onUiStateRender(uiState: SmartHubUiState) {
        binding.chatbotCarousel.isVisible = !uiState.isLimitedAccessAgent && uiState.isChatbotCreated
        binding.chatbotTitleTextView.isVisible = !uiState.isLimitedAccessAgent && uiState.isChatbotCreated
        binding.chatbotStatisticsTextView.isVisible = !uiState.isLimitedAccessAgent && uiState.isChatbotCreated
        // Each call replaces the adapter contents with the lists from the latest state.
        academyAdapter.submitList(uiState.zenlalinAcademyArticles)
        generalAdapter.lastUpdate = uiState.chatbotStatisticsLastUpdate
        generalAdapter.submitList(uiState.generalStatics)
        chatbotAdapter.lastUpdate = uiState.chatbotStatisticsLastUpdate
        chatbotAdapter.submitList(uiState.chatbotStatistics)
        binding.zenlalinSetupProgress.setup(uiState.onboardingCheckListProgress)
        // The labels come from each SearchInterval's nameRes, so they follow whichever interval
        // the picker last returned.
        binding.generalStatisticsTextView.text = getString(uiState.generalSearchInterval.nameRes)
        binding.chatbotStatisticsTextView.text = getString(uiState.chatbotSearchInterval.nameRes)
    }

    /**
     * Every effect sets all four visibility flags together. Any effect other than Loading hides
     * the shimmer and shows the content. InnerLoading keeps the content visible with the
     * pull-to-refresh spinner, and ErrorFatal shows the error view. Effects that navigate
     * therefore also clear a previous loading state.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        binding.shimmerLayout.isVisible = uiEffect is UiEffect.Loading
        binding.contentContainer.isVisible = uiEffect !is UiEffect.Loading
        binding.swipeRefresh.isRefreshing = uiEffect is UiEffect.InnerLoading
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
        // Articles and plain URLs both open the same web view bottom sheet with the URL from the
        // effect.
        if (uiEffect is SmartHubViewModel.OpenArticleInBottomSheetUiEffect) {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
        } else if (uiEffect is SmartHubViewModel.OpenGeneralStatisticsIntervalSelection) {
            // The picker gets the predefined intervals as an array, with the current interval
            // preselected. No key is passed, so this result goes to the first result listener.
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToIntervalPicker(SmartHubViewModel.PREDEFINED_INTERVALS.toTypedArray(), uiEffect.selectedInterval))
        } else if (uiEffect is SmartHubViewModel.OpenChatbotStatisticsIntervalSelection) {
            findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToIntervalPicker(
                    SmartHubViewModel.PREDEFINED_INTERVALS.toTypedArray(),
                    uiEffect.selectedInterval,
                    "key.interval.result.2"
                )
            )
        } else if (uiEffect is UiEffect.OpenUrl) {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs Start() on every resume, so the screen's data is requested again each time the user
        // returns to it.
        viewModel.dispatch(SmartHubUiAction.Start())
    }

    override fun onSetupBotClick() {
        // Opens the chatbot setup through a deeplink request built from the CHATBOT type, instead
        // of a generated direction.
        findNavController().navigateScreen(NavDeeplinkType.CHATBOT.getDeeplinkRequest(requireContext()))
    }

    override fun onHintClicked(tooltip: Balloon, view: View) {
        // Shows the adapter's tooltip above the tapped view.
        tooltip.showAlignTop(view)
    }

    override fun onAcademyArticleClicked(article: ZenlalinAcademyArticle) {
        // An article click is sent to the view model instead of navigating directly. The bottom
        // sheet opens only when a matching effect reaches onUiEffectReceived.
        viewModel.dispatch(SmartHubUiAction.OpenAcademy(article))
    }
}
