/*
 * Shows a full-screen bottom sheet that previews either an image or a file's name, type and size,
 * and lets the user download the item to view or share it. The navigation arguments are handed to
 * GalleryViewModel once the view exists, and the view model's state LiveData then drives the
 * layout. Tapping the download or share icon asks the view model to download; below Android 11 it
 * first requests write-storage permission through MainActivity. Download-complete broadcasts are
 * passed to the view model, which answers with a UI effect. The fragment then opens a share
 * chooser or a snackbar, using the downloadUri held in the state.
 */
package com.zenlalin.android.feature.gallery

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dismissWithDelay
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.feature.databinding.BottomSheetGalleryBinding
import com.zenlalin.android.feature.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryBottomSheetFragment :
    Hilt_GalleryBottomSheetFragment<BottomSheetGalleryBinding, GalleryViewModel>() {

    override val isFullScreen: Boolean = true

    override val viewModel: GalleryViewModel by viewModels()

    private val args: GalleryBottomSheetFragmentArgs by navArgs()

    /**
     * Forwards each download-complete broadcast to the view model. The receiver is a single field,
     * so onDestroy can unregister the same object.
     */
    private val downloadCompleteBroadcastReceiver = DownloadCompleteBroadcastReceiver {
        viewModel.fileDownloaded(it)
    }

    override fun getViewBinding(container: ViewGroup?): BottomSheetGalleryBinding {
        return BottomSheetGalleryBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Registers the receiver before the dialog is built, so a download that finishes while the
        // sheet is open reaches the view model.
        registerReceiver()
        return super.onCreateDialog(savedInstanceState)
    }

    private fun registerReceiver() {
        ContextCompat.registerReceiver(
            requireContext(),
            downloadCompleteBroadcastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun initView() {
        binding.downloadImageView.setOnClickListener {
            askPermissionIfNeedAndProceed(GalleryViewEvent.VIEW)
        }

        binding.shareImageView.setOnClickListener {
            askPermissionIfNeedAndProceed(GalleryViewEvent.SHARE)
        }

        binding.cancelImageView.setOnClickListener {
            dismissWithDelay()
        }
    }

    /**
     * From Android 11 (API 30) the download starts with no storage permission. On older versions
     * it waits for WRITE_EXTERNAL_STORAGE, and nothing happens if the host activity is not a
     * MainActivity.
     */
    private fun askPermissionIfNeedAndProceed(event: GalleryViewEvent) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                viewModel.download(event)
            }

            else -> {
                (activity as? MainActivity)
                    ?.performWithPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        viewModel.download(event)
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    override fun bindViewModel() {
        // The arguments go to the view model before observing starts, so the first observed state
        // already carries the title, subtitle and content.
        viewModel.provideData(
            title = args.title,
            subtitle = args.subtitle,
            photoUrl = args.photoUrl,
            fileWrapper = args.fileInfoWrapper
        )

        viewModel.state.observe(viewLifecycleOwner) {
            binding.titleTextView.text = it.title
            binding.subtitleTextView.text = it.subtitle

            when (it.type) {
                GalleryType.IMAGE -> {
                    Glide.with(requireContext())
                        .load(it.photoUrl)
                        .placeholder(R.drawable.ic_image)
                        .dontTransform()
                        .into(binding.photoImageView)
                }

                GalleryType.FILE -> {
                    // The FILE branch needs file metadata; a null wrapper throws
                    // IllegalStateException here instead of failing in the bindings below.
                    checkNotNull(it.fileInfoWrapper)
                    binding.fileNameTextView.text = it.fileInfoWrapper.name
                    binding.fileTypeTextView.text = it.fileInfoWrapper.type
                    // A null size hides the size text. The 0 fallback below only gives
                    // formatShortFileSize a number. For example, a size of 2048 keeps the view
                    // visible and shows its short formatted form.
                    binding.fileSizeTextView.visibility = it.fileInfoWrapper.size?.let {
                        View.VISIBLE
                    } ?: View.GONE
                    binding.fileSizeTextView.text = Formatter.formatShortFileSize(
                        requireContext(),
                        it.fileInfoWrapper.size ?: 0
                    )
                    binding.fileImageView.setImageResource(it.fileInfoWrapper.typeImageRes)
                }
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only the two download effects are handled here; any other UiEffect is ignored.
        if (uiEffect is ImageDownloadedUiEffect) {
            handleImageDownloaded(uiEffect.event)
        } else if (uiEffect is FileDownloadedUiEffect) {
            handleFileDownloaded(uiEffect.event)
        }
    }

    private fun handleImageDownloaded(event: GalleryViewEvent) {
        // Returns without action when the state has no downloadUri yet, so no intent is built
        // without a file.
        val fileUri = viewModel.state.value?.downloadUri ?: return

        when (event) {
            GalleryViewEvent.SHARE -> shareFile(fileUri)
            GalleryViewEvent.VIEW -> {
                val intent = Intent(Intent.ACTION_VIEW, fileUri)
                showSnackBarWithAction(R.string.conversation_detail_image_downloaded, intent)
            }
        }
    }

    private fun handleFileDownloaded(event: GalleryViewEvent) {
        when (event) {
            GalleryViewEvent.SHARE -> {
                val fileUri = viewModel.state.value?.downloadUri ?: return
                shareFile(fileUri)
            }

            // Viewing a downloaded file opens the system downloads list rather than the file
            // itself, so this path needs no downloadUri.
            GalleryViewEvent.VIEW -> {
                val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                showSnackBarWithAction(R.string.conversation_detail_file_downloaded, intent)
            }
        }
    }

    private fun shareFile(fileUri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // The MIME type comes from the content resolver for the URI; it is null when there is
            // no activity.
            type = activity?.contentResolver?.getType(fileUri)
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.conversation_detail_share_image)
            )
        )
    }

    private fun showSnackBarWithAction(@StringRes msgRes: Int, intent: Intent) {
        // The snackbar is attached to the dialog window's decor view so it shows above the sheet,
        // and it is anchored to the share icon. Without a dialog window nothing is shown.
        val decorView = dialog?.window?.decorView ?: return
        decorView.showActionSnackBar(
            getString(msgRes),
            actionText = getString(R.string.general_open),
            actionCallback = { startActivity(intent) },
            anchor = binding.shareImageView
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the broadcast registration made in onCreateDialog.
        activity?.unregisterReceiver(downloadCompleteBroadcastReceiver)
    }
}
