/*
 * Shows one login entry as a list row with labelled login and password text, and reports row taps
 * with that entry.
 */
package com.zenlalin.android.feature.login.staginglogin.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.feature.databinding.ItemStaginLoginBinding

class StagingLoginViewHolder(private val binding: ItemStaginLoginBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InstantLogin, onClick: (InstantLogin) -> Unit) {
        binding.loginTextView.text = "Login: ${item.login}"
        binding.passwordTextView.text = "Password: ${item.password}"

        // Reset on every bind, so a recycled row reports the entry it currently shows.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
