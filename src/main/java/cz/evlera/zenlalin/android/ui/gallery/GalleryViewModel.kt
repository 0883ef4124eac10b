/*
 * Drives a gallery screen that shows either an image or a file and lets the user save it.
 * provideData must run first, because both download paths read the item back from state. Images
 * are saved through Glide and report back through a callback. Files are queued on the system
 * DownloadManager and finish only when fileDownloaded gets the matching id. Both paths write the
 * resulting Uri into state and emit a UI effect that carries the caller's event.
 */
package cz.evlera.zenlalin.android.ui.gallery

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import cz.evlera.zenlalin.android.data.chat.FileInfoWrapper
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.util.extensions.download
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GalleryViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    @ApplicationContext private val context: Context
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds the current item. download reads photoUrl and fileInfoWrapper from here, so it is
     * empty until provideData runs.
     */
    val state = MutableLiveData<GalleryViewState>()
    /**
     * Event and id of the single file download being tracked. A new downloadFile call overwrites
     * both, so only the latest download is reported.
     */
    private var downloadFileEvent: GalleryViewEvent? = null
    private var downloadId: Long? = null

    fun provideData(title: String?, subtitle: String?, photoUrl: String?, fileInfoWrapper: FileInfoWrapper?) {
        // photoUrl takes priority: when a photo URL and file info are both given, the type is
        // IMAGE. When neither is given, the call throws.
        val type = if (photoUrl != null) {
            GalleryType.IMAGE
        } else if (fileInfoWrapper != null) {
            GalleryType.FILE
        } else {
            throw IllegalArgumentException("Unknown Gallery Type")
        }

        state.value = GalleryViewState(title, subtitle, photoUrl, fileInfoWrapper, type)
    }

    fun download(event: GalleryViewEvent) {
        // Before provideData has set a state, the call returns without doing anything.
        val stateValue = state.value ?: return

        when (stateValue.type) {
            // checkNotNull holds because provideData picks IMAGE only when photoUrl is non-null.
            GalleryType.IMAGE -> downloadImage(checkNotNull(stateValue.photoUrl), event)
            GalleryType.FILE -> downloadFile(event)
            else -> {}
        }
    }

    private fun downloadImage(url: String, event: GalleryViewEvent) {
        val glide = Glide.get(context)
        glide.download(url) { uri ->
            state.value = state.value?.copy(downloadUri = uri)
            setUiEffect(ImageDownloadedUiEffect(event))
        }
    }

    private fun downloadFile(event: GalleryViewEvent) {
        val fileInfo = state.value?.fileInfoWrapper ?: throw IllegalArgumentException("fileInfoWrapper should not be null")
        val request = DownloadManager.Request(Uri.parse(fileInfo.url)).apply {
            setAllowedOverMetered(true)
            setTitle(fileInfo.name)
            // The file name serves as both the download title and the file name in the public
            // Downloads folder.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileInfo.name)
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadFileEvent = event
        // The returned id is kept so that fileDownloaded can tell this download apart from any
        // other.
        downloadId = downloadManager.enqueue(request)
    }

    fun fileDownloaded(id: Long) {
        // The call is ignored when nothing is pending or when the id belongs to a different
        // download.
        if (downloadFileEvent == null || (downloadId == null || downloadId != id)) { return }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        downloadId?.let {
            // DownloadManager returns null here when the download did not succeed, so downloadUri
            // can end up null.
            val uri = downloadManager.getUriForDownloadedFile(it)
            state.value = state.value?.copy(downloadUri = uri)
            setUiEffect(FileDownloadedUiEffect(downloadFileEvent!!))

            // Clearing both fields makes a repeated completion for the same id a no-op.
            downloadId = null
            downloadFileEvent = null
        }
    }
}
