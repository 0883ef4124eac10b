/*
 * Compares login entries for the list adapter; both checks return false, so every entry of a new
 * list is treated as new.
 */
package com.zenlalin.android.feature.login.staginglogin.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.login.InstantLogin

class StagingLoginDiffUtil : DiffUtil.ItemCallback<InstantLogin>() {
    override fun areItemsTheSame(oldItem: InstantLogin, newItem: InstantLogin): Boolean = false

    override fun areContentsTheSame(oldItem: InstantLogin, newItem: InstantLogin): Boolean = false
}
