/*
 * Renders one avatar image for an agent, visitor or user: a remote image, a local resource,
 * coloured initials or a tinted placeholder drawable. Both setup overloads and setUserAvatar
 * decide which of the two children is visible, the image view or the name view. Image cases go
 * through Glide with a circle crop and a cross-fade. When no explicit colour is given, a tint id
 * string is reduced to an index shared by the background and text colour arrays, so the same id
 * always gets the same colour pair.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.agent.UserAvatarInfo
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.util.extensions.fromBase64ToBitmap
import cz.evlera.zenlalin.android.util.extensions.setVisible

/**
 * Component to render agent and visitor dynamic avatars
 *
 * There is a possibility that available info is:
 * 1) avatar url
 * 2) initials with color pair
 * 3) color pair only
 *
 * Result is always one image providing info about the avatar. Do not use this for showing images.
 *
 * It can be used as single image in image view, when context provides agent or group of agents.
 *
 * Color sets [avatar_backgrounds] [avatar_texts] should contain the same amount of elements. When
 * [AvatarInfo.color] is `null` then one of the colors is
 * selected deterministically based on the avatar tint id.
 *
 */
class SimpleAvatar : BaseCompoundView {

    constructor(context: Context) : super(context, R.layout.avatar_simple)
    constructor(context: Context, attrs: AttributeSet):
            super(context, attrs, R.layout.avatar_simple) {
        // Only the constructors that take attributes read the SimpleAvatar styleable; the
        // plain-context constructor keeps border width and text padding at zero.
        handleAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):
            super(context, attrs, defStyleAttr, R.layout.avatar_simple) {
        handleAttributes(context, attrs)
    }

    private companion object {

        /**
         * The tint index is taken modulo this count, so the avatar_backgrounds and avatar_texts
         * arrays must hold at least this many entries for the index lookup to stay in range.
         */
        const val EXPECTED_COLOR_SETS = 9
    }

    private var borderColor: Int = 0
    private var borderWidth: Int = 0
    private var textPadding: Int = 0

    /**
     * Pads the root on all four sides by the border width, and the initials view by the text
     * padding, both in pixels as read from attributes.
     */
    override fun onLayoutInflated() {
        root.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        nameView.setPadding(textPadding, textPadding, textPadding, textPadding)
    }

    /**
     * Child views are looked up by id on every access rather than cached.
     */
    private val root: FrameLayout
        get() = findViewById(R.id.root)

    private val nameView: TextView
        get() = findViewById(R.id.nameView)

    private val imageView: ImageView
        get() = findViewById(R.id.imageView)

    /**
     * A null source returns at once and leaves whatever the view showed before. Priority is remote
     * image, then local resource, then initials, then placeholder; for example, a source with both
     * an image URL and initials shows only the image.
     */
    fun setup(source: AvatarSource?, host: String? = null) {

        if (source == null) {
            return
        }

        val hasImage = !source.avatarImage.isNullOrEmpty()
        val hasLocalImage = source.localImageResId != null
        val hasInitials = !source.avatarInfo?.initials.isNullOrEmpty()

        val tintIndex = source.avatarTintId.getTintIndex()
        val backgroundColor = source.avatarInfo.getBackgroundColor(tintIndex)

        when {
            hasImage -> setRemoteImage(source)
            hasLocalImage -> setLocalImage(source)
            hasInitials -> setInitials(source, tintIndex, backgroundColor)
            else -> setPlaceholder(source.avatarInfo, tintIndex, backgroundColor)
        }
    }

    /**
     * An explicit background hex colour wins; if it is missing or fails to parse, the colour at
     * the tint index in avatar_backgrounds is used.
     */
    private fun AvatarInfo?.getBackgroundColor(calculatedTintIndex: Int): Int {
        return this?.color?.bg.getColorFromHex() ?: context.resources.getIntArray(R.array.avatar_backgrounds)[calculatedTintIndex]
    }

    /**
     * Deterministically generate index which will be used to position the color set
     */
    private fun String?.getTintIndex(): Int {
        // A null tint id maps to index 0, the first colour pair.
        return this?.toTintOffset() ?: 0
    }

    private fun setRemoteImage(source: AvatarSource) {
        imageView.visibility = View.VISIBLE
        nameView.visibility = View.GONE

        // Goes through the shared loadAvatar chain, so a failed load shows default_avatar instead.
        Glide.with(context)
            .load(source.avatarImage)
            .loadAvatar()
    }

    private fun setLocalImage(source: AvatarSource) {
        imageView.visibility = View.VISIBLE
        nameView.visibility = View.GONE

        Glide.with(context)
            .load(source.localImageResId)
            .loadAvatar()
    }

