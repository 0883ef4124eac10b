/*
 * Bottom-sheet base whose content comes from ComposeScreen.setupComposeView rather than from an
 * inflated layout.
 */
package com.zenlalin.android.common.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlalin.android.common.ui.ComposeScreen
import com.zenlalin.android.common.ui.databinding.ComposeViewContainerBinding

abstract class BaseComposeBottomSheet : BaseBottomSheet<ComposeViewContainerBinding>(), ComposeScreen {

    override fun getViewBinding(container: ViewGroup?): ComposeViewContainerBinding {
        return ComposeViewContainerBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Overrides the parent without calling it, so `binding` is never assigned here and any read of
     * it throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setupComposeView(requireContext())
    }
}
