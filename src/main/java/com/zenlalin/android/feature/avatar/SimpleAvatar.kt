/*
 * Draws one circular avatar using three overlapping child views: imageView for remote, bitmap,
 * placeholder and default images loaded through Glide, mockImageView for local mock icons, and
 * nameView for initials or a "+N" count. Every display path sets the visibility of all three
 * views, so after a setup call only the view for the chosen path is visible. Colors come from hex
 * strings in the avatar info when they parse, and otherwise from resource color arrays indexed by
 * an offset derived from the source's tint id.
 */
package com.zenlalin.android.feature.avatar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.avatar.MockAvatarSource
import com.zenlalin.android.feature.databinding.ViewAvatarSimpleBinding

class SimpleAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAvatarSimpleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The first matching case wins, in this order: a non-empty image URL (even for mock sources),
     * then a mock source, then non-empty initials, then the default image when there is no tint
     * id, and otherwise a tinted placeholder. A null source goes straight to the default.
     */
    fun setup(source: AvatarSource?) {
        source ?: run {
            setDefault()
            return
        }

        val urlMissing = source.avatarImage.isNullOrEmpty()
        val initialsMissing = source.avatarInfo?.initials.isNullOrEmpty()
        val calculatedTintIndex = getTintIndex(source.avatarTintId)
        val backgroundColor = getBackgroundColor(source.avatarInfo, calculatedTintIndex)

        when {
            !urlMissing -> setRemoteImage(source.avatarImage)
            source is MockAvatarSource -> setMockAvatar(source)
            !initialsMissing -> setInitials(source, calculatedTintIndex, backgroundColor)
            source.avatarTintId == null -> setDefault()
            else -> setPlaceholder(source.avatarInfo, calculatedTintIndex, backgroundColor)
        }
    }

    /**
     * A bitmap takes priority over a URL. With neither, or with only an empty URL, the default
     * image is shown.
     */
    fun setup(
        avatarBitmap: Bitmap? = null,
        avatarUrl: String? = null,
    ) {
        when {
            avatarBitmap != null -> setBitmapImage(avatarBitmap)
            !avatarUrl.isNullOrEmpty() -> setRemoteImage(avatarUrl)
            else -> setDefault()
        }
    }

    /**
     * Shows the count as text with a "+" prefix, so an amount of 3 becomes "+3". The text is dark
     * grey on a light grey background.
     */
    fun setup(amount: Int) {
        binding.mockImageView.visibility = View.GONE
        binding.nameView.setVisible(true)
        binding.imageView.setVisible(false)
        binding.nameView.text = "+$amount"
        setupTextTint(ContextCompat.getColor(context, R.color.grey_600), ContextCompat.getColor(context, R.color.grey_200))
    }

    /**
     * A parseable hex background from the avatar info wins. Otherwise the color comes from
     * avatar_backgrounds at the tint index, so that array needs at least EXPECTED_COLOR_SETS
     * entries.
     */
    private fun getBackgroundColor(avatarInfo: AvatarInfo?, calculatedTintIndex: Int): Int {
        val avatarBackgroundHex = avatarInfo?.color?.bg

        return getColorFromHex(avatarBackgroundHex) ?: context.resources
                .getIntArray(R.array.avatar_backgrounds)[calculatedTintIndex]
    }

    /**
     * A missing tint id maps to index 0, the first color set.
     */
    private fun getTintIndex(tintId: String?) = tintId?.toTintOffset() ?: 0

    private fun setRemoteImage(url: String?) {
        binding.mockImageView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.nameView.visibility = View.GONE
        Glide.with(context)
            .load(url)
            .loadAvatar()
    }

    private fun setBitmapImage(avatarBitmap: Bitmap?) {
        binding.mockImageView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.nameView.visibility = View.GONE
        Glide.with(context)
            .load(avatarBitmap)
            .loadAvatar()
    }

    private fun setMockAvatar(avatarSource: MockAvatarSource) {
        binding.mockImageView.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        binding.nameView.visibility = View.GONE
        binding.mockImageView.setBackgroundResource(R.drawable.circle_full)
        binding.mockImageView.backgroundTintList =
            ContextCompat.getColorStateList(context, avatarSource.backgroundColor)
        binding.mockImageView.imageTintList =
            avatarSource.iconColor?.let { ContextCompat.getColorStateList(context, it) }
        binding.mockImageView.setPadding(
            avatarSource.padding, avatarSource.padding, avatarSource.padding, avatarSource.padding
        )
        Glide.with(context)
            .load(avatarSource.localImageResId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.mockImageView)
    }

    private fun setInitials(
        avatarSource: AvatarSource,
        calculatedTintIndex: Int,
        backgroundColor: Int
    ) {
        binding.mockImageView.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.nameView.visibility = View.VISIBLE

        // The text color follows the same rule as the background: parsed hex first, otherwise
        // avatar_texts at the same tint index, so text and background come from one color set.
        val textColor = getColorFromHex(avatarSource.avatarInfo?.color?.text)
            ?: run { context.resources.getIntArray(R.array.avatar_texts)[calculatedTintIndex] }

        binding.nameView.text = avatarSource.avatarInfo?.initials
        binding.nameView.setTextColor(textColor)
        binding.nameView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    private fun setPlaceholder(
        avatarInfo: AvatarInfo?,
        calculatedTintIndex: Int,
        backgroundColor: Int
    ) {
        binding.mockImageView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.nameView.visibility = View.GONE

        val textColor = getColorFromHex(avatarInfo?.color?.text)
            ?: run { context.resources.getIntArray(R.array.avatar_texts)[calculatedTintIndex] }

        binding.imageView.setImageResource(R.drawable.avatar_incircle)

        // Each layer is mutated before tinting, so the tint stays on this copy and does not change
        // the shared state of other avatar_incircle drawables. The avatar layer takes the text
        // color and the background layer takes the background color.
        val placeholder =
            ContextCompat.getDrawable(context, R.drawable.avatar_incircle) as LayerDrawable
        placeholder.findDrawableByLayerId(R.id.avatar).mutate().setTint(textColor)
        placeholder.findDrawableByLayerId(R.id.background).mutate().setTint(backgroundColor)

        Glide.with(context)
            .load(placeholder)
            .loadAvatar()
    }

    private fun setDefault() {
        binding.mockImageView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.nameView.visibility = View.GONE

        Glide.with(context)
            .load(R.drawable.default_avatar)
            .apply(RequestOptions.centerInsideTransform().circleCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageView)
    }

    /**
     * This is the shared Glide chain for the imageView paths. It scales the image to fit inside,
     * crops it to a circle, shows avatar_incircle if loading fails, and cross-fades the result in.
     */
    private fun RequestBuilder<Drawable>.loadAvatar() {
        this.apply(RequestOptions.centerInsideTransform().circleCrop())
            .error(R.drawable.avatar_incircle)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageView)
    }

    /**
     * The stored hex has no leading '#', so one is added; for example, "FF5722" becomes "#FF5722".
     * Empty, null or unparseable values return null, so callers fall back to the resource arrays.
     */
    private fun getColorFromHex(colorHex: String?): Int? =
        if (!colorHex.isNullOrEmpty()) {
            try {
                Color.parseColor("#$colorHex")
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

    /**
     * Sums the character codes and wraps the total into 0..8. For example, "ab" gives 97 + 98 =
     * 195, and 195 % 9 = 6.
     */
    private fun String.toTintOffset() = this.sumBy { it.code } % EXPECTED_COLOR_SETS

    private fun setupTextTint(textColor: Int, background: Int) {
        binding.nameView.apply {
            // The background is mutated before tinting so that other views sharing the drawable
            // keep their color. The tint list set next applies the same color.
            this.background = binding.nameView.background.mutate().apply {
                setTint(background)
            }
            backgroundTintList = ColorStateList.valueOf(background)
            setTextColor(textColor)
        }
    }

    companion object {
        /**
         * This is the number of color sets the tint offset wraps over. Both avatar_backgrounds and
         * avatar_texts are indexed with values below it.
         */
        private const val EXPECTED_COLOR_SETS = 9
    }
}
