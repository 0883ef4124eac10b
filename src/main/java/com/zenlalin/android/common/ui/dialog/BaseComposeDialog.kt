/*
 * Hosts a Compose dialog on the shared dialog base: the binding type is
 * ComposeViewContainerBinding, but the view comes from setupComposeView in ComposeScreen.
 */
package com.zenlalin.android.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlalin.android.common.ui.ComposeScreen
import com.zenlalin.android.common.ui.databinding.ComposeViewContainerBinding

/**
 * This class is for all non-MVI Jetpack Compose dialogs.
 * For MVI Compose dialog check BaseMviComposeDialogFragment
 */
abstract class BaseComposeDialog : BaseDialogFragment<ComposeViewContainerBinding>(), ComposeScreen {
    override fun getViewBinding(container: ViewGroup?): ComposeViewContainerBinding {
        return ComposeViewContainerBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Overrides the base onCreateView, so the view comes from setupComposeView rather than
     * getViewBinding, while the inherited onViewCreated still calls initView on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return setupComposeView(requireContext())
    }
}
