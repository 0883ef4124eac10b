/*
 * Shows one file to be shared, either as an image preview or as a file card. Images are loaded by
 * Glide, center-cropped and given rounded corners. Other files show their name, size, type and an
 * icon picked from the MIME type.
 */
package com.zenlalin.android.feature.share.adapter.image

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.getPresentableFileSize
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.util.extensions.getFileType
import com.zenlalin.android.feature.databinding.ItemShareAttachmentBinding

class ShareAttachmentViewHolder(private val binding: ItemShareAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(fileDefinition: FileDefinition) {
        // Exactly one of the two views is shown for each item, so a recycled holder never keeps
        // the other layout visible.
        binding.imageView.isVisible = fileDefinition.isImage
        binding.fileContainer.isVisible = !fileDefinition.isImage

        if (fileDefinition.isImage) {
            Glide.with(itemView)
                    .load(fileDefinition.uri)
                    .transform(
                            CenterCrop(),
                            RoundedCorners(dp2px(12f))
                    )
                    .into(binding.imageView)
        } else {
            binding.fileName.text = fileDefinition.fileName
            binding.fileImageView.setBackgroundResource(getFileIcon(fileDefinition.mime))
            binding.fileSize.text = fileDefinition.uri.getPresentableFileSize(itemView.context)
            binding.fileType.text = fileDefinition.fileName.getFileType()
        }
    }

    /**
     * Rounds to the nearest pixel: 12 dp at density 2.625 gives 31.5 + 0.5 = 32 px.
     */
    private fun dp2px(dp: Float) = (dp * itemView.context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A null or unmatched MIME type, such as "application/pdf", falls back to the document icon,
     * while "video/mp4" gets the video icon.
     */
    private fun getFileIcon(mime: String?): Int =
            when {
                mime?.startsWith("video/") == true -> R.drawable.ic_file_video
                mime?.startsWith("audio/") == true -> R.drawable.ic_file_music
                else -> R.drawable.ic_file_doc
            }
}
