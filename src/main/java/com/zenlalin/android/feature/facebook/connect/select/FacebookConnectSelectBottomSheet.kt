/*
 * A bottom sheet that shows one action cell per FacebookPageType. Tapping a cell publishes that
 * type as a fragment result and closes the sheet. A listener must register under RESULT_KEY to
 * receive the result.
 */
package com.zenlalin.android.feature.facebook.connect.select

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.bottomsheet.BaseComposeBottomSheet
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell

class FacebookConnectSelectBottomSheet : BaseComposeBottomSheet() {

    companion object {
        /**
         * Serves both as the fragment result request key and as the bundle key, so the receiver
         * reads the page type from the bundle under the same string.
         */
        const val RESULT_KEY = "page_type"
    }

    @Composable
    override fun Compose() {
        BottomSheet({
            BottomSheetHeader(
                title = stringResource(R.string.facebook_connect_select_page_title)
            )
            // Cells follow enum declaration order, so PERSONAL is listed above BUSINESS. The
            // spread turns the mapped list into the vararg parameter.
            SectionCell(
                modifier = Modifier.padding(MaterialTheme.spacing.medium),
                cells = *FacebookPageType.entries.map { pageType ->
                    ActionCellData(
                        text = stringResource(pageType.textRes),
                        onClick = {
                            setFragmentResult(RESULT_KEY, bundleOf((RESULT_KEY to pageType)))
                            findNavController().navigateUp()
                        }
                    )
                }.toTypedArray()
            )
        }, onSizeChanged = {})
    }
}
