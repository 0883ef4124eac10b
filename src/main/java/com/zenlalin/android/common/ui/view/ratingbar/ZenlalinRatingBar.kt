/*
 * Star rating row. setupRating adds the stars under a title. Tapping a star colors it and every
 * star before it, plays the tapped star's animation, clears the error line and reports the rating.
 * setError shows a message that stays until the next tap.
 */
package com.zenlalin.android.common.ui.view.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewZenlalinRatingBarBinding

class ZenlalinRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewZenlalinRatingBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each call appends numberOfStars new stars to the container. A zero or negative count adds
     * none, and an empty title hides the title view.
     */
    fun setupRating(titleText: String, numberOfStars: Int, onStartClicked: (stars: Int) -> Unit) {
        with(binding) {
            titleTextView.isVisible = titleText.isNotEmpty()
            titleTextView.text = titleText

            repeat(numberOfStars) { index ->
                val ratingStar = ZenlalinRatingStar(context)

                ratingStar.binding.starImageView.setOnClickListener {
                    ratingStar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // For example, tapping index 2 of 5 tints children 0 to 2 yellow and 3 to 4
                    // grey, and animates only child 2. Children that are not stars are skipped.
                    starsContainer.children.forEachIndexed { childIndex, childRatingStar ->
                        (childRatingStar as? ZenlalinRatingStar)?.applyTint(
                            if (childIndex <= index) {
                                R.color.yellow_400_constant
                            } else {
                                R.color.grey_300_constant
                            },
                            playLottie = childIndex == index
                        )
                    }
                    // Invisible keeps the error line's space reserved, so the layout does not
                    // shift.
                    errorMessageTextView.isInvisible = true

                    // The reported rating is 1-based, so index 2 gives 3.
                    onStartClicked(index + 1)
                }
                starsContainer.addView(ratingStar)
            }
        }
    }

    fun setError(@StringRes errorRes: Int) {
        with(binding) {
            errorMessageTextView.isVisible = true
            errorMessageTextView.setText(errorRes)
        }
    }
}
