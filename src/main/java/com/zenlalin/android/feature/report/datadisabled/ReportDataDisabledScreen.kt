/*
 * Shows a centered prompt for a report metric whose data source is turned off, with a title, a
 * description and a button that sends the action that enables that source.
 * ReportDataDisabledScreen passes button presses to the view model's dispatch.
 * ReportDataDisableContent gets the texts and the action from getReportDataDisabledData and lays
 * them out inside an emoji bubble. The caller owns the loading state and this code only reads it.
 * Only two report types are supported, and any other type throws when composed.
 */
package com.zenlalin.android.feature.report.datadisabled

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.emojibubblewrapper.EmojiBubbleWrapper
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.util.livedata.Quadruple
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.mvi.ReportViewModel

@Composable
internal fun ReportDataDisabledScreen(
    type: ReportDataType,
    viewModel: ReportViewModel,
    loading: MutableState<Boolean>,
) {
    // Each action from the content goes to the view model unchanged, so the view model decides
    // what enabling does.
    ReportDataDisableContent(type, loading) { action ->
        viewModel.dispatch(action)
    }
}

@Composable
fun ReportDataDisableContent(
    type: ReportDataType,
    loading: MutableState<Boolean>,
    onClick: (action: ReportUiAction) -> Unit,
) {
    // Destructuring follows Quadruple's component order: string resource ids for the title,
    // description and button, then the action. The lookup runs on each recomposition, and an
    // unsupported type throws here.
    val (title, description, button, action) = getReportDataDisabledData(type)

    EmojiBubbleWrapper(emojiUnicode = "\uD83E\uDD72", {
        Text(
            text = stringResource(id = title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )

        Text(
            text = stringResource(id = description),
            modifier = Modifier.padding(top = MaterialTheme.spacing.small),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        ZenlalinButton(
            text = stringResource(id = button),
            onClick = { onClick(action) },
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            loading = loading.value,
        )
    })
}

/**
 * Title, description and button texts plus the enabling action for the given report type.
 */
private fun getReportDataDisabledData(
    type: ReportDataType,
): Quadruple<Int, Int, Int, ReportUiAction> = when (type) {
    ReportDataType.INBOX_CONVERSATION_RATING -> Quadruple(
        first = R.string.report_weekly_bar_chart_inbox_conversation_rating_dialog_title,
        second = R.string.report_weekly_bar_chart_inbox_conversation_rating_dialog_description,
        third = R.string.report_weekly_bar_chart_inbox_conversation_rating_dialog_button,
        fourth = ReportUiAction.EnableConversationRating(type),
    )

    // Any type other than these two falls to the else branch, which throws
    // IllegalArgumentException naming the type.
    ReportDataType.CHATBOT_CONVERSATION_RATIO -> Quadruple(
        first = R.string.report_weekly_bar_chart_chatbot_conversation_ratio_dialog_title,
        second = R.string.report_weekly_bar_chart_chatbot_conversation_ratio_dialog_description,
        third = R.string.report_weekly_bar_chart_chatbot_conversation_ratio_dialog_button,
        fourth = ReportUiAction.EnableChatbot(type),
    )

    else -> throw IllegalArgumentException("Unknown type $type")
}

@Composable
fun ReportDataDisableContentInboxConversationRatingPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        // The preview passes a new state fixed at false and an empty click lambda, so the button
        // never shows loading and does nothing when pressed.
        ReportDataDisableContent(
            type = ReportDataType.INBOX_CONVERSATION_RATING,
            loading = mutableStateOf(false),
        ) {}
    }
}

@Composable
fun ReportDataDisableContentChatbotConversationRatioPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        ReportDataDisableContent(
            type = ReportDataType.CHATBOT_CONVERSATION_RATIO,
            loading = mutableStateOf(false),
        ) {}
    }
}
