/*
 * Shows one visitor info entry as an editable row. setup fills the icon, the divider and the text
 * field from a VisitorInfo. clearAfterDone makes the keyboard's Done action drop focus from the
 * field; callers must invoke it separately.
 */
package com.zenlalin.android.feature.visitorprofile.profile.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import com.bumptech.glide.Glide
import com.zenlalin.android.core.data.VisitorInfo
import com.zenlalin.android.feature.databinding.ViewVisitorInfoEditableBinding

class VisitorInfoEditableView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseVisitorInfoView(context, attrs, defStyleAttr) {
  // Public and attached to this layout on inflation, so outside code can reach the inner views
  // directly.
  val binding = ViewVisitorInfoEditableBinding.inflate(LayoutInflater.from(context), this, true)

  fun setup(visitorInfo: VisitorInfo, isLastView: Boolean) {
    Glide.with(binding.iconImageView).load(getIcon(visitorInfo)).into(binding.iconImageView)
    // isInvisible keeps the divider's space in the layout, so the last row keeps the same height
    // as the others.
    binding.divider.isInvisible = isLastView
    binding.contentEditText.setText(visitorInfo.text)
  }

  fun clearAfterDone() {
    // setup does not install this listener. Returning false leaves every action unconsumed, so the
    // default editor handling still runs after focus is cleared.
    binding.contentEditText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        binding.contentEditText.clearFocus()
      }
      return@setOnEditorActionListener false
    }
  }
}
