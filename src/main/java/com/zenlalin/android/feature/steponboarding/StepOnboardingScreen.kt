/*
 * Renders a paged onboarding sheet: a header with a back arrow, a horizontal pager with one image,
 * title and description per step, an optional dot indicator, and a bottom button. Step data and
 * button text come in through the UI state. User intent goes out only through dispatchAction, as
 * NavigateBack or StepSelected. One PagerState is shared by the pager, the indicator and the
 * button, so a swipe or a button-driven scroll updates all three together.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.feature.steponboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.common.ImageTitleDescription
import com.zenlalin.android.common.ui.comopose.ui.pageindicator.DotPageIndicator
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingUiAction
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingUiState
import kotlinx.coroutines.launch
import com.zenlalin.android.common.ui.R

/**
 * Upper bound on the number of dots, so 9 steps still show only 6 dots.
 */
private const val MAX_PAGE_COUNT_FOR_INDICATOR = 6

@Composable
fun StepOnboardingScreen(uiState: StepOnboardingUiState, dispatchAction: (StepOnboardingUiAction) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val steps = uiState.step.steps
    // The page count is read lazily from the steps list, so the pager follows that list's size.
    val pagerState = rememberPagerState(pageCount = { steps.size })
    // With a single step there is no indicator, and the pager's bottom links straight to the
    // button.
    val showIndicator = pagerState.pageCount > 1

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (header, pager, indicator, button) = createRefs()

        BottomSheetHeader(
            modifier = Modifier.constrainAs(header) { top.linkTo(parent.top) },
            title = "",
            backArrowClick = {
                dispatchAction(StepOnboardingUiAction.NavigateBack)
            },
        )
        // The pager fills the vertical gap between the header and whichever element sits above the
        // button.
        StepOnboardingHorizontalPager(
            steps,
            pagerState,
            dispatchAction,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(header.bottom)
                bottom.linkTo(if (showIndicator) indicator.top else button.top)
                // fillToConstraints makes the pager exactly as tall as that gap instead of its
                // content height.
                height = Dimension.fillToConstraints
            },
        )
        if (showIndicator) {
            // With 3 steps this draws 3 dots; with 8 steps it draws 6.
            DotPageIndicator(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.extraSmall)
                    .constrainAs(indicator) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(button.top)
                    },
                pagerState = pagerState,
                indicatorCount = uiState.step.steps.size.coerceAtMost(MAX_PAGE_COUNT_FOR_INDICATOR),
                activeColor = MaterialTheme.colors.blue500,
            )
        }
        val buttonText = stringResource(uiState.buttonTextRes)
        ZenlalinButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                },
            onClick = {
                if (pagerState.currentPage == uiState.step.steps.lastIndex) {
                    dispatchAction(StepOnboardingUiAction.NavigateBack)
                } else {
                    // animateScrollToPage suspends, so it runs in a scope tied to this composition
                    // and is cancelled when the screen leaves.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            },
            text = buttonText
        )
    }
}

@Composable
private fun StepOnboardingHorizontalPager(
    steps: List<StepOnboardingType.Step>,
    pagerState: PagerState,
    dispatchAction: (StepOnboardingUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Vertical scrolling lets a tall step overflow the height the constraint layout gives the
    // pager without being clipped.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The page index doubles as the index into steps, so the pager's page count and the
            // list size must agree.
            val currentStep = steps[it]
            // Reports the current page whenever this page becomes or stops being the current one
            LaunchedEffect(pagerState.currentPage == it) {
                // Every composed page, including neighbours of the current one, runs this. A move
                // from page 0 to 1 flips the key on both pages, so StepSelected(1) can be
                // dispatched twice.
                dispatchAction(StepOnboardingUiAction.StepSelected(pagerState.currentPage))
            }
            ImageTitleDescription(
                imageRes = currentStep.imageRes,
                titleRes = currentStep.titleRes,
                descriptionRes = currentStep.descriptionRes,
            )
        }
    }
}

@Preview
@Composable
fun StepOnboardingScreenPreview(darkTheme: Boolean = false) {
    // Previews the Chatbot steps starting at the first page, with the general "next" label on the
    // button and actions ignored.
    ZenlalinTheme(darkTheme = darkTheme) {
        StepOnboardingScreen(
            uiState = StepOnboardingUiState(
                StepOnboardingType.Chatbot,
                currentItemIndex = 0,
                buttonTextRes = R.string.general_next,
            ),
            dispatchAction = {},
        )
    }
}