    /**
     * Initials are drawn as text over the name view's background, which is tinted with the
     * background colour; the text colour follows the same rule, an explicit hex value first and
     * the array entry second.
     */
    private fun setInitials(source: AvatarSource, calculatedTintIndex: Int, backgroundColor: Int) {
        imageView.visibility = View.GONE
        nameView.visibility = View.VISIBLE

        val textTint = source.avatarInfo?.color?.text.getColorFromHex()
            ?: context.resources.getIntArray(R.array.avatar_texts)[calculatedTintIndex]

        nameView.text = source.avatarInfo?.initials

        nameView.setTextColor(textTint)
        nameView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    /**
     * Tints the foreground and background layers of avatar_incircle separately, then hands the
     * drawable to Glide so it gets the same circle crop as a real image.
     */
    private fun setPlaceholder(
        avatarInfo: AvatarInfo?,
        calculatedTintIndex: Int,
        backgroundColor: Int,
    ) {
        imageView.visibility = View.VISIBLE
        nameView.visibility = View.GONE

        val textTint = avatarInfo?.color?.text.getColorFromHex()
            ?: context.resources.getIntArray(R.array.avatar_texts)[calculatedTintIndex]

        // The untinted resource is set directly, and the Glide load below then replaces it.
        imageView.setImageResource(R.drawable.avatar_incircle)

        // mutate gives each layer its own state, so the tint applied here does not change other
        // drawables loaded from the same resource.
        val layerDrawable = (ContextCompat.getDrawable(context, R.drawable.avatar_incircle) as LayerDrawable)
        layerDrawable
            .findDrawableByLayerId(R.id.foreground)
            .mutate()
            .setTint(textTint)

        layerDrawable
            .findDrawableByLayerId(R.id.background)
            .mutate()
            .setTint(backgroundColor)

        Glide.with(context)
            .load(layerDrawable)
            .loadAvatar()
    }

    private fun setBitmap(bitmap: Bitmap) {
        imageView.visibility = View.VISIBLE
        nameView.visibility = View.GONE

        Glide.with(context)
            .load(bitmap)
            .loadAvatar()
    }

    /**
     * A Base64 photo takes priority, and if it fails to decode the view is left unchanged. Without
     * a photo, a placeholder is drawn only when a tint id exists; otherwise nothing changes.
     */
    fun setUserAvatar(userAvatarInfo: UserAvatarInfo?) {
        val photoBase64 = userAvatarInfo?.photoBase64
        if (photoBase64 != null) {
            photoBase64.fromBase64ToBitmap()?.let(::setBitmap)
        } else if (userAvatarInfo?.avatarTintId != null) {
            val tintIndex = userAvatarInfo.avatarTintId.getTintIndex()
            val backgroundColor = userAvatarInfo.avatarInfo.getBackgroundColor(tintIndex)

            setPlaceholder(
                userAvatarInfo.avatarInfo,
                tintIndex,
                backgroundColor
            )
        }
    }

    /**
     * Any load that fails shows default_avatar, and successful results cross-fade in.
     */
    private fun RequestBuilder<Drawable>.loadAvatar() {
        this
            // Fit inside the view and crop to a circle
            .apply(RequestOptions.centerInsideTransform().circleCrop())
            .error(R.drawable.default_avatar)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Expects hex digits without a leading hash, so "FF0000" becomes "#FF0000" and parses to
     * opaque red. Null, empty or malformed input yields null, and callers then fall back to the
     * colour arrays.
     */
    private fun String?.getColorFromHex(): Int? {
        if (this.isNullOrEmpty()) {
            return null
        }

        return try {
            Color.parseColor("#$this")
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Returns index into the [avatar_backgrounds][R.array.avatar_backgrounds] and
     * [avatar_texts][R.array.avatar_texts] color sets for this tint id
     */
    private fun String.toTintOffset(): Int {
        var initInt = 0

        indices.forEach {
            initInt += get(it).code // use the character code as int representation
        }

        // Sums the character codes and keeps the remainder; for example, "ab" gives 97 + 98 = 195,
        // and 195 % 9 = 6.
        return initInt % EXPECTED_COLOR_SETS
    }

    // Variant rendering a "+amount" counter
    fun setup(amount: Int) {
        // Shows the counter in the name view with fixed grey colours, so amount 3 displays "+3";
        // no tint id or avatar data is involved.
        nameView.setVisible(true)
        imageView.setVisible(false)
        nameView.text = "+$amount"
        setupTextTint(
            ContextCompat.getColor(context, R.color.grey_500),
            ContextCompat.getColor(context, R.color.grey_100)
        )
    }

    private fun setupTextTint(textColor: Int, background: Int) {
        // mutate keeps this tint from reaching other views that share the same background
        // drawable.
        val shape = nameView.background.mutate()
            .apply { setTint(background) }

        nameView.background = shape
        nameView.setTextColor(textColor)
    }

    private fun handleAttributes(context: Context, attrs: AttributeSet) {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SimpleAvatar,
            0,
            0
        )

        // Styleable indices 0, 1 and 2 hold border colour, border width and text padding. recycle
        // sits in finally, so the TypedArray is returned even if a read throws.
        try {
            borderColor = styledAttributes.getColor(0, 0)
            borderWidth = styledAttributes.getDimensionPixelSize(1, 0)
            textPadding = styledAttributes.getDimensionPixelSize(2, 0)
        } finally {
            styledAttributes.recycle()
        }
    }
}
