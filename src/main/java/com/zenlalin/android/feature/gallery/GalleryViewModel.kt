/*
 * Keeps the gallery screen's state for one image or one file and starts its download. provideData
 * must run first: it chooses the type and publishes a GalleryViewState, and download does nothing
 * until that state exists. Images are fetched through Glide and trigger ImageDownloadedUiEffect.
 * Files are queued with DownloadManager, and their id and event are kept until fileDownloaded
 * receives the matching id. Both paths write the resulting Uri into downloadUri.
 */
package com.zenlalin.android.feature.gallery

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.extension.download
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chat.FileInfoWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GalleryViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    @ApplicationContext private val context: Context,
) : BaseViewModel(analyticsCollector) {

  val state = MutableLiveData<GalleryViewState>()

  /**
   * Only one pending file download is tracked, so a second downloadFile call replaces the id and
   * event of the first.
   */
  private var downloadId: Long? = null

  private var downloadFileEvent: GalleryViewEvent? = null

  fun provideData(
      title: String?,
      subtitle: String?,
      photoUrl: String?,
      fileWrapper: FileInfoWrapper?,
  ) {
    // photoUrl takes priority: given both a photoUrl and a wrapper, the type is IMAGE.
    val type = when {
      photoUrl != null -> GalleryType.IMAGE

      fileWrapper != null -> GalleryType.FILE

      else -> throw IllegalArgumentException("Unknown Gallery Type")
    }

    state.value = GalleryViewState(
        title = title,
        subtitle = subtitle,
        photoUrl = photoUrl,
        fileInfoWrapper = fileWrapper,
        type = type
    )
  }

  fun download(event: GalleryViewEvent) {
    val state = state.value ?: return

    when (state.type) {
      // checkNotNull holds because IMAGE is chosen only when photoUrl is non-null.
      GalleryType.IMAGE -> downloadImage(checkNotNull(state.photoUrl), event)

      GalleryType.FILE -> downloadFile(event)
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
    val fileInfoWrapper = state.value?.fileInfoWrapper
        ?: throw IllegalArgumentException("fileInfoWrapper should not be null")

    // A wrapper with no url returns without queuing anything or emitting any effect.
    val fileUrl = fileInfoWrapper.url ?: return

    val request = DownloadManager.Request(Uri.parse(fileUrl))
    request.setAllowedOverMetered(true)
    request.setTitle(fileInfoWrapper.name)
    // The file is saved in the public Downloads directory under the wrapper's name.
    request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        fileInfoWrapper.name,
    )

    val manager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadFileEvent = event
    downloadId = manager.enqueue(request)
  }

  // Called when a download completes; only the download started here is handled.
  fun fileDownloaded(id: Long) {
    val downloadFileEvent = downloadFileEvent ?: return
    val downloadId = downloadId ?: return

    if (downloadId != id) {
      return
    }

    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as?
        DownloadManager ?: return

    // If no Uri is returned, the id and event stay set, so a later call with the same id can
    // retry.
    val fileUri: Uri = manager.getUriForDownloadedFile(this.downloadId!!) ?: return

    state.value = state.value?.copy(downloadUri = fileUri)

    setUiEffect(FileDownloadedUiEffect(downloadFileEvent))

    // Clearing both fields makes any repeated completion call for this id return early.
    this.downloadId = null
    this.downloadFileEvent = null
  }
}
