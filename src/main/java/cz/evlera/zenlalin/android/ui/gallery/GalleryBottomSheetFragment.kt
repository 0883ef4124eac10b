/*
 * Shows a full-height bottom sheet previewing one chat attachment: either an image loaded by URL,
 * or a file card with name, type, size and icon. newInstance packs the attachment into arguments.
 * bindViewModel hands those arguments to GalleryViewModel through provideData, then renders each
 * emitted state. The download and share buttons ask the host activity for storage write permission
 * and then call download with VIEW or SHARE. That event returns in an ImageDownloadedUiEffect or
 * FileDownloadedUiEffect, which opens a snackbar action or a share chooser using the state's
 * downloadUri. A broadcast receiver forwards system download-completion broadcasts to
 * fileDownloaded; it is registered when the dialog is created and removed in onDestroy.
 */
package cz.evlera.zenlalin.android.ui.gallery

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.FileInfoWrapper
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentType
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.extensions.fullHeightDialog
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.extensions.showActionSnackBar
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryBottomSheetFragment(
    override val vmClassToken: Class<GalleryViewModel> = GalleryViewModel::class.java,
    override val layoutId: Int = R.layout.bottom_sheet_gallery
) : BaseMvvmBottomSheetDialogFragment<GalleryViewModel>() {

    /**
     * Argument keys that newInstance writes and bindViewModel reads back, so both sides must use
     * these same constants.
     */
    companion object {
        private const val KEY_PHOTO_URL = "key.item"
        private const val KEY_FILE_WRAPPER = "key.file.wrapper"
        private const val KEY_NAME = "key.name"
        private const val KEY_DELIVERED_TIME = "key.delivered.time"

        fun newInstance(item: AttachmentMessage, name: String?): GalleryBottomSheetFragment {
            val fragment = GalleryBottomSheetFragment()

            val bundle = bundleOf(
                KEY_DELIVERED_TIME to item.createdAt,
                KEY_NAME to name
            )

            // Image attachments store only the URL under KEY_PHOTO_URL, and every other type
            // stores a FileInfoWrapper instead. Exactly one of the two keys is set, and
            // bindViewModel passes the missing one as null.
            if (item.type == AttachmentType.IMAGE) {
                bundle.putString(KEY_PHOTO_URL, item.url)
            } else {
                bundle.putParcelable(
                    KEY_FILE_WRAPPER,
                    FileInfoWrapper(
                        url = item.url,
                        name = item.fileName,
                        type = item.fileType,
                        typeImageRes = item.fileTypeImageRes,
                        size = item.size
                    )
                )
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Forwards the value from each download-complete broadcast to the view model; it is live from
     * onCreateDialog until onDestroy.
     */
    private val downloadCompleteBroadcastReceiver = DownloadCompleteBroadcastReceiver {
        getViewModel().fileDownloaded(it)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Registered against the activity, so onDestroy must unregister it from that same
        // activity.
        activity?.registerReceiver(
            downloadCompleteBroadcastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTheme).fullHeightDialog()
    }

    override fun initView(view: View) {
        with(requireView()) {
            // If the host is not a BaseMvvmActivity, the safe cast yields null and the tap does
            // nothing. Otherwise download runs only once the permission flow invokes the callback.
            findViewById<ImageView>(R.id.downloadImageView).setOnClickListener {
                (activity as? BaseMvvmActivity<*>)?.performWithPermissionRequest(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) {
                    // The event is echoed back in the download UI effect and decides whether the
                    // result is opened or shared.
                    getViewModel().download(GalleryViewEvent.VIEW)
                }
            }
            findViewById<ImageView>(R.id.shareImageView).setOnClickListener {
                (activity as? BaseMvvmActivity<*>)?.performWithPermissionRequest(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) {
                    getViewModel().download(GalleryViewEvent.SHARE)
                }
            }
            findViewById<ImageView>(R.id.cancelImageView).setOnClickListener {
                dismissWithDelay()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
    }

    /**
     * Arguments go to provideData before state is observed. The observer is tied to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun bindViewModel() {
        val name = arguments?.getString(KEY_NAME)
        val time = arguments?.getString(KEY_DELIVERED_TIME)
        val timeString = time.parseToDisplayTime(requireContext())

        val photoUrl = arguments?.getString(KEY_PHOTO_URL)
        val fileWrapper = arguments?.getParcelable<FileInfoWrapper>(KEY_FILE_WRAPPER)

        getViewModel().provideData(name, timeString, photoUrl, fileWrapper)

        getViewModel().state.observe(viewLifecycleOwner) { state ->
            with(requireView()) {
                findViewById<TextView>(R.id.titleTextView).text = state.title
                findViewById<TextView>(R.id.subtitleTextView).text = state.subtitle

                when (state.type) {
                    GalleryType.IMAGE -> {
                        // dontTransform disables Glide's transformations, leaving scaling to the
                        // ImageView.
                        Glide.with(requireContext())
                            .load(state.photoUrl)
                            .dontTransform()
                            .into(findViewById<ImageView>(R.id.photoImageView))
                    }

                    GalleryType.FILE -> {
                        // A FILE state without a wrapper throws IllegalStateException, so
                        // fileInfoWrapper must be set whenever the type is FILE.
                        val wrapper = state.fileInfoWrapper ?: error("Required value was null.")
                        findViewById<TextView>(R.id.fileNameTextView).text = wrapper.name
                        findViewById<TextView>(R.id.fileTypeTextView).text = wrapper.type
                        // A missing size is shown as zero: a null size is formatted as 0L.
                        findViewById<TextView>(R.id.fileSizeTextView).text =
                            Formatter.formatShortFileSize(requireContext(), wrapper.size ?: 0L)

                        Glide.with(requireContext())
                            .load(wrapper.typeImageRes)
                            .into(findViewById<ImageView>(R.id.fileImageView))
                    }
                }
            }
        }
    }

    /**
     * Only the two download effects are handled; any other UiEffect falls into the empty branch
     * and is ignored.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) =
        when (uiEffect) {
            is ImageDownloadedUiEffect -> {
                handleImageDownloaded(uiEffect.event)
            }
            is FileDownloadedUiEffect -> {
                handleFileDownloaded(uiEffect.event)
            }
            else -> {
            }
        }

    private fun handleImageDownloaded(event: GalleryViewEvent) {
        // Without a downloadUri in the current state neither action can run, so the handler
        // returns silently.
        val downloadUri = getViewModel().state.value?.downloadUri ?: return
        when (event) {
            GalleryViewEvent.VIEW -> showSnackBarWithAction(
                R.string.conversation_detail_image_downloaded,
                Intent(Intent.ACTION_VIEW, downloadUri)
            )
            GalleryViewEvent.SHARE -> shareFile(downloadUri)
        }
    }

    private fun handleFileDownloaded(event: GalleryViewEvent) {
        when (event) {
            // For files, VIEW opens the system downloads list rather than the file itself, so no
            // URI is needed. Only SHARE reads downloadUri, and it is skipped when that is null.
            GalleryViewEvent.VIEW -> showSnackBarWithAction(
                R.string.conversation_detail_file_downloaded,
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            )
            GalleryViewEvent.SHARE -> getViewModel().state.value?.downloadUri?.let {
                shareFile(it)
            }
        }
    }

    private fun shareFile(fileUri: Uri) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // The MIME type comes from the content resolver for the URI; it stays null if the
            // activity is gone or the resolver reports no type.
            type = activity?.contentResolver?.getType(fileUri)
        }
        startActivity(
            Intent.createChooser(
                sendIntent,
                getString(R.string.conversation_detail_share_image)
            )
        )
    }

    private fun showSnackBarWithAction(
        @StringRes msgRes: Int,
        intent: Intent
    ) {
        // Shown on the dialog window's decor view so it appears over the bottom sheet, anchored to
        // the share icon; if the dialog or its window is absent, nothing is shown.
        dialog?.window?.decorView?.showActionSnackBar(
            message = getString(msgRes),
            actionText = getString(R.string.general_open),
            actionCallback = {
                startActivity(intent)
            },
            anchorView = view?.findViewById<ImageView>(R.id.shareImageView)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(downloadCompleteBroadcastReceiver)
    }
}
