/*
 * Shows a bottom sheet describing ROI, with a header whose back arrow navigates up and content
 * built from the currency and package type passed as navigation arguments. The view model is
 * scoped to the report navigation graph, so destinations in that graph share one instance. The
 * content's analytics link is forwarded to that view model as an action.
 */
package com.zenlalin.android.feature.report.story.roi.description

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.mvi.ReportUiState
import com.zenlalin.android.feature.report.mvi.ReportViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * BottomSheet with ROI description
 */
@AndroidEntryPoint
class ReportRoiDescriptionBottomSheet : Hilt_ReportRoiDescriptionBottomSheet<ReportViewModel, ReportUiState, ReportUiAction>() {

    /**
     * Scoped to the navigation_report graph's back stack entry, so that graph must be on the back
     * stack when this is first read.
     */
    override val viewModel by hiltNavGraphViewModels<ReportViewModel>(R.id.navigation_report)

    /**
     * Read lazily from the fragment arguments, so a missing or null currency or packageType throws
     * on first access (see fromBundle).
     */
    private val args by navArgs<ReportRoiDescriptionBottomSheetArgs>()

    @Composable
    override fun Compose() {
        // The analytics click is not handled here but dispatched to the shared view model as
        // OpenGoogleAnalytics, and measured size changes go to setBottomSheetSize.
        BottomSheet(
            content = {
                BottomSheetHeader(
                    title = stringResource(com.zenlalin.android.common.ui.R.string.report_roi_description_title),
                    backArrowClick = { findNavController().navigateUp() },
                )

                ReportRoiDescriptionContent(
                    currency = args.currency,
                    packageType = args.packageType,
                    onGoogleAnalyticsClick = { viewModel.dispatch(ReportUiAction.OpenGoogleAnalytics) },
                )
            },
            onSizeChanged = ::setBottomSheetSize,
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
    }

}
