/*
 * Shows the yearly summary, with the year in the title, five metric bubbles and a share button.
 * Sharing first snapshots summaryWrapper into a bitmap. The bitmap is then written as a JPEG into
 * MediaStore images, and the resulting content URI is offered through an ACTION_SEND chooser. The
 * whole path runs synchronously inside the click listener.
 */
package com.zenlalin.android.feature.report.story

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.util.extensions.splitTextAndDecorate
import com.zenlalin.android.feature.databinding.FragmentReportSummaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReportSummaryDetailFragment : Hilt_ReportSummaryDetailFragment<FragmentReportSummaryBinding, ReportDetail.Summary>() {

    override fun getViewBinding(container: ViewGroup?) = FragmentReportSummaryBinding.inflate(layoutInflater, container, false)

    override fun onViewModelReady() = Unit

    override fun initView() {
        super.initView()
        binding.yearTextView.text = getString(R.string.report_summary_title).splitTextAndDecorate(
            context = context,
            text = reportDetail.year.toString(),
            textStyleRes = R.style.TextMedium_ReportSummaryTitle
        )

        binding.engagedVisitorsBubble.setValue("${reportDetail.engagedVisitors}\u00A0%")
        binding.conversationBubble.setValue(reportDetail.conversations)
        binding.averageRatingBubble.setValue("${reportDetail.averageRating}\u00A0%")
        binding.firstResponseTimeBubble.setValue(reportDetail.firstResponseTime)
        binding.chatbotSavedBubble.setValue(getString(R.string.report_summary_chatbot_questions).splitTextAndDecorate(
            context = context,
            text = reportDetail.chatbotSaved.toString(),
            textStyleRes = R.style.TextMedium_ReportBubbleInfoMessage
        ))
        binding.shareButton.setOnClickListener {
            // The chooser gets a null title.
            startActivity(Intent.createChooser(createShareImageIntent(), null))
        }
    }

    private fun createShareImageIntent(): Intent {
        // uri is null when the insert or the stream opening fails, and the intent is still built
        // with that null extra.
        val uri = createBitmapWithUri(getSummaryBitmap())
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/jpeg"
        }
    }

    private fun createBitmapWithUri(bitmap: Bitmap): Uri? {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        // Each share inserts a new image row that this code never removes.
        val uri = context?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null
        val stream = context?.contentResolver?.openOutputStream(uri) ?: return null
        // Quality 100 is the highest JPEG quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.close()
        return uri
    }

    private fun getSummaryBitmap(): Bitmap {
        // The bitmap takes the wrapper's current laid-out size. A width or height of 0 makes
        // createBitmap throw.
        val bmp = Bitmap.createBitmap(binding.summaryWrapper.width, binding.summaryWrapper.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // The gradient is set only for the drawing. Afterwards the background is cleared to null,
        // so it shows in the shared image but not on screen.
        binding.summaryWrapper.setBackgroundResource(R.drawable.bg_report_gradient_round)
        binding.summaryWrapper.draw(canvas)
        binding.summaryWrapper.background = null
        return bmp
    }

    companion object {
        fun newInstance(report: ReportDetail.Summary) = ReportSummaryDetailFragment().apply {
            arguments = bundleOf("key.report-detail" to report)
        }
    }

}
