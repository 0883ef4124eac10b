/*
 * Skips the assignment when the checked state already matches the request.
 */
package com.zenlalin.android.common.ui.view.util

import android.widget.CompoundButton

fun CompoundButton.setCheckedDistinct(check: Boolean) {
  if (isChecked == check) return
  isChecked = check
}
