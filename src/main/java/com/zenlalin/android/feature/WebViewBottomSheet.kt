/*
 * Shows the URL passed as a navigation argument in a full-screen bottom-sheet web view. On the
 * staging flavor only, the URL is also shown as preview text. initView applies the web view
 * settings, scroll tracking and the cancel button before loading the page. A bottom-sheet callback
 * reads the tracked scroll offset, so dragging the sheet while the page is scrolled down does not
 * move it. Each dismissal posts a fragment result so the caller learns that the sheet closed.
 */
package com.zenlalin.android.feature

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlalin.android.common.ui.extension.setWebViewBasicSettings
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.feature.databinding.BottomSheetWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewBottomSheet : Hilt_WebViewBottomSheet<BottomSheetWebviewBinding>() {

    companion object {
        /**
         * This result key is posted with an empty bundle, so listeners can only rely on the key
         * arriving.
         */
        const val KEY_WEB_VIEW_DISMISSED = "key.web-view.dismissed"
    }

    /**
     * Holds the latest vertical scroll offset of the web view; 0 means the page is at its top.
     */
    private var webViewYScrollPosition = 0

    private val args by navArgs<WebViewBottomSheetArgs>()

    override val isFullScreen: Boolean = true

    override fun getViewBinding(container: ViewGroup?): BottomSheetWebviewBinding {
        return BottomSheetWebviewBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.webView.setWebViewBasicSettings()
        setupListenersForWebViewScrolling()
        binding.header.setCancelButtonClick {
            findNavController().navigateUp()
        }
        binding.urlPreviewTextView.isVisible = isStagingFlavor()
        binding.urlPreviewTextView.text = args.url
        binding.webView.loadUrl(args.url)
    }

    // Keeps the sheet expanded while the web view content is scrolled down
    private fun setupListenersForWebViewScrolling() {
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            webViewYScrollPosition = scrollY
        }
        // The cast throws if the dialog is null or is not a BottomSheetDialog, so this must run
        // after the dialog is created.
        val behaviour = (dialog as BottomSheetDialog).behavior
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag that starts while the page is scrolled, e.g. at scrollY 300, is forced
                // back to expanded so the sheet does not follow it. At scrollY 0 the drag goes
                // ahead normally.
                if (newState == BottomSheetBehavior.STATE_DRAGGING && webViewYScrollPosition > 0) {
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted after super.onDismiss on every dismissal of the dialog.
        setFragmentResult(KEY_WEB_VIEW_DISMISSED, bundleOf())
    }
}
